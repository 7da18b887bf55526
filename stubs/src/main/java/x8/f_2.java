// Stand-in for the VPN engine's log file writer: message 102 (obj = cache dir) writes the buffer.
package x8;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import java.io.File;
import java.io.FileWriter;
import java.util.LinkedList;

public class f_2 extends Handler {
    public f_2(Looper looper) { super(looper); }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 102 || !(msg.obj instanceof File dir)) return;
        LinkedList<g_2> buf = de.blinkt.openvpn.core.g_2.a;
        try (FileWriter w = new FileWriter(new File(dir, "vpnlog.txt"), true)) {
            synchronized (buf) {
                for (g_2 item : buf) w.write(item + "\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
