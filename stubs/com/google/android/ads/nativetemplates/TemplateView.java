// Stand-in for the native-ads templates library: the view a native ad is shown in.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import o4.b_2;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(l3.a_2 styles) {
    }

    public void setNativeAd(b_2 nativeAd) {
    }
}
