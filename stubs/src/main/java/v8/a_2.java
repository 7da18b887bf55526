// Stand-in for the VPN engine's start call: runs a pretend tunnel reported by broadcasts.
package v8;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import de.blinkt.openvpn.core.OpenVPNService;

public class a_2 {
    public static Context c;
    public static Handler h;
    static int secs;

    /** Posts "WAIT", "AUTH", "CONNECTED" 100 ms apart, then a duration tick each second. */
    public static void a(Context context, String config, String name, String user, String pass) throws RemoteException {
        if (config == null || config.isBlank()) throw new RemoteException("empty config");
        Context app = context.getApplicationContext();
        c = app != null ? app : context;
        if (h == null) h = new Handler(Looper.getMainLooper());
        h.removeCallbacksAndMessages(null);
        String[] states = {"WAIT", "AUTH", "CONNECTED"};
        for (int i = 0; i < 3; i++) {
            String s = states[i];
            h.postDelayed(() -> send(s, secs = 0), 100L * (i + 1));
        }
        h.postDelayed(new Runnable() {
            public void run() {
                send(null, ++secs);
                h.postDelayed(this, 1000);
            }
        }, 1300);
    }

    /** Sets OpenVPNService.S to state (if not null) and broadcasts "connectionState". */
    public static void send(String state, int t) {
        Intent i = new Intent("connectionState");
        if (state != null) {
            OpenVPNService.S = state;
            i.putExtra("state", state);
        }
        i.putExtra("duration", String.format("%02d:%02d:%02d", t / 3600, t / 60 % 60, t % 60));
        if (c != null) b1.a_2.a(c).sendBroadcast(i);
    }
}
