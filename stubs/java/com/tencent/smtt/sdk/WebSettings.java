// Stand-in for Tencent X5's WebSettings: the settings of the system WebView underneath.
package com.tencent.smtt.sdk;

public class WebSettings {
    public enum PluginState { ON, ON_DEMAND, OFF }

    private final android.webkit.WebSettings s;
    private PluginState pluginState = PluginState.OFF;
    private boolean appCacheEnabled;

    WebSettings(android.webkit.WebSettings settings) {
        s = settings;
    }

    public boolean getAllowFileAccess() { return s.getAllowFileAccess(); }

    public void setAllowFileAccess(boolean v) { s.setAllowFileAccess(v); }

    public boolean getJavaScriptEnabled() { return s.getJavaScriptEnabled(); }

    public void setJavaScriptEnabled(boolean v) { s.setJavaScriptEnabled(v); }

    public int getMixedContentMode() { return s.getMixedContentMode(); }

    public void setMixedContentMode(int v) { s.setMixedContentMode(v); }

    public boolean getUseWideViewPort() { return s.getUseWideViewPort(); }

    public void setUseWideViewPort(boolean v) { s.setUseWideViewPort(v); }

    public boolean getJavaScriptCanOpenWindowsAutomatically() { return s.getJavaScriptCanOpenWindowsAutomatically(); }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean v) { s.setJavaScriptCanOpenWindowsAutomatically(v); }

    /** Plugins are gone from the system WebView; the value is only kept. */
    public PluginState getPluginState() { return pluginState; }

    public void setPluginState(PluginState v) { pluginState = v; }

    public boolean getLoadWithOverviewMode() { return s.getLoadWithOverviewMode(); }

    public void setLoadWithOverviewMode(boolean v) { s.setLoadWithOverviewMode(v); }

    public boolean getDatabaseEnabled() { return s.getDatabaseEnabled(); }

    public void setDatabaseEnabled(boolean v) { s.setDatabaseEnabled(v); }

    /** The application cache is gone from the system WebView; the value is only kept. */
    public void setAppCacheEnabled(boolean v) { appCacheEnabled = v; }

    public boolean getDomStorageEnabled() { return s.getDomStorageEnabled(); }

    public void setDomStorageEnabled(boolean v) { s.setDomStorageEnabled(v); }

    public void setGeolocationEnabled(boolean v) { s.setGeolocationEnabled(v); }

    public void setUserAgent(String ua) { s.setUserAgentString(ua); }

    public String getUserAgentString() { return s.getUserAgentString(); }
}
