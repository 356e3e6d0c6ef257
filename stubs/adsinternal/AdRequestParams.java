// Stand-in for the Google Mobile Ads SDK: request parameters handed to an app-open loader.
package adsinternal;

public class AdRequestParams {
    public AdRequestParams(int value) {
    }
}
