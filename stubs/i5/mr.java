// Stand-in for the Google Mobile Ads SDK: fallback loader used when building fails; it has no listener to report to.
package i5;

public class mr implements ep {
    public mr(nr placeholder) {
    }

    @Override
    public void c2(qn request) {
    }
}
