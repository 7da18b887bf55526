// Stand-in for the VPN engine's manager: only the shared instance field.
package vpn;

public class VpnManager {
    public static VpnManager instance = new VpnManager();
}
