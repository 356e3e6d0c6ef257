// Stand-in for the Google Mobile Ads SDK: full-screen content callback.
package a4;

public abstract class l_2 {
    /** Dismissed. */
    public void a() {
    }

    /** Failed to show. */
    public void b(a_2 error) {
    }

    /** Impression. */
    public void c() {
    }

    /** Showed. */
    public void d() {
    }
}
