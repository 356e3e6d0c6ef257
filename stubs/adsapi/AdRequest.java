// Stand-in for the Google Mobile Ads SDK: ad request, built from its Builder.
package adsapi;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
