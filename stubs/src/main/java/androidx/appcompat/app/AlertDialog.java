// Stand-in for AndroidX's AppCompat AlertDialog: only the members this app calls.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {
    /**
     * create() here gives a platform android.app.AlertDialog, unlike AppCompat, whose Builder
     * builds an androidx.appcompat.app.AlertDialog.
     */
    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
