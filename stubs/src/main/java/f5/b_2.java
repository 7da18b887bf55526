// Stand-in for the ad SDK's rewarded ad: only the members this app calls.
package f5;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.c_2;

import adinternal.RewardItem;
import callbacks.RewardListener;
import n4.e_2;
import rewards.RewardEvent;

public class b_2 {
    public c_2 callback = new c_2();
    public int shows;

    public static void b(Context context, String unitId, e_2 request, y4.b_2 loadCallback) {
        // Always answers at once with an ad; the ad SDK's load can fail or wait.
        loadCallback.answer(new b_2());
    }

    public void c(c_2 callback) {
        this.callback = callback;
    }

    /** Shows: shown, a reward of 10, then dismissed. */
    public void d(Activity activity, RewardListener listener) {
        shows++;
        callback.e();
        listener.onRewardEarned(new RewardEvent(new RewardItem(10)));
        callback.c();
    }
}
