/*
 * Checks under Robolectric that the manifest's application class is Ap, and that starting it
 * leaves a first_launch entry mentioning application in the SDK's appsflyer-data preferences.
 */
package com.sydemex.luck8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApTest {

    @Test
    public void manifestApplicationStartsTheSdk() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(Ap.class, app.getClass());
        // The SDK's own store records the start that Ap.onCreate made from the application.
        String firstLaunch = app.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE).getString("first_launch", "");
        // The stored value is the failure message; a missing key falls back to the default and
        // fails the check.
        assertTrue(firstLaunch, firstLaunch.contains("application"));
    }
}
