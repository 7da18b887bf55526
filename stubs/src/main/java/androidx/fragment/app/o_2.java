// Stand-in for AndroidX's Fragment: only the members this app calls.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import compat.CompatActivity;

public class o_2 {
    public CompatActivity host;
    public boolean P;
    public LayoutInflater X;

    public CompatActivity k() {
        return host;
    }

    public Context o() {
        return host;
    }

    public Resources B() {
        return host.getResources();
    }

    public LayoutInflater b0(Bundle state) {
        return X = LayoutInflater.from(host);
    }

    /** Started through the host; the result comes back to J with the same request code. */
    public void startActivityForResult(Intent intent, int requestCode) {
        host.startActivityForResult(intent, ((host.r().added.indexOf(this) + 1) << 16) | (requestCode & 0xffff));
    }

    public void J(int requestCode, int resultCode, Intent data) {
    }

    public View M(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return null;
    }

    public void S() {
    }

    public void T() {
    }

    public void W() {
    }

    public void X(View view, Bundle state) {
    }
}
