/*
 * Drives the main screen A100 and its VpnFragment under Robolectric: the server dialog opened from
 * cv1, picking a row, the connect switch, the rate dialog that follows connections, and the
 * connectionState broadcast. Every test starts with AppRun.reset and a fresh screen from
 * AppRun.mainScreen. The controller is kept for lifecycle steps and the fragment for its binding.
 * Helpers read the status text and the COUNTS value in the adsCheck preferences, take the network
 * away through the ConnectivityManager shadow, and feed the switch real touch events. Tests that
 * need no consent screen set a null VpnService prepare result before touching the switch.
 */
package com.dev.vpn8888;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.dev.vpn8888.activity.A100;

import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import admob.AdManager;
import api.ApiServer;
import app.ui.listeners.ApiErrorCallback;
import app.ui.listeners.ApiInitCallback;
import app.ui.listeners.VpnFragment;
import model.ServerEntry;

/** The server list, picking a server, the switch, and what follows a connection. */
@RunWith(RobolectricTestRunner.class)
public class ServerTest {
    /**
     * Kept so statesAndReceiverLifecycle can pause and resume the same activity the other fields
     * point into.
     */
    private ActivityController<A100> ctl;
    private A100 main;
    private VpnFragment frag;

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
        ctl = AppRun.mainScreen();
        main = ctl.get();
        // The cast fails with ClassCastException if contentFragment holds any other fragment type.
        frag = (VpnFragment) main.contentFragment;
    }

    private String status() {
        return frag.binding.statusText.getText().toString();
    }

    private int counts() {
        // Mode 0 is MODE_PRIVATE. A missing COUNTS also reads as 0, the value a reset count
        // stores, so 0 alone can't tell the two apart.
        return main.getSharedPreferences("adsCheck", 0).getInt("COUNTS", 0);
    }

    private void offline() {
        // With no active network info, getActiveNetworkInfo returns null through the shadow, and
        // the app's checks treat that as offline.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    private String names() {
        // Joins countries in list order, so the assertions check both which entries were kept and
        // their order.
        return main.serverList.stream().map(s -> s.country).collect(Collectors.joining(","));
    }

    /** A finger down and up on the switch: the touch arms it, the click toggles it. */
    private void touch() {
        // Both events share one down time and event time and hit the switch at (1,1). Dispatching
        // them, instead of calling performClick, runs the switch's touch handling before its
        // click.
        long t = SystemClock.uptimeMillis();
        for (int a : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            frag.binding.connectSwitch.dispatchTouchEvent(MotionEvent.obtain(t, t, a, 1, 1, 0));
        }
        AppRun.idle();
    }

    /** Switch on, the tunnel up, then (when off) switch off again. */
    private void connection(boolean off) {
        // Reaching Connected right after the touch needs no consent screen, so callers set a null
        // prepare result first. With the default result the touch waits for a consent answer
        // instead.
        touch();
        // 400 ms of idling is the time the tests allow from the touch to Connected.
        AppRun.idleFor(400);
        assertEquals("Connected", status());
        if (off) {
            touch();
            assertEquals("Disconnected", status());
        }
    }

    /** Taps cv1 and waits for the request's answer. */
    private void openList() throws InterruptedException {
        main.findViewById(R.id.cv1).performClick();
        // The loading bar turning GONE marks that the request answered either way;
        // serverListFallbackErrorCancelOffline shows it going GONE after an error too.
        AppRun.waitFor(() -> main.loadingBar.getVisibility() == View.GONE);
    }

    private void send(String state) {
        Intent i = new Intent("connectionState");
        // A null state leaves the extra out altogether, which statesAndReceiverLifecycle expects
        // to read as No network connection.
        if (state != null) {
            i.putExtra("state", state);
        }
        b1.a_2.a(main).sendBroadcast(i);
        AppRun.idle();
    }

    // cv1 opens the dialog filled from getServerApi (entry without "sop" skipped); back icon closes it.
    @Test
    public void serverListFromPrimary() throws Exception {
        openList();
        assertTrue(main.serverDialog.isShowing());
        assertEquals("Germany,Japan,Brazil", names());
        // Three names and three rows mean one row per kept entry.
        assertEquals(3, main.serverRecycler.rows.getChildCount());
        // Row 1 holds the second entry, so rows follow list order.
        assertEquals("Japan", ((TextView) main.serverRecycler.rows.getChildAt(1).findViewById(R.id.item_country)).getText());
        ServerEntry de = main.serverList.get(0);
        // Primary entries end up as the getFlag and getVpn bases followed by a file name, e.g.
        // getFlag() + "de.png" for Germany.
        assertEquals(main.getFlag() + "de.png", de.flagUrl);
        assertEquals(main.getVpn() + "de.ovpn", de.configUrl);
        main.backIcon.performClick();
        assertFalse(main.serverDialog.isShowing());
    }

    // Server list rules: primary fails -> getApi (full URLs); that fails -> toast and info text; cancel; offline.
    @Test
    public void serverListFallbackErrorCancelOffline() throws Exception {
        // This click starts the primary request, which keeps running while the error paths below
        // are called by hand.
        main.findViewById(R.id.cv1).performClick();
        // Feeding a VolleyError to ApiErrorCallback runs the failure path without a real failure:
        // a toast, the loading bar hidden and the info text shown.
        new ApiErrorCallback(main).onErrorResponse(new VolleyError());
        assertEquals("Check your internet", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.loadingBar.getVisibility());
        assertEquals(View.VISIBLE, main.infoText.getVisibility());
        // Waiting lets that answer land first. Otherwise it could refill the list after the clear
        // below and hide whether the fallback filled it.
        AppRun.waitFor(() -> !main.serverList.isEmpty()); // the primary answer still in flight

        main.serverList.clear(); // as left by a failed primary request
        // An error in ApiInitCallback is what sends the second request, to getApi.
        new ApiInitCallback(main).onErrorResponse(new VolleyError());
        AppRun.waitFor(() -> !main.serverList.isEmpty());
        // The request's URL proves the list came from getApi and not from the primary address.
        assertEquals(main.getApi(), main.serverRequest.getUrl());
        assertEquals("Germany,Japan,Brazil", names());
        assertEquals(3, main.serverRecycler.rows.getChildCount());
        // Fallback entries keep full URLs and are not appended to getFlag or getVpn:
        // ApiServer.BASE + "flags/de.png".
        assertEquals(ApiServer.BASE + "flags/de.png", main.serverList.get(0).flagUrl);
        assertEquals(ApiServer.BASE + "configs/de.ovpn", main.serverList.get(0).configUrl);

        main.serverDialog.cancel();
        assertFalse(main.serverDialog.isShowing());
        // Kept to prove that the offline tap below builds no new dialog and shows none.
        Dialog old = main.serverDialog;
        offline();
        main.findViewById(R.id.cv1).performClick();
        assertEquals("You need to open internet connection", ShadowToast.getTextOfLatestToast());
        assertSame(old, main.serverDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    // A tapped row closes the dialog, shows its name, clears vipKey and connects to it.
    @Test
    public void pickServerConnects() throws Exception {
        // Set to true first, so the check below shows that the pick cleared it.
        main.getSharedPreferences("vip", 0).edit().putBoolean("vipKey", true).commit();
        // A null prepare result means no consent screen, so picking a row goes straight to
        // Connecting.
        ShadowVpnService.setPrepareResult(null);
        openList();
        // Row 1 is Japan, as in serverListFromPrimary.
        main.serverRecycler.rows.getChildAt(1).performClick();
        assertFalse(main.serverDialog.isShowing());
        assertEquals("Japan", ((TextView) main.findViewById(R.id.country_tv)).getText());
        assertFalse(main.getSharedPreferences("vip", 0).getBoolean("vipKey", true));
        // The fragment holds the very list entry, not an equal copy.
        assertSame(main.serverList.get(1), frag.selectedServer);
        // One dot right after the pick; the tunnel comes up within the 400 ms below.
        assertEquals("Connecting.", status());
        AppRun.idleFor(400);
        assertEquals("Connected", status());
    }

    // Touch -> consent -> config -> "Connected" (flag, duration shown); touch again -> "Disconnected".
    @Test
    public void switchConnectsAndDisconnects() {
        touch();
        // With the default prepare result, the first touch asks for consent through
        // startActivityForResult instead of connecting.
        ShadowActivity.IntentForResult consent = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(consent);
        // Answering RESULT_OK is what lets the connection start; Connecting. follows at once.
        shadowOf(main).receiveResult(consent.intent, Activity.RESULT_OK, null);
        assertEquals("Connecting.", status());
        AppRun.idleFor(400);
        assertEquals("Connected", status());
        assertTrue(frag.binding.connectSwitch.isChecked());
        assertEquals(View.VISIBLE, frag.binding.flagImage.getVisibility());
        assertEquals(View.VISIBLE, frag.binding.durationText.getVisibility());
        assertEquals(View.INVISIBLE, frag.binding.vipLockText.getVisibility());
        touch();
        assertEquals("Disconnected", status());
        assertFalse(frag.connected);
        assertEquals(View.INVISIBLE, frag.binding.flagImage.getVisibility());
    }

    // Switch rules: refused consent -> toast and asked again; no network -> toast.
    @Test
    public void switchConsentRefusedAndOffline() {
        touch();
        // Refusing consent leaves the connection unstarted, and a fresh consent request is
        // started, as the next assertions check.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("Permission Deny !! Please allow this step !!", ShadowToast.getTextOfLatestToast());
        assertNotNull(shadowOf(main).getNextStartedActivityForResult());
        assertFalse(frag.connected);
        assertEquals("Disconnected", status());
        touch(); // switch back off
        // The network is removed only after the switch is back off, so the next touch is a fresh
        // attempt that the missing network stops.
        offline();
        touch();
        assertEquals("You have no internet connection", ShadowToast.getTextOfLatestToast());
        assertFalse(frag.connected);
    }

    // 1st connection stores COUNTS 1 and shows nothing; 2nd shows the rate dialog, COUNTS back to 0;
    // its rate button opens the store page and closes it.
    @Test
    public void rateDialogOnSecondConnection() {
        ShadowVpnService.setPrepareResult(null);
        // Remembered, so the test can show that the first connection opens no dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        // COUNTS goes from 0 to 1 here. The second connection below finds 1, shows the rate dialog
        // and stores 0.
        connection(true);
        assertEquals(1, counts());
        assertSame(before, ShadowDialog.getLatestDialog());
        // Left connected, so the dialog is checked while the tunnel is up.
        connection(false);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertEquals(0, counts());
        rate.findViewById(R.id.btn_rate).performClick();
        assertFalse(rate.isShowing());
        assertEquals("market://details?id=com.dev.vpn8888", shadowOf(main).getNextStartedActivity().getDataString());
    }

    // Rate dialog rules: after the reset the count starts again (close icon, cancel dismiss); a loaded
    // interstitial is shown instead of the dialog and resets COUNTS.
    @Test
    public void rateCountRestartsAndInterstitialInstead() {
        ShadowVpnService.setPrepareResult(null);
        // Each round makes two full connections and must see the dialog again, which shows the
        // count started over after each dismissal.
        for (int i = 0; i < 2; i++) {
            connection(true);
            connection(true);
            Dialog rate = ShadowDialog.getLatestDialog();
            assertTrue(rate.isShowing());
            if (i == 0) {
                // Round 0 closes through the btn_cl icon and round 1 through cancel(); both must
                // end the dialog.
                rate.findViewById(R.id.btn_cl).performClick();
            } else {
                rate.cancel();
            }
            assertFalse(rate.isShowing());
        }
        Dialog last = ShadowDialog.getLatestDialog();
        // Brings COUNTS to 1, so the next connection is the one that would show the dialog.
        connection(true);
        assertEquals(1, counts());
        y4.a_2 ad = new y4.a_2();
        // A loaded interstitial in AdManager.interstitialAd takes the rate dialog's turn.
        AdManager.interstitialAd = ad;
        connection(false);
        // The ad was shown exactly once, for that one connection.
        assertEquals(1, ad.shows);
        assertEquals(0, counts());
        // No dialog is newer than last, so the ad replaced the rate dialog rather than joining it.
        assertSame(last, ShadowDialog.getLatestDialog());
    }

    // updateState: each state's text, null/unknown change nothing, CONNECTED without countKey is not
    // counted; the receiver is off while the activity is paused (S) and back on resume (T).
    @Test
    public void statesAndReceiverLifecycle() {
        // Each pair is a sent state and the status text it must produce; null means no state extra
        // at all.
        String[][] cases = {{"WAIT", "Connecting.."}, {"AUTH", "Connecting..."},
            {"RECONNECTING", "Please change new location!"}, {"NOConnection", "No network connection"},
            {null, "No network connection"}, {"ELSE", "No network connection"}};
        for (String[] c : cases) {
            send(c[0]);
            // c[0] is the failure message, so a failing case names its state.
            assertEquals(c[0], c[1], status());
        }
        send("CONNECTED");
        assertEquals("Connected", status());
        // Still 0 although Connected shows: a CONNECTED broadcast alone adds nothing to COUNTS.
        assertEquals(0, counts());
        ctl.pause();
        // While the activity is paused, this broadcast is missed, so the status keeps Connected.
        send("WAIT");
        assertEquals("Connected", status());
        ctl.resume();
        send("WAIT");
        assertEquals("Connecting..", status());
    }
}
