/*
 * Loads and shows an app-open ad when the whole process returns to the foreground. It is
 * registered both as an activity lifecycle callback and as a process lifecycle observer. The
 * activity callbacks keep currentActivity pointing at the latest started or resumed activity. The
 * process ON_START event runs onStart, which shows the cached ad when it is fresh and nothing is
 * on screen, and otherwise calls fetchAd. fetchAd requests an ad for the unit id in remote config
 * key ad_ao and stores the result with its load time, and the ad stays usable for five minutes.
 */
package com.example.shaders_minecraft.Ads;

import adsapi.AdError;
import adsapi.AppOpenAd;

import app.ads.AppOpenFullScreenCallback;

import adsinternal.AdBundle;
import adsinternal.AdListenerWrapper;
import adsinternal.AdLoader;
import adsinternal.AdLoaderFactory;
import adsinternal.AdManagerFactory;
import adsinternal.AdRequestBuilder;
import adsinternal.AdRequestConfig;
import adsinternal.AdRequestParams;
import adsinternal.AdServiceProvider;
import adsinternal.AdSizeProvider;

import adslog.AdLog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.utils.AppConfig;

import common.Preconditions;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Reset to zero each time an ad finishes loading.
     */
    public static int loadCounter = 0;
    public Activity currentActivity;
    /**
     * Ad from the last successful load; isAdAvailable treats null as no ad.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * Static flag checked by onStart so a second ad is not shown over one already on screen;
     * nothing in this class sets it.
     */
    public static boolean isShowingAd = false;

    /**
     * Wall-clock milliseconds of the last successful load, compared against now in isAdAvailable.
     */
    public long loadTime = 0;


    /**
     * Starts an asynchronous load unless a fresh ad is cached, so appOpenAd is not yet set when
     * this returns. The result arrives later through loadCallback. Requires currentActivity to be
     * non-null, otherwise the precondition below throws before any request is made.
     */
    public void fetchAd() {
        Log.d("AppOpenManager","fetchAd");
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            Log.d("AppOpenManager","return");
            return;
        }
        // Replaced on every fetch; the AdListenerWrapper built below forwards load results to
        // whichever callback is current here.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(Object ad) {
                        appOpenAd = (AppOpenAd) ad;
                        // Recorded so isAdAvailable can expire the ad five minutes after loading.
                        loadTime = (new Date()).getTime();
                        loadCounter = 0;
                        Log.d("AppOpenManager","onAdLoaded"+loadCounter);
                    }

                    @Override
                    public void onAdFailedToLoad(AdError adError) {
                        // A failure is only logged with no retry here, so the next process start
                        // triggers another fetch.
                        Log.v("AppOpenManager","error "+adError.getDetails().toString());

                    }
                };
        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestConfig requestConfig = new AdRequestConfig(requestBuilder);
        AppConfig.load();
        // The ad unit id comes from remote config, whose defaults and fetch are set up in openApp.
        String adId = AppConfig.remoteConfig.getString("ad_ao");
        AppOpenAd.AppOpenAdLoadCallback cb= this.loadCallback;
        Context contet = currentActivity;
        String adUnitId =adId;
        AdRequestConfig request =requestConfig;
            // Throws if no activity has started yet or the last one was destroyed, because
            // currentActivity is the context for the request.
            Preconditions.checkNotNull(contet, "Context cannot be null.");
            AdBundle extraBundle = new AdBundle();
        AdRequestParams requestParams =null;
        AdSizeProvider sizeProvider = AdSizeProvider.INSTANCE;
            try {
                AdManagerFactory factory = AdManagerFactory.getInstance();
                AdLoaderFactory loaderFactory = AdServiceProvider.INSTANCE.loaderFactory;
                // Builds a loader bound to this ad unit; if it comes back null the request is
                // skipped without any log.
                AdLoader loader = (AdLoader)(loaderFactory.new AdLoaderBuilder(contet, factory, adUnitId, extraBundle)).build(contet, false);
                requestParams = new AdRequestParams(1);
                if (loader != null) {
                    loader.setRequestParams(requestParams);
                    loader.setAdListener(new AdListenerWrapper(cb, adUnitId));
                    loader.loadAd(sizeProvider.getAdSize(contet, request));
                }
            } catch (RemoteException e) {
                // A RemoteException at the service boundary is logged and swallowed, leaving
                // appOpenAd and loadTime unchanged.
                AdLog.error("#007 Could not call remote method.", e);
            }


    }

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /** Check if an ad exists and was loaded less than five minutes ago. */
    public boolean isAdAvailable() {
        // Example: an ad loaded at 1,000,000 ms and checked at 1,250,000 ms gives 250,000 <
        // 300,000, so it is available. Checked at 1,300,000 ms, the difference equals the limit
        // and the ad counts as expired.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 300000L;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        // An ad is shown only when none is on screen and the cached one is fresh. Otherwise a
        // fetch starts, and the fetched ad can only be shown on a later start, not this one.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            AppOpenFullScreenCallback fullScreenContentCallback =
                    new AppOpenFullScreenCallback(this);

            // The callback is attached before show so the full-screen events for this showing
            // reach it; it receives this manager.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

        } else {
            fetchAd();
        }

        Log.d("AppOpenManager", "onStart");

    }


    // ActivityLifecycleCallbacks methods.
    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Tracking both started and resumed activities keeps currentActivity current for show and
        // fetch.
        currentActivity=activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one that is not current, so fetchAd fails
        // its null check until the next start or resume.
        currentActivity =null;
    }
}
