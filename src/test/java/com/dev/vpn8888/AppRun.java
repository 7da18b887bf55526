/*
 * Shared helpers for the Robolectric tests. reset clears static state and starts the API server.
 * mainScreen walks launcher, intro and main screen the way a user does. idle, idleFor and waitFor
 * advance the main looper. Everything runs on the test thread, so posted work runs only when one
 * of the idle helpers is called.
 */
package com.dev.vpn8888;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dev.vpn8888.activity.A100;
import com.dev.vpn8888.activity.A300;
import com.dev.vpn8888.ads.MyApplication;
import com.dev.vpn8888.ads.SP100;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import admob.AdManager;
import admob.AdRequestCallbacks;
import api.ApiServer;

/** Runs the app as its users do, for the tests: the API stand-in up, SP100 launched, the looper idled. */
public final class AppRun {
    /**
     * The private constructor means no instances; every helper is static.
     */
    private AppRun() {
    }

    /** Clears what the app and the stand-ins keep in statics across tests, and starts the API server. */
    public static void reset() throws Exception {
        // The server is started before any activity is built, because setup() already runs each
        // activity's startup.
        ApiServer.start();
        // The process's one consent manager is the Application's; each test starts before consent.
        AdRequestCallbacks.instance = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenAdManager.adsHelper;
        ((e6.i1_2) AdRequestCallbacks.instance.consentInformation).a = false;
        // These statics outlive a single test, so each one is set back to its starting value here.
        AdManager.interstitialAd = null;
        n4.e_2.fill = false;
        t8.b_2.published.clear();
        de.blinkt.openvpn.core.OpenVPNService.S = null;
    }

    /** The activity that `from` started last, built and brought up to resumed. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        // getNextStartedActivity consumes intents, so non-matching intents before the wanted one
        // are dropped for good.
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && (intent.getComponent() == null || !intent.getComponent().getClassName().equals(type.getName()))) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        if (intent == null) {
            // Failing with the class name makes a missing screen show clearly in the test report.
            throw new AssertionError("not started: " + type.getSimpleName());
        }
        // The matched intent is passed on so the new activity sees its extras, and setup brings it
        // to resumed.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Launcher → intro → a tap on the start button with VPN consent granted → the main screen. */
    public static ActivityController<A100> mainScreen() {
        SP100 launcher = Robolectric.buildActivity(SP100.class).setup().get();
        A300 intro = next(launcher, A300.class).get();
        // The intro's bt_v button starts the flow that may ask for VPN consent.
        intro.findViewById(R.id.bt_v).performClick();
        // null when no consent activity was started, for example after
        // ShadowVpnService.setPrepareResult(null).
        ShadowActivity.IntentForResult consent = shadowOf(intro).getNextStartedActivityForResult();
        if (consent != null) {
            shadowOf(intro).receiveResult(consent.intent, Activity.RESULT_OK, null);
        }
        ActivityController<A100> main = next(intro, A100.class);
        // The looper is idled after the main screen is up, so its startup tasks have run before
        // the caller asserts.
        idle();
        return main;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper until the condition holds (background fetches answer there), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 50 ms, which is 10 s. The condition is checked before each sleep,
        // so one that already holds returns at once.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        // Checked once more after the last idle, so a condition met in the final round still
        // passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
