// Stand-in for the VPN engine's service: only the current-state field this app reads.
package de.blinkt.openvpn.core;

public class OpenVPNService {
    /** Last tunnel state ("WAIT", "AUTH", "CONNECTED", "DISCONNECTED"), null before any. */
    public static String S;
}
