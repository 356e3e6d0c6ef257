/*
 * Changes the rating dialog's button label as the stars change. A rating of 3.0 or less reads
 * "Feedback", and anything above it, such as 3.5, reads "Submit", matching where
 * RatingSubmitClickListener sends each rating.
 */
package app.ui.handlers;

import android.widget.RatingBar;
import android.widget.TextView;

import com.example.shaders_minecraft.Activities.MainActivity;

public class RatingLabelChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final TextView label;

    public RatingLabelChangeListener(MainActivity mainActivity, TextView textView) {

        this.label = textView;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (rating <= 3.0d) {
            label.setText("Feedback");
        } else {
            label.setText("Submit");
        }
    }
}
