/*
 * Robolectric tests that drive A100 through AppRun and check preferences, toasts, dialogs and the
 * counters on the ad objects. setUp calls AppRun.reset, so statics such as the interstitial slot,
 * n4.e_2.fill and the published remote values start cleared in every test. Tests that need loaded
 * ads set n4.e_2.fill to true before launching. Points live in A100's activity preferences under
 * COINS, and a missing key reads as 0.
 */
package com.dev.vpn8888;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.volley.VolleyError;
import com.dev.vpn8888.activity.A100;
import com.dev.vpn8888.ads.FullScreenAdCallback;
import com.dev.vpn8888.ads.MyApplication;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import admob.AdManager;
import adrequest.ShowFailure;
import api.ApiServer;
import app.ui.listeners.VipApiInitCallback;
import app.ui.listeners.VpnFragment;
import databinding.FragmentMainBinding;
import openad.OpenAd;

/** Rewarded points, VIP servers, update offer, ads start, app-open ad, and their rules. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Four hours in milliseconds: 4 × 3,600,000 = 14,400,000. The app-open tests age an ad by this
     * amount.
     */
    private static final long FOUR_H = 14_400_000L;
    /**
     * The toast shown when a tap on the cv2 card finds no rewarded ad and too few points to open
     * the VIP list.
     */
    private static final String NOT_READY = "The rewarded ad wasn't ready yet!";

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
    }

    private static int coins(A100 m) {
        return m.getPreferences(0).getInt("COINS", 0);
    }

    private static void setCoins(A100 m, int n) {
        // commit writes synchronously, so the next tap already reads the new count.
        m.getPreferences(0).edit().putInt("COINS", n).commit();
    }

    /**
     * Drains the main looper after the click so posted work has run before the test asserts.
     */
    private static void tap(View v) {
        v.performClick();
        AppRun.idle();
    }

    /**
     * Builds A100 directly and skips the launcher and intro, for tests that need only the
     * activity.
     */
    private static A100 launch() {
        A100 m = Robolectric.buildActivity(A100.class).setup().get();
        AppRun.idle();
        return m;
    }

    private static MyApplication.AppOpenAdManager openAds() {
        return ((MyApplication) RuntimeEnvironment.getApplication()).appOpenAdManager;
    }

    /**
     * Calls the application's onStart with the process lifecycle owner, as a return to the
     * foreground would.
     */
    private static void foreground() {
        ((MyApplication) RuntimeEnvironment.getApplication()).onStart(ProcessLifecycleOwner.get());
    }

    @Test
    public void rewardedAdAddsPointsAndOffersVip() throws Exception {
        // COUNTS is preset to 1 so the test can see the reward reset it to 0.
        RuntimeEnvironment.getApplication().getSharedPreferences("adsCheck", 0).edit().putInt("COUNTS", 1).commit();
        A100 main = AppRun.mainScreen().get();
        View card = main.findViewById(R.id.cv2);
        card.performClick(); // no ad loaded (no fill): a toast, and a load starts
        assertEquals(NOT_READY, ShadowToast.getTextOfLatestToast());
        // With fill on, idling lets the load started by the first tap finish with an ad.
        n4.e_2.fill = true;
        AppRun.idle();
        f5.b_2 ad = main.rewardedAd;
        assertNotNull(ad);
        tap(card);
        assertEquals(1, ad.shows);
        // One rewarded show from 0 points gives exactly 10.
        assertEquals(10, coins(main));
        assertEquals("UNLOCKED!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, main.getSharedPreferences("adsCheck", 0).getInt("COUNTS", -1));
        assertNotNull(main.rewardedAd); // dismissed: the next one is loaded
        assertNotSame(ad, main.rewardedAd);
        // The latest alert dialog is the VIP offer that follows the reward.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The positive button closes the offer and opens vipDialog.
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        Dialog vip = main.vipDialog;
        assertTrue(vip.isShowing() && !dialog.isShowing());
        // The VIP list arrives from a background fetch, so the test waits until it holds 3
        // entries.
        AppRun.waitFor(() -> main.vipServerList.size() == 3);
        dialog.show();
        // The negative button only closes the offer; vipDialog stays the same object and is not
        // rebuilt.
        tap(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertSame(vip, main.vipDialog);
    }

    @Test
    public void vipServerPickConnectsLockedAndCosts10() throws Exception {
        // With a null prepare result, VpnService.prepare reports permission already granted, so no
        // consent activity is started.
        ShadowVpnService.setPrepareResult(null);
        A100 main = AppRun.mainScreen().get();
        // 12 points is at least the 9 needed to open the list without an ad, and leaves 12 − 10 =
        // 2 after the pick.
        setCoins(main, 12);
        tap(main.findViewById(R.id.cv2));
        assertTrue(main.vipDialog.isShowing());
        // Rows are counted in the recycler, not the list, so the adapter has really bound them.
        AppRun.waitFor(() -> main.serverRecycler.rows.getChildCount() == 3); // the entry without "sf" is skipped
        assertEquals("Iceland", main.vipServerList.get(2).country);
        main.vipServerList.clear(); // the primary request failed: the fallback list (full URLs)
        // The list is emptied first, so only the fallback can bring it back to 3 entries.
        new VipApiInitCallback(main).onErrorResponse(new VolleyError());
        AppRun.waitFor(() -> main.vipServerList.size() == 3);
        // The fallback's config URLs are absolute, so the server base is part of the expected
        // value.
        assertEquals(ApiServer.BASE + "configs/sg.ovpn", main.vipServerList.get(1).configUrl);
        // Row 1 is Singapore, the same entry checked above.
        tap(main.serverRecycler.rows.getChildAt(1));
        assertFalse(main.vipDialog.isShowing());
        assertEquals("Singapore", ((TextView) main.findViewById(R.id.country_tv)).getText().toString());
        assertTrue(main.getSharedPreferences("vip", 0).getBoolean("vipKey", false));
        assertEquals(2, coins(main));
        // 400 ms of looper time lets the connection report Connected before the binding is read.
        AppRun.idleFor(400);
        FragmentMainBinding b = ((VpnFragment) main.contentFragment).binding;
        assertEquals("Connected", b.statusText.getText().toString());
        assertEquals("Singapore", ((VpnFragment) main.contentFragment).selectedServer.country);
        // While a VIP server is connected, the switch is disabled and the lock text is shown.
        assertFalse(b.connectSwitch.isEnabled());
        assertEquals(View.VISIBLE, b.vipLockText.getVisibility());
        assertEquals("VIP SERVER SWITCH IS LOCKED", b.vipLockText.getText().toString());
    }

    @Test
    public void vipListNeedsNinePoints() throws Exception {
        A100 main = AppRun.mainScreen().get();
        View card = main.findViewById(R.id.cv2);
        setCoins(main, 8);
        // With 8 points and no ad loaded (fill is off), the tap shows the not-ready toast and
        // opens no dialog.
        tap(card);
        assertNull(main.vipDialog);
        assertEquals(NOT_READY, ShadowToast.getTextOfLatestToast());
        setCoins(main, 9);
        // 9 points opens the list, so the bound is 9 or more.
        tap(card);
        assertTrue(main.vipDialog.isShowing());
        AppRun.waitFor(() -> main.vipServerList.size() == 3);
    }

    @Test
    public void updateOfferOpensStoreOrCloses() {
        // A published version of 2 is above versionCode 1, so the offer shows on start.
        t8.b_2.published.put("update_app_version", "2");
        A100 main = AppRun.mainScreen().get();
        Dialog d = main.updateDialog;
        assertTrue(d.isShowing());
        tap(d.findViewById(R.id.btn_play));
        assertFalse(d.isShowing());
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.dev.vpn8888", store.getDataString());
        d.show();
        // btn_iv only closes the dialog; no store intent is checked here.
        tap(d.findViewById(R.id.btn_iv));
        assertFalse(d.isShowing());
        d.show();
        // cancel goes through the dialog's cancel listener, which must close it too.
        d.cancel();
        AppRun.idle();
        assertFalse(d.isShowing());
    }

    @Test
    public void updateNeedsStrictlyHigherVersion() {
        t8.b_2.published.put("update_app_version", "1"); // equal to versionCode 1
        assertNull(launch().updateDialog);
        t8.b_2.published.clear(); // nothing published: the default (versionCode) stands
        assertNull(launch().updateDialog);
    }

    @Test
    public void adsStartOnceAndBannerFollowsActivity() {
        n4.e_2.fill = true;
        ActivityController<A100> c = AppRun.mainScreen();
        A100 main = c.get();
        n4.g_2 banner = main.bannerAd;
        y4.a_2 interstitial = AdManager.interstitialAd;
        assertTrue(main.initStarted.get());
        assertSame(main.findViewById(R.id.ad_view_container), banner.getParent());
        assertSame(main.adContainer, banner.getParent());
        assertTrue(banner.loaded);
        assertNotNull(main.rewardedAd);
        assertNotNull(interstitial);
        // A second initAds must change nothing: the same banner and the same interstitial remain
        // afterwards.
        main.initAds(); // the initStarted guard: nothing again
        AppRun.idle();
        assertSame(banner, main.bannerAd);
        assertSame(interstitial, AdManager.interstitialAd);
        c.pause();
        assertTrue(banner.paused);
        c.resume();
        assertFalse(banner.paused);
        c.pause().stop().destroy();
        assertTrue(banner.destroyed);
    }

    @Test
    public void appOpenAdShownOnForegroundThenReloaded() {
        n4.e_2.fill = true;
        MyApplication.AppOpenAdManager m = openAds();
        AppRun.mainScreen();
        OpenAd ad = m.loadedAd;
        assertNotNull(ad);
        foreground();
        AppRun.idle();
        assertEquals(1, ad.shows);
        OpenAd next = m.loadedAd; // dismissed: cleared and loaded again
        assertNotNull(next);
        assertNotSame(ad, next);
        assertFalse(m.isShowingAd);
        // isShowingAd is forced true so the test can see the failure path reset it.
        m.isShowingAd = true;
        ((FullScreenAdCallback) ad.callback).d(new ShowFailure("failed")); // failed to show: the same
        assertNull(m.loadedAd);
        assertFalse(m.isShowingAd);
        assertTrue(m.isLoading);
        AppRun.idle();
        assertNotNull(m.loadedAd);
        m.loadedAd = null; // none loaded: the foreground starts a load
        foreground();
        assertTrue(m.isLoading);
        AppRun.idle();
        assertNotNull(m.loadedAd);
    }

    @Test
    public void appOpenAdFreshUnderFourHours() {
        n4.e_2.fill = true;
        MyApplication.AppOpenAdManager m = openAds();
        AppRun.mainScreen();
        OpenAd old = m.loadedAd;
        // Exactly 4 h old already counts as stale, so freshness requires an age strictly below
        // 14,400,000 ms.
        m.loadTime -= FOUR_H; // 4 h old: not shown, a new load starts
        foreground();
        assertEquals(0, old.shows);
        assertTrue(m.isLoading);
        AppRun.idle();
        OpenAd fresh = m.loadedAd;
        assertNotSame(old, fresh);
        // The fresh ad was loaded just now; taking off 14,400,000 − 60,000 = 14,340,000 ms makes
        // it 3 h 59 min old, just inside the limit.
        m.loadTime -= FOUR_H - 60_000; // 3 h 59 min old: shown
        foreground();
        assertEquals(1, fresh.shows);
    }

    /**
     * getAdSize is private, so the test reaches it by reflection. The test also sets each screen
     * size through qualifiers before calling it.
     */
    @Test
    public void bannerSizeBandsCapsAndFloor() throws Exception {
        A100 main = launch();
        Method size = A100.class.getDeclaredMethod("getAdSize");
        size.setAccessible(true);
        // width dp, screen height dp, expected banner height: the 50 dp floor (15% of 300 is 45),
        // the width bands (320x50 scale, 68, 468x60 scale, 81, 728x90 scale), the 15% and 90 dp caps
        int[][] cases = {{400, 300, 50}, {400, 800, 63}, {480, 800, 68}, {600, 800, 77}, {640, 800, 81},
                {800, 500, 75}, {1000, 1000, 90}};
        // Worked cases: at 400 wide, 400 × 50 / 320 = 62.5 rounds to 63. At 600, 600 × 60 / 468 =
        // 76.9 rounds to 77. At 800 wide and 500 high, the 15% cap of 75 beats 800 × 90 / 728 =
        // 98.9. At 1000 × 1000, the 90 cap beats both 123.6 and 150.
        for (int[] k : cases) {
            // The qualifiers change the configuration before each call, so every case sees its own
            // width and height.
            RuntimeEnvironment.setQualifiers("w" + k[0] + "dp-h" + k[1] + "dp");
            n4.f_2 s = (n4.f_2) size.invoke(main);
            // The failure message names the width × height case that broke.
            assertEquals(k[0] + "x" + k[1], k[0] + "x" + k[2], s.width + "x" + s.height);
        }
    }
}
