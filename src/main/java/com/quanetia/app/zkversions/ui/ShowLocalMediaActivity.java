/*
 * Shows the fragment_media layout as its own screen, adding no behavior beyond what BaseActivity
 * supplies.
 */
package com.quanetia.app.zkversions.ui;

import android.os.Bundle;

import com.quanetia.app.zkversions.R;

public class ShowLocalMediaActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_media);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
