// Stand-in for the Google Mobile Ads SDK: ad load error; getDetails gives its message.
package adsapi;

public class AdError {
    private final String details;

    public AdError(String details) {
        this.details = details;
    }

    public String getDetails() {
        return details;
    }
}
