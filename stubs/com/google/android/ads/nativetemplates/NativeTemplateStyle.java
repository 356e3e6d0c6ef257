// Stand-in for the native-ads templates library: template styles (the callers only clear field a).
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
    public Object a;
}
