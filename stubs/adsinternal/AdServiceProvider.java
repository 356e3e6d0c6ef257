// Stand-in for the Google Mobile Ads SDK: client holder (loaderFactory = its loader factory).
package adsinternal;

public class AdServiceProvider {
    public static final AdServiceProvider INSTANCE = new AdServiceProvider();

    public final AdLoaderFactory loaderFactory = new AdLoaderFactory();
}
