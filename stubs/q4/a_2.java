// Stand-in for the Google Mobile Ads SDK: rewarded ad.
package q4;

import android.app.Activity;

import a4.l_2;

public abstract class a_2 {
    public abstract void a(l_2 callback);

    /** Shows the ad; the listener's c() runs once the user has earned the reward. */
    public abstract void b(Activity activity, x3.b_2.a_2 listener);
}
