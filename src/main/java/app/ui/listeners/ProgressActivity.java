/*
 * Extends the compat activity base with a public progressDialog field; onCreate only calls the
 * superclass.
 */
package app.ui.listeners;

import android.app.ProgressDialog;
import android.os.Bundle;

public class ProgressActivity extends compat.CompatActivity {

    public ProgressDialog progressDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


}
