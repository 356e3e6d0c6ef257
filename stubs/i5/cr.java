// Stand-in for the Google Mobile Ads SDK: ad request built from br.
package i5;

public class cr {
    public cr(br builder) {
    }
}
