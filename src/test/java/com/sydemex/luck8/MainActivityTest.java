/*
 * Runs MainActivity under Robolectric against a MockWebServer listening on the port of the
 * base_url resource, so the app's own Retrofit client reaches it unchanged. Each test queues one
 * reply, builds the activity (which sends the request from onCreate), and then polls the
 * activity's shadow for a started intent.
 */
package com.sydemex.luck8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void startBackend() throws Exception {
        // Only the port is taken from base_url, so its host has to resolve to this machine for the
        // request to arrive.
        server.start(HttpUrl.get(RuntimeEnvironment.getApplication().getString(R.string.base_url)).port());
    }

    @After
    public void stopBackend() throws Exception {
        server.shutdown();
    }

    @Test
    public void opensFirstAddressInWebActivity() throws Exception {
        server.enqueue(new MockResponse().setBody("[{\"url\":\"http://127.0.0.1/first\"},{\"url\":\"http://127.0.0.1/second\"}]"));
        Intent started = startedBy(Robolectric.buildActivity(MainActivity.class).setup().get(), 5000);
        // takeRequest blocks until the request arrives, then confirms it went to the /getUrl path.
        assertEquals("/getUrl", server.takeRequest().getPath());
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1/first", started.getStringExtra("url"));
    }

    @Test
    public void httpErrorOpensNothing() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for the request first makes sure the 500 reply has been served before the
        // one-second window starts.
        server.takeRequest();
        // With a 500 the body is null, so no intent is started and startedBy times out with null.
        assertNull(startedBy(activity, 1000));
    }

    /** The callback runs on OkHttp's thread here, so the started activity is waited for. */
    static Intent startedBy(Activity activity, long millis) throws InterruptedException {
        // Polls every 50 ms until the deadline; millis 5000 allows about 100 checks.
        // getNextStartedActivity removes the intent it returns, so each started activity is seen
        // only once.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
        }
        return null;
    }
}
