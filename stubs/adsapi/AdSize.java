// Stand-in for the Google Mobile Ads SDK: ad size.
package adsapi;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
