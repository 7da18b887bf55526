/*
 * Reads the saved server choice from the B200 preferences into a ServerEntry and falls back to
 * values from the native keys library when none is stored.
 */
package com.dev.vpn8888.ads;

import android.content.Context;
import android.content.SharedPreferences;

import model.ServerEntry;

public class B200 {
    static {
        // Loads the native library behind getFlag and getServer, and this must succeed before
        // either native method is called.
        System.loadLibrary("keys");
    }

    public native String getFlag();

    public native String getServer();

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public B200(Context context) {
        this.prefs = context.getSharedPreferences("B200", Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    public ServerEntry getServerInfo() {
        // getFlag and getServer run on every call, even when stored values exist, because Java
        // evaluates the default arguments before getString.
        return new ServerEntry(prefs.getString("s_c", "Default Server"),prefs.getString("s_f", getFlag()),
                prefs.getString("s_o", getServer()),prefs.getString("s_o_n", ""), prefs.getString("s_o_p", ""));
    }
}
