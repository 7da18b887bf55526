/*
 * Application that shows an app open ad whenever the whole process comes to the foreground. It
 * registers for activity callbacks to remember the latest started activity. It also observes the
 * process lifecycle, whose onStart shows a ready ad on that activity or starts loading one.
 * AppOpenAdManager holds the single loaded ad, its load time and the isLoading and isShowingAd
 * flags. The load callbacks in loadAd and FullScreenAdCallback update these fields.
 */
package com.dev.vpn8888.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Date;

import admob.AdRequestCallbacks;

import adinternal.AdExecutors;
import adinternal.AdapterFactory;
import adinternal.Flag;
import adinternal.FlagRegistry;
import adinternal.LogUtil;
import adinternal.OpenAdLoadListener;
import adinternal.SwitchSet;

import adrequest.LoadFailure;
import adrequest.LoadRequest;

import checks.Checks;

import openad.LoadTask;
import openad.OpenAd;

import v4.AdLoader;
import v4.AdLoaderCall;
import v4.AdSizeInfo;
import v4.ClientFactory;
import v4.ClientRegistry;
import v4.FlagSource;
import v4.RequestConverter;
import v4.RequestParams;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public AppOpenAdManager appOpenAdManager;
    /**
     * This is the last activity started while no ad was showing, and it hosts the next ad; it is
     * null until some activity starts.
     */
    public Activity currentActivity;

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner calls onStart when the app as a whole comes to the foreground, not
        // once for each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.appOpenAdManager = new AppOpenAdManager();
    }

    // Shows a loaded app open ad, or starts loading one if none is ready.
    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStart(LifecycleOwner owner) {
        AppOpenAdManager manager = this.appOpenAdManager;
        Activity activity = this.currentActivity;
        // The callback is passed on to FullScreenAdCallback, but it has no methods to call.
        EmptyAdCallback adCallback = new EmptyAdCallback(manager);
        if (manager.isShowingAd) {
            Log.d("MyApplication", "The app open ad is already showing.");
        } else if (!manager.isAdAvailable()) {
            Log.d("MyApplication", "The app open ad is not ready yet.");
            if (manager.adsHelper.canRequestAds()) {
                // An ad loaded here is not shown on this foreground; it waits for a later onStart.
                manager.loadAd(this.currentActivity);
            }
        } else {
            Log.d("MyApplication", "Will show ad.");
            manager.loadedAd.setCallback(new FullScreenAdCallback(manager, adCallback, activity));
            // This is set before show so that another onStart during the ad does nothing, and
            // FullScreenAdCallback clears it afterwards.
            manager.isShowingAd = true;
            manager.loadedAd.show(activity);
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStop(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onCreate(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onResume(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onPause(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onDestroy(LifecycleOwner owner) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        // While an ad is showing, started activities are not recorded, so currentActivity stays on
        // the activity seen before the ad.
        if (!this.appOpenAdManager.isShowingAd) {
            this.currentActivity = activity;
        }
    }

    public interface AdCallback {
    }

    public class AppOpenAdManager {
        /**
         * One shared instance, created by whichever manager asks for it first.
         */
        public final AdRequestCallbacks adsHelper;
        public OpenAd loadedAd;
        public boolean isLoading = false;
        public boolean isShowingAd = false;
        /**
         * Milliseconds since the epoch when the current ad loaded, or 0 before the first load.
         */
        public long loadTime = 0;

        public AppOpenAdManager() {
            Context applicationContext = MyApplication.this.getApplicationContext();
            // Creates the shared instance on first use and reuses it after that.
            if (AdRequestCallbacks.instance == null) {
                AdRequestCallbacks.instance = new AdRequestCallbacks(applicationContext);
            }
            this.adsHelper = AdRequestCallbacks.instance;
            this.loadedAd = null;
        }

        // A loaded ad is used for at most four hours.
        public final boolean isAdAvailable() {
            // For example, an ad loaded at time T is still available at T + 14399999 ms and stops
            // being available at T + 14400000 ms.
            return this.loadedAd != null && new Date().getTime() - this.loadTime < 14400000L;
        }

        public final void loadAd(Context context) {
            // This guard keeps at most one load in flight and skips loading while a fresh ad is
            // held. Every way a load can end must clear isLoading, or no later load can start.
            if (this.isLoading || isAdAvailable()) {
                return;
            }
            this.isLoading = true;
            LoadRequest request = new LoadRequest(new LoadRequest.Builder());
            OpenAd.LoadCallback loadCallback = new OpenAd.LoadCallback() {
                @Override
                public void onFailed(LoadFailure loadAdError) {
                    // Clearing isLoading on failure lets the next onStart try again.
                    AppOpenAdManager.this.isLoading = false;
                    Log.d("MyApplication", "onAdFailedToLoad: " + loadAdError.message);
                }

                @Override
                public void onLoaded(Object ad) {
                    AppOpenAdManager.this.loadedAd = (OpenAd) ad;
                    AppOpenAdManager.this.isLoading = false;
                    // loadTime starts the expiry window that isAdAvailable checks.
                    AppOpenAdManager.this.loadTime = new Date().getTime();
                    Log.d("MyApplication", "onAdLoaded.");
                }
            };
            Checks.checkNotNull(context, "Context cannot be null.");
            Checks.checkMainThread("#008 Must be called on the main UI thread.");
            FlagRegistry.init(context);
            // When both flags are on, loading runs on the background executor instead.
            if ((Boolean) SwitchSet.backgroundLoad.get()) {
                Flag flag = FlagRegistry.backgroundLoadFlag;
                if ((Boolean) FlagSource.instance.values.get(flag)) {
                    // The task receives the same request and loadCallback as the direct path. This
                    // method returns at once, and isLoading stays set until a callback runs.
                    AdExecutors.background.execute(new LoadTask(context, "ca-app-pub-0000000000000000/0000000000", request, loadCallback, 0));
                    return;
                }
            }
            RequestParams requestParams = request.params;
            AdapterFactory adapterFactory = new AdapterFactory();
            RequestConverter converter = RequestConverter.instance;
            try {
                AdSizeInfo adSize = AdSizeInfo.create();
                ClientFactory clientFactory = ClientRegistry.instance.factory;
                // The same ad unit id string is used here, in the listener and in the background
                // LoadTask.
                AdLoader adLoader = (AdLoader) new AdLoaderCall(clientFactory, context, adSize, "ca-app-pub-0000000000000000/0000000000", adapterFactory)
                        .run(context, false);
                // When run returns null, nothing is loaded and neither load callback fires, so the
                // load is over and a later loadAd may start another.
                if (adLoader != null) {
                    adLoader.setListener(new OpenAdLoadListener(loadCallback, "ca-app-pub-0000000000000000/0000000000"));
                    // The listener is attached before load so the result reaches loadCallback, and
                    // the converter turns the request params into the form the loader takes.
                    adLoader.load(converter.convert(context, requestParams));
                } else {
                    this.isLoading = false;
                }
            } catch (RemoteException e) {
                // A RemoteException ends the attempt with only a log, and clearing isLoading lets
                // a later onStart retry.
                LogUtil.error("#007 Could not call remote method.", e);
                this.isLoading = false;
            }
        }
    }
}
