/*
 * Drives the real start path: resolves the package's launcher intent, builds that activity, waits
 * up to ten seconds for the activity it starts, builds that one and prints what it loaded, then
 * calls the bridge as a page would and lets the SDK's debug log print.
 */
package com.sydemex.luck8;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.appsflyer.AppsFlyerLib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android does, against the backend of the base_url setting (stubs/Backend.java):
 * mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity launcher = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // startedBy returns null when nothing starts in time, and the next line then throws
        // NullPointerException, so the backend must already be running.
        Intent opened = MainActivityTest.startedBy(launcher, 10000);
        System.out.println("opened: " + opened.getComponent().getShortClassName() + " " + opened.getExtras());
        WebView webView = launch(opened).findViewById(R.id.webView);
        System.out.println("loaded in the WebView: " + shadowOf(webView).getLastLoadedUrl());

        // A page's window.jsBridge.postMessage("register", ...), through the object that the WebView carries.
        AppsFlyerLib.getInstance().setDebugLog(true);
        // Robolectric's captured log lines are echoed to the console so the SDK's debug output
        // shows.
        ShadowLog.stream = System.out;
        ((JsInterface) shadowOf(webView).getJavascriptInterface("jsBridge")).postMessage("register", "{}");
        // The SDK works on its own thread; the sleep keeps the test running long enough for its
        // log lines to appear.
        Thread.sleep(3000);
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // Loads whatever activity class the intent names, and setup() takes it through its
        // lifecycle up to resume, so onCreate has run before the caller reads its views.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }
}
