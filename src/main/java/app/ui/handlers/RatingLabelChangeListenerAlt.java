/*
 * Updates the label while the user moves the stars. Ratings up to 3.0, including 0, show
 * "Feedback", and higher ratings such as 4.0 show "Submit", which mirrors the split in
 * RatingSubmitClickListenerAlt.
 */
package app.ui.handlers;

import android.widget.RatingBar;
import android.widget.TextView;

import com.example.shaders_minecraft.Activities.MainActivity;

public class RatingLabelChangeListenerAlt implements RatingBar.OnRatingBarChangeListener {

    public final TextView label;

    public RatingLabelChangeListenerAlt(MainActivity mainActivity, TextView textView) {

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
