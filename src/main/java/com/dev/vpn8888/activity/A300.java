package com.dev.vpn8888.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.VpnService;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.dev.vpn8888.R;

import compat.CompatActivity;

import de.blinkt.openvpn.core.OpenVPNService;

import vpn.VpnManager;

/**
 * Intro screen. It asks for VPN consent, then opens A100, and sets a stored flag so later launches
 * skip straight past it.
 */
public class A300 extends CompatActivity {
    public static final int NO_FLAGS = 0;

    public A300() {
        // Both values are discarded; only the construction and the static access take effect.
        new OpenVPNService();
        Object vpnManager = VpnManager.instance;
    }

    @Override // android.app.Activity
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK. Only granted consent moves on and stores the flag. A refusal
        // keeps the user here with a toast.
        if (resultCode == -1) {
            openMainActivity();
            saveIntroShown();
        } else {
            Toast.makeText(this, "!! Please allow this step !!", NO_FLAGS).show();
        }
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This key must match the one written in saveIntroShown exactly.
        if (Boolean.valueOf(getApplicationContext().getSharedPreferences("myPrefs", NO_FLAGS).getBoolean("isIntroOpnend", false)).booleanValue()) {
            openMainActivity();
        }
        setContentView(R.layout.act_intro);
        ((Button) findViewById(R.id.bt_v)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // prepare returns null when consent is already held, so no system dialog is
                // needed.
                Intent prepare = VpnService.prepare(A300.this);
                if (prepare != null) {
                    A300.this.startActivityForResult(prepare, 1);
                } else {
                    A300.this.openMainActivity();
                    A300.this.saveIntroShown();
                }
            }
        });
    }

    public final void saveIntroShown() {
        SharedPreferences.Editor edit = getApplicationContext().getSharedPreferences("myPrefs", NO_FLAGS).edit();
        edit.putBoolean("isIntroOpnend", true);
        // commit writes synchronously before returning.
        edit.commit();
    }

    public final void openMainActivity() {
        startActivity(new Intent(this, (Class<?>) A100.class));
        // finish removes the intro from the back stack. The transition override follows
        // startActivity and finish so it applies to this switch.
        finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
