// Stand-in for the Google Mobile Ads SDK: app-open ad, with its load callback a_3.
package c4;

import android.app.Activity;

import a4.l_2;
import a4.m_2;

public abstract class a_2 {
    public abstract void a(l_2 callback);

    public abstract void b(Activity activity);

    /** Load callback: a = failed to load, b = loaded. */
    public abstract static class a_3 {
        public void a(m_2 error) {
        }

        public void b(Object ad) {
        }
    }
}
