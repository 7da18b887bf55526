/*
 * Mutable data record for one server. The empty constructor leaves all five strings null for code
 * that sets them one by one; the other sets them in the order country, flag, config, username,
 * password.
 */
package model;

/**
 * One VPN server: its country name, flag image URL, config URL and the VPN credentials.
 */
public class ServerEntry {
    public String country;
    public String flagUrl;
    public String configUrl;
    public String vpnUsername;
    public String vpnPassword;

    public ServerEntry() {
    }

    public ServerEntry(String country, String flagUrl, String configUrl, String vpnUsername, String vpnPassword) {
        this.country = country;
        this.flagUrl = flagUrl;
        this.configUrl = configUrl;
        this.vpnUsername = vpnUsername;
        this.vpnPassword = vpnPassword;
    }
}
