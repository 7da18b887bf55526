/*
 * Lets any view close A100's internetDialog when clicked. The dialog field is read at click time,
 * not when the listener is made.
 */
package app.ui.listeners;

import android.view.View;

import com.dev.vpn8888.activity.A100;

public class InternetDialogCloseListener implements View.OnClickListener {
    public final A100 activity;

    public InternetDialogCloseListener(A100 activity) {
        this.activity = activity;
    }

    /**
     * Any click on the attached view dismisses the activity's internetDialog.
     */
    @Override
    public void onClick(View v) {
        activity.internetDialog.dismiss();
    }
}
