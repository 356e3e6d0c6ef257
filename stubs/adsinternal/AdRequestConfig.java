// Stand-in for the Google Mobile Ads SDK: ad request built from AdRequestBuilder.
package adsinternal;

public class AdRequestConfig {
    public AdRequestConfig(AdRequestBuilder builder) {
    }
}
