/*
 * When a native ad loads, this listener shows the template's native_ad_view, hides the view with
 * id relative inside the given layout, and binds the ad to the template with a new
 * NativeTemplateStyle. Both views are held from construction, so they must still be attached when
 * the load completes.
 */
package app.ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.mcpe.shadersforminecraft.mcpe.R;

import adsapi.NativeAd;

public final class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final TemplateView templateView;
    public final RelativeLayout relativeLayout;

    public NativeAdCallback(TemplateView templateView, RelativeLayout relativeLayout) {
        this.templateView = templateView;
        this.relativeLayout = relativeLayout;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        TemplateView templateView = this.templateView;
        RelativeLayout relativeLayout = this.relativeLayout;
        templateView.findViewById(R.id.native_ad_view).setVisibility(View.VISIBLE);
        // The relative view is looked up from relativeLayout, so it must be that layout or one of
        // its descendants; otherwise findViewById returns null and this line throws
        // NullPointerException.
        relativeLayout.findViewById(R.id.relative).setVisibility(View.GONE);
        NativeTemplateStyle styles = new NativeTemplateStyle();
        styles.a = null;
        templateView.setStyles(styles);
        templateView.setNativeAd(nativeAd);

    }
}
