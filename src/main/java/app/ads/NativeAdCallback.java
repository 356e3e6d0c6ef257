package app.ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.mcpe.shadersforminecraft.mcpe.R;

import o4.b_2;

/**
 * Binds a loaded native ad. It shows native_ad_view and, unlike NativeAdCompletion, also hides
 * R.id.relative inside the layout.
 */
public final class NativeAdCallback implements b_2.c_2 {
    public final TemplateView templateView;
    public final RelativeLayout relativeLayout;

    public NativeAdCallback(TemplateView templateView, RelativeLayout relativeLayout) {
        this.templateView = templateView;
        this.relativeLayout = relativeLayout;
    }

    @Override
    public final void a(b_2 nativeAd) {
        TemplateView templateView = this.templateView;
        RelativeLayout relativeLayout = this.relativeLayout;
        templateView.findViewById(R.id.native_ad_view).setVisibility(View.VISIBLE);
        relativeLayout.findViewById(R.id.relative).setVisibility(View.GONE);
        l3.a_2 styles = new l3.a_2();
        styles.a = null;
        // Styles are set before setNativeAd, with field a cleared.
        templateView.setStyles(styles);
        templateView.setNativeAd(nativeAd);

    }
}
