package app.ads;

import adsapi.NativeAd;

import android.view.View;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.mcpe.shadersforminecraft.mcpe.R;

import java.util.Objects;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

// Shared callback: either binds a loaded native ad to the target view,
// or forwards a finished task's result or exception to the target.
public final class NativeAdCompletion implements NativeAd.OnNativeAdLoadedListener, Continuation {
    /**
     * Only an Object: onNativeAdLoaded() needs a TemplateView, then() a TaskCompletionSource; casts
     * throw ClassCastException otherwise.
     */
    public final Object target;

    public NativeAdCompletion(Object target) {
        this.target = target;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        TemplateView templateView = (TemplateView) target;
        templateView.findViewById(R.id.native_ad_view).setVisibility(View.VISIBLE);
        NativeTemplateStyle styles = new NativeTemplateStyle();
        styles.a = null;
        templateView.setStyles(styles);
        templateView.setNativeAd(nativeAd);
    }

    @Override
    public Object then(Task task) {
        TaskCompletionSource completer = (TaskCompletionSource) target;

        if (task.isSuccessful()) {
            Object result = task.getResult();
            completer.setResult(result);
        } else {
            Exception exception = task.getException();
            // A task that did not succeed must carry an exception. A null one fails here and never
            // reaches the completer.
            Objects.requireNonNull(exception);
            completer.setException(exception);
        }

        return null;
    }
}
