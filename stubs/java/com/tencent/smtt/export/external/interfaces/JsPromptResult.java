// Stand-in for Tencent X5's JsPromptResult: the answer to a page's prompt, handed to the system WebView's.
package com.tencent.smtt.export.external.interfaces;

public class JsPromptResult extends JsResult {
    private final android.webkit.JsPromptResult result;

    public JsPromptResult(android.webkit.JsPromptResult result) {
        super(result);
        this.result = result;
    }

    public void confirm(String value) {
        result.confirm(value);
    }
}
