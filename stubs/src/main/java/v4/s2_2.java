// Stand-in for the ad SDK's settings manager: only the members this app calls.
package v4;

import android.content.Context;
import android.os.RemoteException;

import y5.mu;

public class s2_2 {
    static s2_2 instance;
    public final Object a = new Object(), e = new Object();
    /** c: initialising; d: initialised. */
    public boolean c, d;
    public final Client f = new Client();
    public n4.n g;

    public static synchronized s2_2 b() {
        if (instance == null) instance = new s2_2();
        return instance;
    }

    public void a(Context context) {
        d = true;
    }

    public void d(Context context) {
        c = false;
        d = true;
    }

    public static class Client {
        public void n2(r2_2 listener) throws RemoteException {
        }

        public void W2(mu adapters) throws RemoteException {
        }
    }
}
