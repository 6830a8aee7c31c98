/*
 * Initialises and starts the shared AppsFlyer SDK instance when the application process is
 * created, before any activity runs.
 */
package com.sydemex.luck8;

import android.app.Application;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;

public class Ap extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Configures the SDK with no conversion listener; start below then begins tracking.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this);
        AppsFlyerLib.getInstance().start(this, "YOUR_APPSFLYER_DEV_KEY", new AppsFlyerRequestListener() {
            @Override
            public void onSuccess() {
                Log.i("start","onSuccess");
            }

            @Override
            public void onError(int i, String s) {
                // Only the outcome is logged; the error code and message are dropped.
                Log.i("start","onError");
            }
        });

    }
}
