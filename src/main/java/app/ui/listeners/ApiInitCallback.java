package app.ui.listeners;

import com.dev.vpn8888.activity.A100;

/**
 * Ignores the error and queues a request for getApi(), answered by ServerListCallback or
 * ApiErrorCallback.
 */
public class ApiInitCallback implements p2.q_2.a_2 {
    public final A100 activity;
    public ApiInitCallback(A100 activity) {
        this.activity = activity;
    }

    @Override
    public void a(p2.u_2 error) {
        activity.serverRequest = new q2.g_2(activity.getApi(), new ServerListCallback(activity), new ApiErrorCallback(activity));
        q2.l_2.a(activity).a(activity.serverRequest);
    }
}
