// Stand-in for the Google Mobile Ads SDK: native ad, with its loaded-listener c_2.
package o4;

public abstract class b_2 {
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
