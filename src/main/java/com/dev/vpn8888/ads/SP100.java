/*
 * Start screen that sets the countKey flag in the counter preferences to false, then opens A300
 * and finishes itself.
 */
package com.dev.vpn8888.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.dev.vpn8888.activity.A300;

import compat.CompatActivity;

public class SP100 extends CompatActivity {
    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("counter", Context.MODE_PRIVATE).edit();
        editor.putBoolean("countKey", false);
        // apply writes in the background, so A300 starts without waiting for the disk write.
        editor.apply();
        startActivity(new Intent(this, A300.class));
        finish();
    }
}
