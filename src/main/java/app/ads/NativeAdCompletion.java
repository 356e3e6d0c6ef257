package app.ads;

import a8.m0_2;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.mcpe.shadersforminecraft.mcpe.R;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import o4.b_2;

import y5.i_2;
import y5.j_2;

// Shared callback: either binds a loaded native ad to the target view,
// or forwards a finished task's result or exception to the target.
public final class NativeAdCompletion implements b_2.c_2, y5.a_2 {
    /**
     * This is only an Object. a() needs it to be a TemplateView and b() needs a j_2, and the casts
     * throw ClassCastException otherwise.
     */
    public final Object target;

    public NativeAdCompletion(Object target) {
        this.target = target;
    }

    @Override
    public void a(b_2 nativeAd) {
        TemplateView templateView = (TemplateView) target;
        templateView.findViewById(R.id.native_ad_view).setVisibility(View.VISIBLE);
        l3.a_2 styles = new l3.a_2();
        styles.a = null;
        templateView.setStyles(styles);
        templateView.setNativeAd(nativeAd);
    }

    @Override
    public Object b(i_2 task) {
        j_2 completer = (j_2) target;

        ExecutorService executor = m0_2.a;
        if (task.o()) {
            Object result = task.k();
            completer.b(result);
        } else {
            Exception exception = task.j();
            // A task that did not succeed must carry an exception. A null one fails here and never
            // reaches the completer.
            Objects.requireNonNull(exception);
            completer.a(exception);
        }

        return null;
    }
}
