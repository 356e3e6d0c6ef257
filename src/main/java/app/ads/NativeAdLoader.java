/*
 * Requests one native ad into a TemplateView, using the unit id from AppConfig.getNativeUnitId().
 * Both branches build the same chain: a loader builder for the activity, a loaded-ad listener, a
 * failure listener that hides native_ad_view, an AdLoader, and then a request sent through that
 * loader. In ad mode 1, the NativeCount counter caps requests against native_request_limit, and
 * the loaded ad goes to NativeAdCallback. Otherwise NativeAdCompletion binds the ad and failures
 * are also logged.
 */
package app.ads;

import adsapi.AdError;
import adsapi.AdListener;
import adsapi.AdLoader;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import app.utils.AdCounter;
import app.utils.AppConfig;

import com.google.android.ads.nativetemplates.TemplateView;
import com.mcpe.shadersforminecraft.mcpe.R;

import i5.br;
import i5.c20;
import i5.cr;
import i5.ep;
import i5.hp;
import i5.ln;
import i5.lo;
import i5.mr;
import i5.nr;
import i5.po;
import i5.qn;
import i5.r40;
import i5.ro;
import i5.tn;

import j4.j1_2;

import java.util.Objects;

public class NativeAdLoader {

    public static void loadNative(Activity activity, TemplateView templateView, RelativeLayout layout) {
        ep adLoader;
        // Mode 1 reads the stored count before incrementing it. With native_request_limit 2,
        // counts 0 to 2 load, and the fourth call hides templateView and returns. A non-numeric
        // limit throws NumberFormatException from parseInt.
        if (AppConfig.getAdMode() == 1) {
            int count = AdCounter.getCount(activity, "NativeCount");
            AppConfig.load();
            if (count > Integer.parseInt(AppConfig.remoteConfig.getString("native_request_limit"))) {
                templateView.setVisibility(View.GONE);
                return;
            }
            AdCounter.increment(activity, "NativeCount");
            NativeAdCallback callback = new NativeAdCallback(templateView, layout);
            String str = AppConfig.getNativeUnitId();
            po clientBroker = ro.f.b;
            c20 adapterCreator = new c20();
            Objects.requireNonNull(clientBroker);
            hp mFused = (hp) new lo(
                    clientBroker, activity, str, adapterCreator
            ).d(activity, false);
            // Each remote call is wrapped on its own, so a RemoteException while attaching a
            // listener is only logged and the remaining steps still run.
            try {
                mFused.w1(new r40(callback));
            } catch (RemoteException e) {
                j1_2.k("Failed to add google native ad listener", e);
            }
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(AdError adError) {
                    templateView.findViewById(R.id.native_ad_view).setVisibility(View.GONE);
                }
            };
            try {
                mFused.x1(new ln(adListener));
            } catch (RemoteException e) {
                j1_2.k("Failed to set AdListener.", e);
            }
            AdLoader adLoader1;
            // If building the loader throws, a loader built around the failingStub object takes
            // its place. This way adLoader1 is always assigned before the request step below.
            try {
                adLoader1 = new AdLoader(activity, mFused.b(), tn.a);
            } catch (RemoteException e) {
                j1_2.h("Failed to build AdLoader.", e);
                mr failingStub = new mr(new nr());
                adLoader1 = new AdLoader(activity, failingStub, tn.a);
            }

            br builder = new br();
            builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");


            cr request = new cr(builder);
            qn requestParcel = null;
            // The request is converted using the loader's own fields and then sent. A
            // RemoteException at either step is logged, with no retry, and templateView keeps the
            // visibility it had.
            try {
                adLoader = adLoader1.c;
                requestParcel = adLoader1.a.a(adLoader1.b, request);
                adLoader.c2(requestParcel);
            } catch (RemoteException e) {
                j1_2.h("Failed to load ad.", e);
            }
            // This return stops mode 1 from also running the unconditional path below, which would
            // send a second request.
            return;
        }
        String str = AppConfig.getNativeUnitId();
        z4.m_2.j(activity, "context cannot be null");
        po clientBroker = ro.f.b;
        c20 adapterCreator = new c20();
        Objects.requireNonNull(clientBroker);
        hp mFused = (hp) new lo(
                clientBroker, activity, str, adapterCreator
        ).d(activity, false);
        try {
            // In this mode NativeAdCompletion binds the ad. It only touches templateView, so the
            // layout's relative view stays as it is.
            mFused.w1(new r40(new NativeAdCompletion(templateView)));
        } catch (RemoteException e) {
            j1_2.k("Failed to add google native ad listener", e);
        }
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(AdError adError) {
                // Failures in this mode log the unit id and the error under tag ad101 before
                // hiding the ad view.
                Log.d("ad101", AppConfig.getNativeUnitId() + "    " + adError);
                templateView.findViewById(R.id.native_ad_view).setVisibility(View.GONE);
            }
        };
        try {
            mFused.x1(new ln(adListener));
        } catch (RemoteException e) {
            j1_2.k("Failed to set AdListener.", e);
        }
        AdLoader adLoader1;
        try {
            adLoader1 = new AdLoader(activity, mFused.b(), tn.a);
        } catch (RemoteException e) {
            j1_2.h("Failed to build AdLoader.", e);
            mr failingStub = new mr(new nr());
            adLoader1 = new AdLoader(activity, failingStub, tn.a);
        }

        br builder = new br();
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");

        cr request = new cr(builder);

        qn requestParcel = null;
        try {
            adLoader = adLoader1.c;
            requestParcel = adLoader1.a.a(adLoader1.b, request);
            adLoader.c2(requestParcel);
        } catch (RemoteException e) {
            j1_2.h("Failed to load ad.", e);
        }

    }
}
