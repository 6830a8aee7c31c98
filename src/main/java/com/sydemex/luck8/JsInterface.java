/*
 * Bridges web page messages to AppsFlyer: JavaScript calls postMessage with an event name, and
 * four known names are logged as in-app events using the stored context.
 */
package com.sydemex.luck8;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;

public class JsInterface {
    private final Context context;

    public JsInterface(Context context) {
        this.context = context;
    }
    @JavascriptInterface
    public void postMessage(String name, String data) {
        Log.e("TAG", "postMessage name==" +name);
        Log.e("TAG", "postMessage data==" +data);

        // The map stays empty, so the data argument never reaches AppsFlyer; it is only written to
        // the log.
        HashMap<String, Object> map = new HashMap<>();

        switch (name){
            case "register":
                AppsFlyerLib.getInstance().logEvent(context,"af_register",map);
                break;
            case "rechargeClick":
                AppsFlyerLib.getInstance().logEvent(context,"af_rechargeclick",map);
                break;
            case "firstrecharge":
                AppsFlyerLib.getInstance().logEvent(context,"af_firstrecharge",map);
                break;
            case "recharge":
                AppsFlyerLib.getInstance().logEvent(context,"af_recharge",map);
                break;
            // Unknown names, including case variants such as Register, are ignored silently.
            default:
                break;
        }
    }
}
