package app.ui.listeners;

import com.dev.vpn8888.activity.A100;

/**
 * Ignores the error and queues a request for getVipApi(), reusing the serverRequest field.
 */
public class VipApiInitCallback implements p2.q_2.a_2 {
    public final A100 activity;
    public VipApiInitCallback(A100 activity) {
        this.activity = activity;
    }

    @Override
    public void a(p2.u_2 error) {
        activity.serverRequest = new q2.g_2(activity.getVipApi(), new VipServerListCallback(activity), new VipApiErrorCallback(activity));
        q2.l_2.a(activity).a(activity.serverRequest);
    }
}
