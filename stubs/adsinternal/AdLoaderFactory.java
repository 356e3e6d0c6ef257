// Stand-in for the Google Mobile Ads SDK: loader factory, with its app-open loader builder.
package adsinternal;

import android.content.Context;

public class AdLoaderFactory {
    public class AdLoaderBuilder {
        public AdLoaderBuilder(Context context, AdManagerFactory factory, String adUnitId, AdBundle extras) {
        }

        public AdLoader build(Context context, boolean remote) {
            return new AdLoader();
        }
    }
}
