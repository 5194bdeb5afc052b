/*
 * Opens links outside the app with an ACTION_VIEW intent. The page reaches it through open, which
 * needs a non-empty url. A new intent to the activity reaches it through handleOnNewIntent, which
 * opens its link_url extra if there is one. Both paths share openUrl and start the intent from the
 * plugin's activity.
 */
package com.belbezo.app.plugins;

import android.content.Intent;
import android.net.Uri;

import com.getcapacitor.A_2;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.getcapacitor.z_2;

/**
 * Opens links in the device's browser, for the page and for a tapped notification's link_url.
 */
@CapacitorPlugin(name = "ExternalBrowser")
public class ExternalBrowserPlugin extends z_2 {

    @PluginMethod
    public void open(A_2 call) {
        String url = call.getString("url");
        // Null or empty: the page gets success false with this message, and nothing starts.
        if (url == null || url.isEmpty()) {
            call.reject("Must provide a url");
            return;
        }
        openUrl(url);
        call.resolve();
    }

    @Override
    public void handleOnNewIntent(Intent intent) {
        String linkUrl = intent == null ? null : intent.getStringExtra("link_url");
        if (linkUrl != null && !linkUrl.isEmpty()) {
            openUrl(linkUrl);
        }
    }

    private void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);
    }
}
