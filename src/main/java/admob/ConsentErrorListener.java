/*
 * Passes the error from the a callback unchanged to handler.onLoadFailed. This is the same method
 * that receives the consent form's result.
 */
package admob;

import app.ui.listeners.AdFailureHandler;
import errors.AdError;
import s7.c_2;

/** A failed consent update passes its error to the handler. */
public final class ConsentErrorListener implements c_2.a_2 {
    public final AdFailureHandler handler;

    public ConsentErrorListener(AdFailureHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void a(AdError error) {
        handler.onLoadFailed(error);
    }
}
