// Stand-in for the Google Mobile Ads SDK: factory handed to the app-open loader builder.
package adsinternal;

public class AdManagerFactory {
    private static final AdManagerFactory INSTANCE = new AdManagerFactory();

    public static AdManagerFactory getInstance() {
        return INSTANCE;
    }
}
