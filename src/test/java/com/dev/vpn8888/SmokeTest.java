package com.dev.vpn8888;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.dev.vpn8888.activity.A100;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Before
    public void setUp() throws Exception {
        AppRun.reset();
    }

    @Test
    public void reachesMainScreen() {
        A100 main = AppRun.mainScreen().get();
        assertEquals("Default Server", ((TextView) main.findViewById(R.id.country_tv)).getText().toString());
    }
}
