/*
 * When a() is called, hands the activity and a reference to handler.onLoadFailed to e_2.b.
 * ConsentErrorListener calls that same handler method, so success and failure both end in one
 * place.
 */
package admob;

import android.app.Activity;

import app.ui.listeners.AdFailureHandler;
import s7.c_2;
import s7.e_2;

/**
 * After a successful consent update, loads and shows the consent form if one is required. The
 * form's result goes to the handler, which starts ads when consent allows them.
 */
public final class ConsentUpdateListener implements c_2.b_2 {
    public final Activity activity;
    public final AdFailureHandler handler;

    public ConsentUpdateListener(Activity activity, AdFailureHandler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void a() {
        // The method reference is bound now to the final handler field, so the result always goes
        // to this listener's handler.
        e_2.b(activity, handler::onLoadFailed);
    }
}
