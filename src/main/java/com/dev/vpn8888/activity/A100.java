/*
 * Runs the main screen of a VPN client, tying server selection, a points-based VIP unlock and ad
 * loading together. onCreate wires everything: it starts an internet check timer, requests ad
 * consent, shows a progress dialog, mounts VpnFragment, restores the saved server, checks remote
 * config for a newer version, and attaches click handlers. Picking a server in a list dialog calls
 * back into onServerChosen or onVipServerChosen. These tell the fragment through serverListener
 * and update the country label, flag and preferences. Points live in the activity's private
 * preferences under COINS; choosing a VIP server costs 10. Ads are first requested in initAds,
 * which runs at most once per instance.
 */
package com.dev.vpn8888.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.d0_2;
import androidx.fragment.app.o_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.dev.vpn8888.R;
import com.dev.vpn8888.ads.B200;
import com.dev.vpn8888.ads.MyApplication;
import com.google.android.material.navigation.NavigationView;

import e6.i1_2;
import e6.m1_2;
import e6.n1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import n4.f_2;
import n4.j_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.listeners.ApiInitCallback;
import app.ui.listeners.DismissVipCancelListener;
import app.ui.listeners.DismissVipClickListener;
import app.ui.listeners.InternetCheckTimer;
import app.ui.listeners.NavigationItemListener;
import app.ui.listeners.PrefixedServerListCallback;
import app.ui.listeners.PrefixedVipServerListCallback;
import app.ui.listeners.ProgressActivity;
import app.ui.listeners.TDialogCancelListener;
import app.ui.listeners.TDialogDismissClickListener;
import app.ui.listeners.RewardEarnedListener;
import app.ui.listeners.RewardedAdCallback;
import app.ui.listeners.UpdateCancelListener;
import app.ui.listeners.UpdateIconClickListener;
import app.ui.listeners.UpdatePlayClickListener;
import app.ui.listeners.VipApiInitCallback;
import app.ui.listeners.AdFailureHandler;
import app.ui.listeners.VpnFragment;

import adapters.ServerListAdapter;
import adapters.VipServerListAdapter;

import admob.AdManager;
import admob.AdRequestCallbacks;
import admob.ConsentErrorListener;
import admob.ConsentUpdateListener;
import admob.InterstitialLoadCallback;

import v4.p2_2;
import v4.q2_2;
import v4.r2_2;
import v4.r_2;
import v4.s2_2;

import callbacks.ServerChosenListener;
import callbacks.ServerSelectListener;
import callbacks.VipServerChosenListener;

import utils.NetworkUtils;

import model.ServerEntry;

import y5.a40;
import y5.mu;
import y5.pk;
import y5.s30;
import y5.zl;

/**
 * Both list adapters are given this activity, which implements the two chosen-server callbacks
 * they report picks through.
 */
public class A100 extends ProgressActivity implements VipServerChosenListener, ServerChosenListener {

    public DrawerLayout drawerLayout;
    /**
     * Created in onCreate with R.string.ok and R.string.cancel as its two description resources,
     * then added to drawerLayout's listener list G and synced once.
     */
    public e.b_2 drawerToggle;
    public CardView serversCard;
    public CardView rewardCard;
    public TextView rewardText;
    public TextView vipText;

    /**
     * Cached copy of the COINS preference; loadCoins overwrites it on every read, so any change
     * must be written back to preferences or the next read discards it.
     */
    public int coins;

    /**
     * The mounted VpnFragment cast to this interface; both chosen-server callbacks forward the
     * picked entry through it before touching the UI.
     */
    public ServerSelectListener serverListener;
    /**
     * Backing list for the regular server dialog, replaced by a fresh empty list each time that
     * dialog opens; onServerChosen indexes it by the chosen position.
     */
    public List<ServerEntry> serverList;
    /**
     * Backing list for the VIP dialog, replaced by a fresh empty list in showVipDialog;
     * onVipServerChosen indexes it by the chosen position.
     */
    public List<ServerEntry> vipServerList;
    /**
     * Server currently shown on screen; starts from the value saved in B200 and is replaced on
     * every pick, driving the country label and flag.
     */
    public ServerEntry selectedServer;

    /**
     * Points at whichever container loadBanner fills: the main layout's at first, then the
     * container inside the most recently opened server or VIP dialog.
     */
    public FrameLayout adContainer;

    public o_2 contentFragment;
    public ImageView menuIcon;
    /**
     * Last list request sent; each dialog opening replaces it with a request to that dialog's
     * endpoint.
     */
    public JsonArrayRequest serverRequest;
    public PackageInfo packageInfo;
    /**
     * Dismissed by onServerChosen, so it must have been built by the servers card before a regular
     * pick arrives.
     */
    public Dialog serverDialog;
    /**
     * Dismissed by onVipServerChosen, so it must have been built by showVipDialog before a VIP
     * pick arrives.
     */
    public Dialog vipDialog;
    public Dialog spareDialog1;
    public Dialog spareDialog2;
    /**
     * Built only when remote config reports a higher version code than the installed one.
     */
    public Dialog updateDialog;
    public Dialog internetDialog;
    public Dialog spareDialog4;
    public TextView infoText;
    public RecyclerView serverRecycler;
    public ImageView backIcon;
    public ProgressBar loadingBar;
    public Button playButton;
    public int openCount;
    /**
     * The process-wide AdRequestCallbacks instance, created lazily in onCreate; its canRequestAds
     * answer gates both the initAds call and rewarded loads from the reward card.
     */
    public AdRequestCallbacks consentHelper;

    /**
     * Most recent banner; loadBanner replaces it on every call, so the lifecycle overrides below
     * reach only the latest one.
     */
    public n4.g_2 bannerAd;
    /**
     * Null until a rewarded ad loads and reset to null when a load fails; loadRewardedAd does
     * nothing while it holds an ad.
     */
    public f5.b_2 rewardedAd;

    public t8.b_2 remoteConfig;

    /**
     * Always 0, assigned in the static block.
     */
    public static final int baseValue;
    /**
     * Flipped by the first initAds call; every later call returns at once, whichever path triggers
     * it.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);

    static {
        baseValue = 0;
        // Native library backing the get* methods below
        System.loadLibrary("keys");
    }

    public native String getFlag();

    public native String getApi();

    /**
     * Supplies the URL of the regular server list request sent from the servers card handler.
     */
    public native String getServerApi();

    /**
     * Supplies the URL of the VIP server list request sent from showVipDialog.
     */
    public native String getServerVipApi();

    public native String getVipApi();

    public native String getVpn();


    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);

        // permitAll switches off every StrictMode thread check for the main thread, so network or
        // disk work done there is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        adContainer = findViewById(R.id.ad_view_container);
        drawerLayout = findViewById(R.id.main_layout);
        serversCard = findViewById(R.id.cv1);
        rewardCard = findViewById(R.id.cv2);
        // The reward card stays hidden until a rewarded ad loads or updateVipUi finds 9 or more
        // points.
        rewardCard.setVisibility(View.INVISIBLE);

        menuIcon = findViewById(R.id.menu_iv);
        rewardText = findViewById(R.id.text_Unlock);
        vipText = findViewById(R.id.text_VIP);

        // Counts down 5000 ms in 1000 ms ticks; the behaviour on tick and finish lives in
        // InternetCheckTimer, which receives this activity.
        InternetCheckTimer mCountDownTimer = new InternetCheckTimer(this, 5000L, 1000L);
        mCountDownTimer.start();

        Context context = getApplicationContext();
        // One AdRequestCallbacks is shared across the process and built from the application
        // context, so it does not hold on to this activity.
        if (AdRequestCallbacks.instance == null) {
            AdRequestCallbacks.instance = new AdRequestCallbacks(context);
        }
        consentHelper = AdRequestCallbacks.instance;
        // The same failure handler is shared by the consent update and consent error listeners.
        AdFailureHandler failureHandler = new AdFailureHandler(A100.this);

        // Request a consent information update with the test device registered
        s7.a_2.a_3 debugSettingsBuilder = new s7.a_2.a_3(this);
        // Adds the fixed device id string to the builder's list a before the debug settings are
        // built and placed into the request parameters.
        debugSettingsBuilder.a.add("A4CAE75");
        s7.a_2 debugSettings = debugSettingsBuilder.a();
        s7.d_2.a_2 paramsBuilder = new s7.d_2.a_2();
        paramsBuilder.a = debugSettings;
        s7.d_2 requestParams = new s7.d_2(paramsBuilder);
        s7.c_2 consentInformation = consentHelper.consentInformation;
        ConsentUpdateListener updateListener = new ConsentUpdateListener(this, failureHandler);
        ConsentErrorListener errorListener = new ConsentErrorListener(failureHandler);
        i1_2 consentImpl = (i1_2) consentInformation;
        // Field d is set under lock c before the update task is handed to executor c of b,
        // together with this activity, the parameters and both listeners.
        synchronized (consentImpl.c) {
            consentImpl.d = true;
        }
        n1_2 consentUpdater = consentImpl.b;
        consentUpdater.c.execute(new m1_2(consentUpdater, this, requestParams, updateListener, errorListener));
        // Ads start here only if consent already allows it; because of initStarted, any later
        // initAds call after this one returns without doing anything.
        if (consentHelper.canRequestAds()) {
            initAds();
        }

        // Locked on this activity so the inherited progressDialog is created once, non-cancelable,
        // and shown only when not already visible; creation failures are swallowed and show
        // failures printed, so onCreate carries on either way.
        synchronized (this) {
            if (progressDialog == null) {
                try {
                    progressDialog = new ProgressDialog(this);
                    progressDialog.setCancelable(false);
                } catch (Exception ignored) {
                }
            }
            if (progressDialog != null && !progressDialog.isShowing()) {
                try {
                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    progressDialog.show();
                    // The custom progress layout is set only after show, on the dialog that is
                    // already on screen with its transparent background.
                    progressDialog.setContentView(R.layout.dialog_progress);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
//Load Fragment ---------------------------------------------------------

        contentFragment = new VpnFragment();
        // VpnFragment is placed into R.id.container through the fragment manager returned by r,
        // and the transaction is committed with d.
        d0_2 fragmentManager = r();
        androidx.fragment.app.b_2 fragmentTransaction = new androidx.fragment.app.b_2(fragmentManager);
        fragmentTransaction.f(R.id.container, contentFragment, null, 2);
        fragmentTransaction.d();
        // The cast throws ClassCastException unless VpnFragment implements ServerSelectListener;
        // both server callbacks depend on this field.
        serverListener = (ServerSelectListener) contentFragment;

        String name;

        B200 pref = new B200(A100.this);
        // Restores the last saved server so the label and flag match it before the user picks
        // anything.
        selectedServer = pref.getServerInfo();
        name = selectedServer.country;
        TextView countryText = findViewById(R.id.country_tv);
        countryText.setText(name);
        loadFlagImage(selectedServer.flagUrl);
        // updateCoinsLabel already reads COINS and refreshes the VIP texts; the two following
        // calls read the same preference again and leave coins holding the stored value.
        updateCoinsLabel();
        updateVipUi();
        coins = loadCoins();

        // Remote config: offer an update when a higher version code is published
        HashMap<String, Object> defaults = new HashMap<>();
        // The default equals the installed version code, so when no remote value exists the
        // comparison below finds no newer version.
        defaults.put("update_app_version", String.valueOf(getVersionCode()));
        u7.d_2 firebaseApp = u7.d_2.b();
        firebaseApp.a();
        remoteConfig = ((t8.k_2) firebaseApp.d.a(t8.k_2.class)).c();
        t8.g_2.b_2 settingsBuilder = new t8.g_2.b_2();
        settingsBuilder.a = 10L;
        t8.g_2 configSettings = new t8.g_2(settingsBuilder, null);
        n6.l_2.c(remoteConfig.b, new t8.a_2(remoteConfig, configSettings));
        HashMap<String, String> stringDefaults = new HashMap<>();
        // Defaults are flattened to strings: byte arrays become Strings built from their bytes and
        // any other value uses toString, so a version code of 14 becomes "14".
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                stringDefaults.put(entry.getKey(), new String((byte[]) value));
            } else {
                stringDefaults.put(entry.getKey(), value.toString());
            }
        }
        u8.e_2 defaultConfigs;
        try {
            Date fetchTime = u8.e_2.f;
            JSONArray emptyArray = new JSONArray();
            JSONObject emptyObject = new JSONObject();
            JSONObject configValues = new JSONObject(stringDefaults);
            defaultConfigs = new u8.e_2(configValues, fetchTime, emptyArray, emptyObject);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            n6.l_2.e(null);
            defaultConfigs = null;
        }
        if (defaultConfigs != null) {
            remoteConfig.e.c(defaultConfigs).p(u7.e_2.o);
        }
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = remoteConfig.f;
        // Reads the stored minimum fetch interval, falling back to the handler's constant i, and
        // passes it to the fetch; the result flows into activation and then into the callback
        // below, which is bound to this activity.
        long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds",
                com.google.firebase.remoteconfig.internal.a_2.i);
        fetchHandler.e.b().g(fetchHandler.c, new u8.f_2(fetchHandler, minimumFetchInterval)).p(j4.n.n)
                .o(remoteConfig.b, new j4.q_2(remoteConfig)).b(this, new n6.d_2<Boolean>() {
            @Override
            public void g(n6.i_2<Boolean> task) {
                // Only a successful task is examined; a failure just logs.
                if (task.n()) {
                    u8.k_2 configGetter = remoteConfig.g;
                    u8.e_2 activeConfigs = u8.k_2.a(configGetter.c);
                    String latestVersion;
                    // update_app_version is looked up first in the active config c; when it is
                    // found there, each registered listener in a is notified on executor b with
                    // the activated config.
                    if (activeConfigs != null) {
                        try {
                            latestVersion = activeConfigs.b.getString("update_app_version");
                        } catch (JSONException e) {
                            latestVersion = null;
                        }
                    } else {
                        latestVersion = null;
                    }
                    if (latestVersion != null) {
                        final u8.e_2 activatedConfigs = u8.k_2.a(configGetter.c);
                        if (activatedConfigs != null) {
                            synchronized (configGetter.a) {
                                for (t5.b_2 configListener : configGetter.a) {
                                    configGetter.b.execute(() -> configListener.d("update_app_version", activatedConfigs));
                                }
                            }
                        }
                    } else {
                        // Without an active value the stored defaults d are tried, and if they
                        // lack the key too a warning is logged and the value becomes an empty
                        // string.
                        u8.e_2 storedDefaults = u8.k_2.a(configGetter.d);
                        if (storedDefaults != null) {
                            try {
                                latestVersion = storedDefaults.b.getString("update_app_version");
                            } catch (JSONException e) {
                                latestVersion = null;
                            }
                        } else {
                            latestVersion = null;
                        }
                        if (latestVersion == null) {
                            Log.w("FirebaseRemoteConfig",
                                    String.format("No value of type '%s' exists for parameter key '%s'.", "String",
                                            "update_app_version"));
                            latestVersion = "";
                        }
                    }
                    // Example: installed version code 14 and a remote value of "15" gives 15 > 14,
                    // so the update dialog opens; "14" or lower shows nothing.
                    if (Integer.parseInt(latestVersion) > getVersionCode()) {
                        updateDialog = new Dialog(A100.this);
                        View updateView = getLayoutInflater().inflate(R.layout.act_update, null);
                        updateDialog.setContentView(updateView);
                        // Back presses and outside touches do not cancel this dialog; only the
                        // icon and play button listeners are attached to its views.
                        updateDialog.setCancelable(false);
                        playButton = updateView.findViewById(R.id.btn_play);
                        updateView.findViewById(R.id.btn_iv).setOnClickListener(new UpdateIconClickListener(A100.this));
                        playButton.setOnClickListener(new UpdatePlayClickListener(A100.this));
                        updateDialog.setOnCancelListener(new UpdateCancelListener(A100.this));
                        updateDialog.show();
                        updateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                } else {
                    Log.e("MYLOG", "mFirebaseRemoteConfig.fetchAndActivate() NOT Successful");
                }
            }
        });

        //Server Locations List Dialog
        serversCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network the dialog is never built and only a toast is shown.
                boolean isConnected = NetworkUtils.isNetworkAvailable(A100.this);
                if (isConnected) {
                    // A fresh full-screen dialog is built on every click, and its views replace
                    // the activity's infoText, backIcon, loadingBar, serverRecycler and
                    // adContainer fields, which the list callbacks and loadBanner then use.
                    serverDialog = new Dialog(A100.this, R.style.AppTheme);
                    View dialogView = getLayoutInflater().inflate(R.layout.act_rv, null);
                    serverDialog.setContentView(dialogView);
                    infoText = dialogView.findViewById(R.id.TextView1);
                    backIcon = dialogView.findViewById(R.id.back_iv);
                    loadingBar = dialogView.findViewById(R.id.progressBar);
                    serverRecycler = dialogView.findViewById(R.id.rv);
                    adContainer = dialogView.findViewById(R.id.ad_view_container);

                    serverList = new ArrayList<>();

                    // The URL comes from native getServerApi; a successful response goes to
                    // PrefixedServerListCallback and errors go to ApiInitCallback, both holding
                    // this activity.
                    serverRequest = new JsonArrayRequest(getServerApi(), new PrefixedServerListCallback(A100.this), new ApiInitCallback(A100.this));

                    // A new Volley request queue is created for each opening; the banner that
                    // follows lands in the dialog's container because adContainer now points
                    // there.
                    Volley.newRequestQueue(A100.this).add(serverRequest);
                    loadBanner();

                    backIcon.setOnClickListener(new TDialogDismissClickListener(A100.this));
                    serverDialog.setOnCancelListener(new TDialogCancelListener(A100.this));
                    serverDialog.show();
                } else {
                    Toast.makeText(A100.this, "You need to open internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

//Reward Ad Request and Show

        rewardCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Points are reread from preferences so the threshold uses the stored value rather
                // than a stale field.
                coins = loadCoins();
                // Under 9 points the card plays a rewarded ad; with 9 or more it opens the VIP
                // dialog instead.
                if (coins < 9) {

                    if (rewardedAd == null) {
                        Log.d("TAG", "The rewarded ad wasn't ready yet.");
                        // A load starts only when consent allows it, then the user is told to try
                        // again; a later tap finds rewardedAd set once that load succeeds.
                        if (rewardedAd == null && consentHelper.canRequestAds()) {
                            loadRewardedAd();
                        }
                        Toast.makeText(A100.this, "The rewarded ad wasn't ready yet!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The full-screen callback is attached before the ad is shown, and the earned
                    // reward is handed to RewardEarnedListener.
                    rewardedAd.c(new RewardedAdCallback(A100.this));

                    rewardedAd.d(A100.this, new RewardEarnedListener(A100.this));
                } else {
                    showVipDialog(A100.this);
                }
            }
        });

        menuIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (drawerLayout != null) {
                    drawerLayout.r(Gravity.LEFT);
                }
            }
        });

        // Init
        this.drawerToggle = new e.b_2(this, this.drawerLayout, R.string.ok, R.string.cancel);

        // Set Listener
        if (this.drawerLayout.G == null) {
            // The listener list G is created lazily, so the toggle can be added even when no
            // listener existed before.
            this.drawerLayout.G = new ArrayList<>();
        }
        this.drawerLayout.G.add(drawerToggle);

        // Sync State
        DrawerLayout toggleLayout = drawerToggle.b;
        View startDrawer = toggleLayout.e(Gravity.START);
        // Syncs the toggle position to 1.0 when a start drawer view exists and n reports true for
        // it, otherwise to 0.0; the description resource is chosen the same way, between e and d.
        drawerToggle.e((startDrawer != null && toggleLayout.n(startDrawer)) ? 1.0F : 0.0F);
        g.d_2 arrowDrawable = drawerToggle.c;
        DrawerLayout currentLayout = drawerToggle.b;
        View currentDrawer = currentLayout.e(Gravity.START);
        int descriptionRes = (currentDrawer != null && currentLayout.n(currentDrawer)) ? drawerToggle.e : drawerToggle.d;
        // Flag f keeps this warning to one appearance per toggle; it is logged when delegate a
        // reports b as false.
        if (!drawerToggle.f && !drawerToggle.a.b()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.f = true;
        }
        drawerToggle.a.a(arrowDrawable, descriptionRes);

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer menu selections are routed to NavigationItemListener with this activity.
        navigationView.setNavigationItemSelectedListener(new NavigationItemListener(A100.this));
    }

    /**
     * Loads the flag image from flagUrl into world_iv through Glide, with the image_load drawable
     * passed along the request. It runs on create and after every server pick, so each new flag
     * replaces the previous one in the same view.
     */
    public void loadFlagImage(String flagUrl) {
        ImageView iconView = findViewById(R.id.world_iv);
        com.bumptech.glide.k_2 load = (com.bumptech.glide.k_2) com.bumptech.glide.c_2.a(this).r.c(this).p(flagUrl).c();
        ((com.bumptech.glide.k_2) load.p(R.drawable.image_load)).I(iconView);
    }

    @SuppressLint("SetTextI18n")
    public final void loadBanner() {
        // Create a new Google Mobile Ads banner ad.
        bannerAd = new n4.g_2(this);
        bannerAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");

        // The size is computed by getAdSize from the current window width.
        bannerAd.setAdSize(getAdSize());

//         Add the AdView to the view hierarchy.
//         The view will have no size until the ad is loaded.
        adContainer.removeAllViews();
        adContainer.addView(bannerAd);

//                         Create an ad request to load the ad into the view.
        n4.e_2.a_2 builder = new n4.e_2.a_2();
        n4.e_2 adRequest = new n4.e_2(builder);
        bannerAd.b(adRequest);
    }

    private f_2 getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        float adWidthPixels = displayMetrics.widthPixels;
        // On Android R and later the current window bounds replace displayMetrics.widthPixels as
        // the width source.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            android.view.WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
            android.graphics.Rect bounds = windowMetrics.getBounds();

            adWidthPixels = bounds.width();
        }

        // Example: 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        // Anchored adaptive height, capped at 15% of the screen height (dp)
        Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
        DisplayMetrics screenMetrics;
        int screenHeightDp;
        if (resources != null && (screenMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            // Screen height in dp is rounded; when resources, metrics or configuration are missing
            // it becomes -1 and the static size f_2.q is returned instead.
            screenHeightDp = Math.round(screenMetrics.heightPixels / screenMetrics.density);
        } else {
            screenHeightDp = -1;
        }
        f_2 adSize;
        if (screenHeightDp == -1) {
            adSize = f_2.q;
        } else {
            // Example continued: a screen 2340 px tall at density 2.75 is 851 dp, 15% of that is
            // 128, so maxHeight stops at the cap of 90.
            int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
            int adHeight;
            // Height scales with width in bands: above 655 dp like a 728x90 slot, 633 to 655 dp a
            // fixed 81, 527 to 632 dp like 468x60, 433 to 526 dp a fixed 68, otherwise like
            // 320x50. For 392 dp this gives round(392 / 320 * 50) = 61.
            if (adWidth > 655) {
                adHeight = Math.round((adWidth / 728.0F) * 90.0F);
            } else if (adWidth > 632) {
                adHeight = 81;
            } else if (adWidth > 526) {
                adHeight = Math.round((adWidth / 468.0F) * 60.0F);
            } else if (adWidth > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round((adWidth / 320.0F) * 50.0F);
            }
            // The height is clamped to maxHeight and then raised to at least 50, so 61 stays 61,
            // while a small screen whose 15% is 40 still gets 50.
            adSize = new f_2(adWidth, Math.max(Math.min(adHeight, maxHeight), 50));
        }
        adSize.d = true;
        return adSize;
    }

    /**
     * getPreferences uses this activity's private preference file, the same file onVipServerChosen
     * writes; a missing key yields 0, and the coins field is overwritten as a side effect.
     */
    public final int loadCoins() {
        SharedPreferences sharedPref = getPreferences(Context.MODE_PRIVATE);

        // Read and return the 'coins' value from shared preferences
        // Default value is 0 if 'coins' is not found in preferences
        coins = sharedPref.getInt("COINS", 0);

        return coins;
    }

    public final void updateVipUi() {
        coins = loadCoins();
        // Between 0 and 8 points the locked texts are shown; at 9 or more the unlocked texts
        // appear and the reward card is made visible. The locked branch leaves the card's
        // visibility unchanged.
        if (coins < 9) {
            vipText.setText("UNLOCK VIP SERVERS");
            rewardText.setText("Watch Rewarded Video");
            vipText.setTextColor(Color.parseColor("#FFFFFFFF"));
            rewardText.setTextColor(Color.parseColor("#FF000000"));
        } else {
            vipText.setText("UNLOCKED VIP SERVERS");
            rewardText.setText("Congratulations!");
            vipText.setTextColor(Color.parseColor("#FFFFFFFF"));
            rewardText.setTextColor(Color.parseColor("#FFFFFFFF"));
            rewardCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up this package's info on each call, storing it in packageInfo, and returns its
     * versionCode; it feeds both the remote-config default and the update comparison.
     */
    public int getVersionCode() {
        packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.i("MYLOG", "NameNotFoundException: " + e.getMessage());
        }
        return packageInfo.versionCode;
    }

   @SuppressLint("SetTextI18n")
    public void updateCoinsLabel() {
        this.coins = this.loadCoins();
        TextView coinLabel = this.findViewById(R.id.coin_tv);
        // Example: 12 stored points are shown as " Points : 12".
        coinLabel.setText(" Points : " + coins);
       this.updateVipUi();
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing the activity, so it
        // stays alive behind other apps.
        moveTaskToBack(true);
    }

    @Override
    public void onDestroy() {
        // Forwarded only when a banner exists; a banner replaced by a later loadBanner call no
        // longer receives these lifecycle calls.
        if (bannerAd != null) {
            bannerAd.a();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner call is made before the superclass pause.
        if (bannerAd != null) {
            bannerAd.c();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner call is made after the superclass resume, the reverse of the pause order.
        if (bannerAd != null) {
            bannerAd.d();
        }
    }

    public final void initAds() {
        // getAndSet returns the previous value, so only the first call sees false and continues.
        if (initStarted.getAndSet(true)) {
            return;
        }

        // Register the test device and initialize the Mobile Ads SDK once
        ArrayList<String> testDeviceIds = new ArrayList<>();
        List<String> deviceIds = Arrays.asList("A4CAE75");
        testDeviceIds.clear();
        if (deviceIds != null) {
            testDeviceIds.addAll(deviceIds);
        }
        n4.n requestConfiguration = new n4.n(-1, -1, null, testDeviceIds);
        s2_2 adsSettings = s2_2.b();
        synchronized (adsSettings.e) {
            adsSettings.g = requestConfiguration;
        }
        boolean startInitialization;
        // Under lock a, setup starts only when neither flag c nor d is set, and c is set at once
        // so any concurrent caller skips it.
        synchronized (adsSettings.a) {
            startInitialization = !adsSettings.c && !adsSettings.d;
            if (startInitialization) {
                adsSettings.c = true;
            }
        }
        if (startInitialization) {
            synchronized (adsSettings.e) {
                try {
                    adsSettings.a(this);
                    adsSettings.f.n2(new r2_2(adsSettings));
                    adsSettings.f.W2(new mu());
                } catch (RemoteException e) {
                    a40.h("MobileAdsSettingManager initialization failed", e);
                }
                pk.a(this);
                // Where setup runs is chosen by flags: two paths hand it to an executor when their
                // flag and pk.N8 both read true, and otherwise it runs on the calling thread, as
                // the log lines state.
                if ((Boolean) zl.a.e() && (Boolean) r_2.d.c.a(pk.N8)) {
                    a40.b("Initializing on bg thread");
                    s30.a.execute(new p2_2(adsSettings, this, 0));
                } else if ((Boolean) zl.b.e() && (Boolean) r_2.d.c.a(pk.N8)) {
                    s30.b.execute(new q2_2(adsSettings, this, 0));
                } else {
                    a40.b("Initializing on calling thread");
                    adsSettings.d(this);
                }
            }
        }
        ((MyApplication) getApplication()).appOpenAdManager.loadAd(A100.this);
        loadBanner();
        loadRewardedAd();
        AdManager ad = new AdManager(A100.this);
        n4.e_2.a_2 builder = new n4.e_2.a_2();
        n4.e_2 adRequest = new n4.e_2(builder);
        y4.a_2.b(ad.context, "ca-app-pub-0000000000000000/1111111111", adRequest, new InterstitialLoadCallback(ad)
        );
    }

    public final void loadRewardedAd() {
        // A held ad blocks any new load, so a new request starts only after a failure or before
        // the first success.
        if (rewardedAd == null ) {
            n4.e_2.a_2 builder = new n4.e_2.a_2();
            f5.b_2.b(
                    this,
                    "ca-app-pub-0000000000000000/3333333333",
                    new n4.e_2(builder),
                    new y4.b_2() {
                        @Override
                        public void g(Object ad) {
                            // The loaded ad is kept for the reward card, and the card slides in
                            // only while the cached points, read from the field when this callback
                            // runs, are under 9.
                            rewardedAd = (f5.b_2) ad;
                            Log.d("A100", "onAdLoaded");

                            if (coins < 9) {
                                rewardCard.setVisibility(View.VISIBLE);
                                rewardCard.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_right));
                                updateVipUi();
                            }
                        }

                        @Override
                        public void f(j_2 loadAdError) {
                            Log.d("A100", loadAdError.b);
                            // A failure clears the ad and hides the card for users under 9 points,
                            // so the next tap starts a new load.
                            rewardedAd = null;

                            if (coins < 9) {
                                rewardCard.setVisibility(View.INVISIBLE);
                                updateVipUi();
                            }
                        }
                    });

        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onVipServerChosen(int item) {
        // The fragment is told first, then the dialog closes and the pick is shown and saved.
        serverListener.onServerSelected(vipServerList.get(item));
        vipDialog.dismiss();
        selectedServer = vipServerList.get(item);
        String name = selectedServer.country;

        TextView countryText = findViewById(R.id.country_tv);
        countryText.setText(name);
        loadFlagImage(selectedServer.flagUrl);
        SharedPreferences vipShared = getApplicationContext().getSharedPreferences("vip",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor vipEditor = vipShared.edit();
        // vipKey is stored as true in the shared "vip" file; onServerChosen writes false to the
        // same key.
        vipEditor.putBoolean("vipKey",true);
        vipEditor.apply();
        // A VIP pick takes 10 points from the cached field and persists the result under COINS.
        // Example: 12 points become 2, after which updateVipUi shows the locked texts again.
        coins -= 10;
        SharedPreferences mSharedPref = getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt("COINS", coins);
        editor.apply();
        updateCoinsLabel();
        updateVipUi();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onServerChosen(int item) {
        // Same path as the VIP pick, except that no points are deducted and vipKey is stored as
        // false.
        serverListener.onServerSelected(serverList.get(item));
        serverDialog.dismiss();
        selectedServer = serverList.get(item);
        String name = selectedServer.country;
        TextView countryText = findViewById(R.id.country_tv);
        countryText.setText(name);
        loadFlagImage(selectedServer.flagUrl);
        SharedPreferences vipShared = getApplicationContext().getSharedPreferences("vip",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor vipEditor = vipShared.edit();
        vipEditor.putBoolean("vipKey",false);
        vipEditor.apply();
        updateVipUi();
    }

    /**
     * Opens the app's store page, falling back to the web page when no store app is installed.
     *
     * @param activity the activity
     */
    public static void rateApp(A100 activity) {
        // Both intents use this activity's package name; only an ActivityNotFoundException from
        // the first triggers the web fallback.
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Binds the given list to whatever serverRecycler the last opened dialog stored, so it must
     * run after that dialog has been built.
     */
    public static void showServerList(A100 activity, List<ServerEntry> servers) {
        ServerListAdapter serverListAdapter = new ServerListAdapter(servers, activity);
        // The layout is vertical and not reversed; setHasFixedSize tells the RecyclerView its own
        // size does not change with adapter content.
        activity.serverRecycler.setLayoutManager(new LinearLayoutManager(LinearLayout.VERTICAL, false));
        activity.serverRecycler.setHasFixedSize(true);
        activity.serverRecycler.setAdapter(serverListAdapter);
    }

    /**
     * Same binding as showServerList, but with a VipServerListAdapter over the given list.
     */
    public static void showVipServerList(A100 activity, List<ServerEntry> servers) {
        VipServerListAdapter vipServerListAdapter = new VipServerListAdapter(servers, activity);
        activity.serverRecycler.setLayoutManager(new LinearLayoutManager(LinearLayout.VERTICAL, false));
        activity.serverRecycler.setHasFixedSize(true);
        activity.serverRecycler.setAdapter(vipServerListAdapter);
    }

    /**
     * Show vip dialog.
     *
     * @param context the context
     */
    public static void showVipDialog(A100 context) {
        // Builds the VIP variant of the list dialog: the same layout as the server list, a "VIP
        // Locations" header, a fresh vipServerList and the native getServerVipApi endpoint. Unlike
        // the servers card, no network check runs first.
        context.vipDialog = new Dialog(context, R.style.AppTheme);
        View dialogView = context.getLayoutInflater()
                .inflate(R.layout.act_rv, null);
        context.vipDialog.setContentView(dialogView);
        TextView headText = dialogView.findViewById(R.id.head_tv);
        headText.setText("VIP Locations");
        context.infoText = dialogView.findViewById(R.id.TextView1);
        context.backIcon = dialogView.findViewById(R.id.back_iv);
        context.loadingBar = dialogView.findViewById(R.id.progressBar);
        context.serverRecycler =  dialogView.findViewById(R.id.rv);
        context.adContainer = dialogView.findViewById(R.id.ad_view_container);

        context.vipServerList = new ArrayList<>();
        context.serverRequest = new JsonArrayRequest(context.getServerVipApi(), new PrefixedVipServerListCallback(context),
                new VipApiInitCallback(context));

        // As with the server dialog, a new queue is made for each opening and the banner goes into
        // this dialog's container.
        Volley.newRequestQueue(context).add(context.serverRequest);
        context.loadBanner();
        // The back icon and the cancel path are handled by the VIP-specific dismiss listeners,
        // both holding this activity.
        context.backIcon.setOnClickListener(new DismissVipClickListener(context));
        context.vipDialog.setOnCancelListener(new DismissVipCancelListener(context));
        context.vipDialog.show();
    }
}
