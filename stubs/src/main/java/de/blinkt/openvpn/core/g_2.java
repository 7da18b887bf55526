// Stand-in for the VPN engine's log writer holder: the buffer, thread and handler fields.
package de.blinkt.openvpn.core;

import android.os.HandlerThread;
import java.util.LinkedList;

public class g_2 {
    public static LinkedList<x8.g_2> a = new LinkedList<>();
    public static HandlerThread i;
    public static x8.f_2 q;
}
