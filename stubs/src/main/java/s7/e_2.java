// Stand-in for the consent SDK's entry points: consent information and the consent form.
package s7;

import android.app.Activity;
import android.content.Context;

public final class e_2 {
    public static c_2 a(Context context) {
        return new e6.i1_2();
    }

    /** Loads and shows the consent form if required; none is, so the listener hears null at once. */
    public static void b(Activity activity, a_2 listener) {
        listener.a(null);
    }

    /** The form's result: an error, or null. */
    public interface a_2 {
        void a(errors.AdError error);
    }
}
