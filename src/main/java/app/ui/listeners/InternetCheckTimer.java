/*
 * Waits out a countdown and acts only when it ends, since ticks do nothing. At the end it closes
 * the activity's progress dialog if one is showing. Then, if no network is available, it shows a
 * retry dialog whose close icon, retry button and cancel event each get their own listener.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.dev.vpn8888.R;
import com.dev.vpn8888.activity.A100;

import utils.NetworkUtils;

public class InternetCheckTimer extends CountDownTimer {
    public final A100 activity;

    public InternetCheckTimer(A100 activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onFinish() {
        // Locks on the activity while reading and dismissing progressDialog; any exception from
        // the dismissal is printed and skipped, so the network check below still runs.
        synchronized (activity) {
            try {
                ProgressDialog progressDialog = activity.progressDialog;
                if (progressDialog != null && progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // With a network present nothing more happens, so no dialog appears.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            activity.internetDialog = new Dialog(activity);
            View view = activity.getLayoutInflater().inflate(R.layout.act_check_internet, null);
            activity.internetDialog.setContentView(view);
            // Back presses and outside taps cannot close this dialog, so the user has to go
            // through the retry button or the close icon.
            activity.internetDialog.setCancelable(false);
            Button button = view.findViewById(R.id.btn_retry);
            ImageView imageView = view.findViewById(R.id.btn_cl);
            imageView.setOnClickListener(new InternetDialogCloseListener(activity));
            button.setOnClickListener(new InternetRetryListener(activity));
            activity.internetDialog.setOnCancelListener(new InternetDialogCancelListener(activity));
            activity.internetDialog.show();
            activity.internetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
