// Stand-in for Capacitor's web view: a WebView that knows its bridge.
package com.getcapacitor;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CapacitorWebView extends WebView {
    public d_2 bridge;

    public CapacitorWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBridge(d_2 bridge) {
        this.bridge = bridge;
    }
}
