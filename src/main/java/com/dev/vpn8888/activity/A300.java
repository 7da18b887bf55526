/*
 * Intro screen that gets VPN consent before moving on to A100. onCreate moves ahead when the
 * isIntroOpnend flag in myPrefs is already set. Otherwise the button calls VpnService.prepare and
 * either launches the system consent screen or, when consent is already held, moves on at once.
 * After consent, openMainActivity and saveIntroShown run together, and the first one starts A100
 * and finishes this activity.
 */
package com.dev.vpn8888.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.VpnService;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.dev.vpn8888.R;

import compat.CompatActivity;

import de.blinkt.openvpn.core.OpenVPNService;

public class A300 extends CompatActivity {
    public A300() {
        // The service object is discarded; only its construction takes effect.
        new OpenVPNService();
    }

    @Override // android.app.Activity
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only granted consent moves on and stores the flag. A refusal
        // keeps the user here with a toast.
        if (resultCode == RESULT_OK) {
            openMainActivity();
            saveIntroShown();
        } else {
            Toast.makeText(this, "!! Please allow this step !!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the flag is set, openMainActivity finishes this activity, yet onCreate still goes
        // on to set the layout and listener below.
        if (getApplicationContext().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("isIntroOpnend", false)) {
            openMainActivity();
        }
        setContentView(R.layout.act_intro);
        findViewById(R.id.bt_v).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                Intent prepare = VpnService.prepare(A300.this);
                // A null intent means the app already holds VPN permission, so no consent screen
                // is needed.
                if (prepare != null) {
                    // Request code 1 is never checked, because onActivityResult looks only at the
                    // result code.
                    A300.this.startActivityForResult(prepare, 1);
                } else {
                    A300.this.openMainActivity();
                    A300.this.saveIntroShown();
                }
            }
        });
    }

    public final void saveIntroShown() {
        SharedPreferences.Editor edit = getApplicationContext().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit();
        edit.putBoolean("isIntroOpnend", true);
        // commit writes synchronously and returns whether it succeeded, and that result is not
        // used here.
        edit.commit();
    }

    public final void openMainActivity() {
        startActivity(new Intent(this, A100.class));
        finish();
        // This must run right after startActivity or finish to set the animation for this switch.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
