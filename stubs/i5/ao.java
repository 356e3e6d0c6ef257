// Stand-in for the Google Mobile Ads SDK: request parameters handed to an app-open loader.
package i5;

public class ao {
    public ao(int value) {
    }
}
