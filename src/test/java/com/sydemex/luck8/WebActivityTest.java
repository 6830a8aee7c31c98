/*
 * Builds WebActivity from a hand-made intent and inspects its WebView through Robolectric's
 * shadow. It checks that the url extra was loaded and a JsInterface is registered as jsBridge, and
 * that messages sent through that object end up as SDK events in the captured log.
 */
package com.sydemex.luck8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.appsflyer.AppsFlyerLib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /**
     * Skips MainActivity and the network; the caller's url goes straight into the extra that
     * WebActivity reads.
     */
    private static ShadowWebView open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", url);
        WebView webView = Robolectric.buildActivity(WebActivity.class, intent).setup().get().findViewById(R.id.webView);
        return shadowOf(webView);
    }

    @Test
    public void loadsAddressWithBridge() {
        ShadowWebView webView = open("http://127.0.0.1/page");
        assertEquals("http://127.0.0.1/page", webView.getLastLoadedUrl());
        assertTrue(webView.getJavascriptInterface("jsBridge") instanceof JsInterface);
    }

    @Test
    public void pageEventsReachSdk() throws Exception {
        JsInterface bridge = (JsInterface) open("http://127.0.0.1/page").getJavascriptInterface("jsBridge");
        // Debug logging must be on before the calls, because the sendTrackingWithEvent lines
        // counted below come from it.
        AppsFlyerLib.getInstance().setDebugLog(true);
        bridge.postMessage("login", "{}");
        bridge.postMessage("register", "{}");
        // The SDK sends on its own thread, in order: once af_register shows, the unknown name had its turn.
        List<String> sent = List.of();
        // Repeats until at least one matching log line exists or ten seconds pass, rebuilding the
        // list from all captured logs each time.
        for (long end = System.currentTimeMillis() + 10000; sent.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(50)) {
            sent = ShadowLog.getLogs().stream().map(item -> item.msg)
                    .filter(msg -> msg.contains("sendTrackingWithEvent")).collect(Collectors.toList());
        }
        // The loop stops at the first match, so one line is expected; the endsWith check below is
        // what rules out a login event having been sent first.
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).endsWith("sendTrackingWithEvent: af_register"));
    }
}
