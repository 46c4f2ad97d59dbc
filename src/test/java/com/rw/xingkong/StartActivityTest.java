package com.rw.xingkong;

import static org.junit.Assert.assertFalse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(XkTestRunner.class)
public class StartActivityTest {
    @Rule
    public AppHost host = new AppHost();

    @Test
    public void withoutSavedLoginTheLaunchScreenGoesToTheSplashAfterTwoSeconds() {
        Robolectric.buildActivity(StartActivity.class).setup();
        host.later(2000);
        SplanshAty splash = host.next(SplanshAty.class);
        assertFalse(splash.getIntent().getBooleanExtra("extra", true));
    }
}
