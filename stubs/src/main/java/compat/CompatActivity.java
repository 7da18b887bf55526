// Stand-in for AndroidX's fragment-hosting activity: only the members this app calls.
package compat;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.d0_2;
import androidx.fragment.app.o_2;

public class CompatActivity extends Activity {
    public final d0_2 fragments = new d0_2(this);
    public boolean resumed;

    public d0_2 r() {
        return fragments;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A fragment's request carries its index + 1 above the low 16 bits.
        int i = (requestCode >>> 16) - 1;
        // Results go by position in the added list, so a fragment must keep the index it had when
        // it started the request.
        if (i >= 0 && i < fragments.added.size()) {
            fragments.added.get(i).J(requestCode & 0xffff, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        for (o_2 f : fragments.added) f.T();
    }

    @Override
    protected void onPause() {
        resumed = false;
        for (o_2 f : fragments.added) f.S();
        super.onPause();
    }

    @Override
    protected void onStop() {
        for (o_2 f : fragments.added) f.W();
        super.onStop();
    }
}
