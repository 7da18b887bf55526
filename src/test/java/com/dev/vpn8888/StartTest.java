/*
 * Covers the start chain and the main screen. SP100 clears countKey and hands over to the intro
 * A300, which leads to A100 once consent is given and forwards at once on later launches.
 * Main-screen tests cover the default server and its flag, the points label and VIP card, the
 * progress and no-internet dialogs, the drawer, back, and keeping the chosen server across starts.
 * The last test binds fragment_main through d_2 and checks its tag rules. Preferences are seeded
 * and read through the application context, and target() reduces a started intent to a class name
 * or data string.
 */
package com.dev.vpn8888;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.State;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dev.vpn8888.activity.A100;
import com.dev.vpn8888.activity.A300;
import com.dev.vpn8888.ads.SP100;
import com.google.android.material.navigation.NavigationView;

import app.ui.listeners.VpnFragment;
import databinding.FragmentMainBinding;
import model.ServerEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Launch, intro, main screen start-up, drawer, back, server kept, layout binding. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The application context reads the same named preference files the activities write.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String target(Intent i) {
        // An explicit intent gives its class name and a view intent its data string, e.g. a market
        // link. No intent gives null, so a missing start compares equal to null.
        return i == null ? null : i.getComponent() != null ? i.getComponent().getClassName() : i.getDataString();
    }

    @Test
    public void launchResetsCounterAndOpensIntro() {
        // Seeded true, so the launch below must visibly set it to false.
        app.getSharedPreferences("counter", 0).edit().putBoolean("countKey", true).commit();
        SP100 sp = Robolectric.buildActivity(SP100.class).setup().get();
        assertFalse(app.getSharedPreferences("counter", 0).getBoolean("countKey", true));
        assertEquals(A300.class.getName(), target(shadowOf(sp).getNextStartedActivity()));
        // SP100 finishes after handing over, so back cannot return to it.
        assertTrue(sp.isFinishing());
    }

    @Test
    public void introConsentRefusedThenGrantedSkipsIntroNextTime() {
        A300 intro = Robolectric.buildActivity(A300.class).setup().get();
        // One intro activity: consent is refused on the first tap, then granted on a second.
        for (int result : new int[] {Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            intro.findViewById(R.id.bt_v).performClick();
            shadowOf(intro).receiveResult(shadowOf(intro).getNextStartedActivityForResult().intent, result, null);
            boolean ok = result == Activity.RESULT_OK;
            // isIntroOpnend turns true only on RESULT_OK.
            assertEquals(ok, app.getSharedPreferences("myPrefs", 0).getBoolean("isIntroOpnend", false));
            // A refusal starts nothing; a grant starts A100.
            assertEquals(ok ? A100.class.getName() : null, target(shadowOf(intro).getNextStartedActivity()));
            if (!ok) assertEquals("!! Please allow this step !!", ShadowToast.getTextOfLatestToast());
        }
        SP100 sp = Robolectric.buildActivity(SP100.class).setup().get();
        // A new launch goes through the intro again, which now forwards to A100 and finishes
        // straight away.
        A300 again = AppRun.next(sp, A300.class).get();
        assertEquals(A100.class.getName(), target(shadowOf(again).getNextStartedActivity()));
        assertTrue(again.isFinishing());
    }

    @Test
    public void mainScreenShowsDefaultServerPointsAndClosesProgress() throws Exception {
        A100 main = AppRun.mainScreen().get();
        ImageView flag = main.findViewById(R.id.world_iv);
        assertEquals("Default Server", text(main, R.id.country_tv));
        assertTrue(main.selectedServer.flagUrl.endsWith("/flags/default.png"));
        // The image starts as the image_load placeholder, so waiting until it changes shows that
        // the flag was fetched.
        AppRun.waitFor(() -> shadowOf(flag.getDrawable()).getCreatedFromResId() != R.drawable.image_load); // flag fetched
        assertEquals(" Points : 0", text(main, R.id.coin_tv));
        assertEquals("UNLOCK VIP SERVERS", text(main, R.id.text_VIP));
        // The progress dialog is up at start and gone within 5000 ms of idling.
        assertTrue(main.progressDialog.isShowing());
        AppRun.idleFor(5000);
        assertFalse(main.progressDialog.isShowing());
        assertNull(main.internetDialog); // network up: no dialog
    }

    @Test
    public void noInternetDialogClosesCancelsAndRetries() {
        A100 main = AppRun.mainScreen().get();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the check that runs within 5000 ms builds internetDialog.
        shadowOf(cm).setActiveNetworkInfo(null);
        AppRun.idleFor(5000);
        Dialog first = main.internetDialog;
        assertTrue(first.isShowing());
        // btn_cl dismisses the dialog without starting a new check.
        first.findViewById(R.id.btn_cl).performClick();
        assertFalse(first.isShowing());
        // Retry still works on the dismissed dialog. While offline, the next check builds a second
        // dialog.
        first.findViewById(R.id.btn_retry).performClick(); // still offline: checks again
        AppRun.idleFor(5000);
        Dialog second = main.internetDialog;
        assertNotSame(first, second);
        assertTrue(second.isShowing());
        second.cancel();
        assertFalse(second.isShowing());
        // A connected WiFi network, so the retry below finds the network up.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, State.CONNECTED));
        second.findViewById(R.id.btn_retry).performClick(); // online again: no new dialog
        AppRun.idleFor(5000);
        // No new dialog: internetDialog still holds the second, cancelled one.
        assertSame(second, main.internetDialog);
        assertFalse(second.isShowing());
    }

    @Test
    public void vipCardFollowsNinePointRule() {
        A100 main = AppRun.mainScreen().get();
        // 8 and 9 straddle the threshold: 9 or more unlocks the VIP servers and shows cv2.
        for (int coins : new int[] {8, 9}) {
            // getPreferences(0) is the activity's own file, kept apart from the named ones.
            main.getPreferences(0).edit().putInt("COINS", coins).commit();
            // Writing COINS changes nothing on screen until updateCoinsLabel runs.
            main.updateCoinsLabel();
            boolean vip = coins >= 9;
            assertEquals(" Points : " + coins, text(main, R.id.coin_tv));
            assertEquals(vip ? "UNLOCKED VIP SERVERS" : "UNLOCK VIP SERVERS", text(main, R.id.text_VIP));
            assertEquals(vip ? "Congratulations!" : "Watch Rewarded Video", text(main, R.id.text_Unlock));
            assertEquals(vip ? View.VISIBLE : View.INVISIBLE, main.findViewById(R.id.cv2).getVisibility());
        }
    }

    @Test
    public void drawerOpensAndRateUsOpensStorePage() {
        A100 main = AppRun.mainScreen().get();
        DrawerLayout drawer = main.findViewById(R.id.main_layout);
        // 8388611 is Gravity.START: e finds the drawer child on that side and n reads whether it
        // shows.
        assertFalse(drawer.n(drawer.e(8388611)));
        main.findViewById(R.id.menu_iv).performClick();
        assertTrue(drawer.n(drawer.e(8388611)));
        // The NavigationView's first child is taken as the Rate us entry.
        TextView item = (TextView) ((NavigationView) main.findViewById(R.id.nav_view)).getChildAt(0);
        assertEquals("Rate us", item.getText().toString());
        item.performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.dev.vpn8888", store.getDataString());
    }

    @Test
    public void backMovesTaskToBack() {
        A100 main = AppRun.mainScreen().get();
        main.onBackPressed();
        // Back sends the task behind others and leaves the activity running.
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
    }

    @Test
    public void chosenServerIsKeptAcrossStarts() {
        // The server is set on the fragment, not on A100, and must still be saved when the screen
        // stops.
        ActivityController<A100> c = AppRun.mainScreen();
        ((VpnFragment) c.get().contentFragment).selectedServer =
                new ServerEntry("Japan", "http://localhost:8787/flags/jp.png", "http://localhost:8787/configs/jp.ovpn", "u", "p");
        // Pausing and stopping writes the server's country to B200 under s_c.
        c.pause().stop();
        assertEquals("Japan", app.getSharedPreferences("B200", 0).getString("s_c", null));
        // A fresh A100 reads the server back, down to the config URL and the username.
        A100 next = Robolectric.buildActivity(A100.class).setup().get();
        assertEquals("Japan", text(next, R.id.country_tv));
        assertEquals("http://localhost:8787/configs/jp.ovpn", next.selectedServer.configUrl);
        assertEquals("u", next.selectedServer.vpnUsername);
    }

    @Test
    public void mapperBindsFragmentMainAndChecksTag() {
        View root = LayoutInflater.from(app).inflate(R.layout.fragment_main, null);
        // Binding goes through d_2's mapper chain with no component.
        FragmentMainBinding b = (FragmentMainBinding) d_2.a(null, root, R.layout.fragment_main);
        assertSame(root, b.C);
        assertNotNull(b.statusText);
        assertNotNull(b.connectSwitch);
        // No mapper knows act_intro, so the result is null.
        assertNull(d_2.a(null, root, R.layout.act_intro));
        // A tag that names another layout is refused with IllegalArgumentException.
        root.setTag("layout/act_main_0");
        assertThrows(IllegalArgumentException.class, () -> d_2.a(null, root, R.layout.fragment_main));
        root.setTag(null);
        // A view with no tag fails with a RuntimeException carrying this message.
        assertEquals("view must have a tag", assertThrows(RuntimeException.class, () -> d_2.a(null, root, R.layout.fragment_main)).getMessage());
    }
}
