package com.vallabex.earningtips;

import android.app.Activity;
import android.os.Bundle;

/**
 * Launcher screen: holds frame_container and shows LandingFragment in it on first start.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a restart the fragment manager restores the fragments itself.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.frame_container, new LandingFragment())
                    .commit();
        }
    }
}
