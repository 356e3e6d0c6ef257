package app.ads;

import a8.m0_2;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.mcpe.shadersforminecraft.mcpe.R;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import o4.b_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

// Shared callback: either binds a loaded native ad to the target view,
// or forwards a finished task's result or exception to the target.
public final class NativeAdCompletion implements b_2.c_2, Continuation {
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
    public Object then(Task task) {
        TaskCompletionSource completer = (TaskCompletionSource) target;

        ExecutorService executor = m0_2.a;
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
