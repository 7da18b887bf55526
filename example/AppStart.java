// The start: does the host's part and no more. It starts the API stand-in server, launches SP100
// as the launcher would, follows each activity started (answering VPN consent as granted), lets
// the main looper run past the 5 s check, prints the texts on the screen reached and writes that
// screen to target/start.png.
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dev.vpn8888.R;
import com.dev.vpn8888.ads.SP100;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import api.ApiServer;

/**
 * Native graphics mode makes root.draw produce real pixels for the PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // The API server must be up before the first buildActivity, since setup() runs the whole
        // startup at once.
        ApiServer.start();
        Activity activity = Robolectric.buildActivity(SP100.class).setup().get();
        // Each pass handles one screen: tap bt_v if it is there, answer any result request, then
        // move to the next activity this screen started in the app's package. The loop ends on a
        // screen that starts none.
        while (true) {
            ShadowActivity screen = shadowOf(activity);
            // findViewById returns null on screens without bt_v, and then the click is skipped.
            View start = activity.findViewById(R.id.bt_v);
            if (start != null) {
                start.performClick();
            }
            ShadowActivity.IntentForResult consent = screen.getNextStartedActivityForResult();
            if (consent != null) {
                // RESULT_OK with no data is returned as the answer to the result request.
                screen.receiveResult(consent.intent, Activity.RESULT_OK, null);
            }
            Intent next = screen.getNextStartedActivity();
            // Intents without a component, or aimed at another package such as a store page, are
            // skipped, so only the app's own screens are followed.
            while (next != null && (next.getComponent() == null || !next.getComponent().getPackageName().equals(activity.getPackageName()))) {
                next = screen.getNextStartedActivity();
            }
            if (next == null) {
                break;
            }
            // The intent is passed on so the new activity sees its extras. Its class comes from
            // the component name and must be an Activity subclass.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        // Six seconds of main-looper time, one more than the 5000 ms used elsewhere, so delayed
        // work has run before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(root);
        // The decor view must already be laid out; a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if target
        // does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // The quality argument is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    /**
     * Walks the tree depth first in child order. It prints every visible TextView with text,
     * including buttons, which are TextViews. An INVISIBLE or GONE view is skipped together with
     * its whole subtree.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
