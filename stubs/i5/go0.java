// Stand-in for the Google Mobile Ads SDK: interstitial ad handle (only held, never created here).
package i5;

public class go0 {
}
