/*
 * Routes the submit click by star count through a single if-else chain. No stars gives a toast and
 * leaves the dialog open, at most three stars leads to FeedBackActivity, and more leads to the
 * app's Play Store page.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.example.shaders_minecraft.Activities.FeedBackActivity;
import com.example.shaders_minecraft.Activities.MainActivity;

public class RatingSubmitClickListenerAlt implements View.OnClickListener {

    public final MainActivity activity;
    public final RatingBar ratingBar;

    public RatingSubmitClickListenerAlt(MainActivity mainActivity, RatingBar ratingBar) {
        this.activity = mainActivity;
        this.ratingBar = ratingBar;
    }

    @Override
    public void onClick(View v) {
        // getRating returns 0.0 until a star is picked, so this branch only shows the hint toast
        // and leaves rate open.
        if (ratingBar.getRating() == 0.0f) {
            Toast.makeText(activity.getApplicationContext(), "Please click on star for give us rate.", Toast.LENGTH_LONG).show();
        } else if (ratingBar.getRating() <= 3.0d) {
            activity.rate.cancel();
            Intent intent = new Intent(activity, FeedBackActivity.class);
            activity.startActivity(intent);
        } else {
            activity.rate.cancel();
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            Intent intent2 = new Intent("android.intent.action.VIEW", uri);
            activity.startActivity(intent2);
            activity.rate.cancel();
        }
    }
}
