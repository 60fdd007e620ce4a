// Stand-in for Aliyun push's AndroidPopupActivity (com.aliyun.ams:alicloud-android-push): opened from a vendor push
// notice, it hands the notice's "title", "summary" and remaining string extras to onSysNoticeOpened.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deliver(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        deliver(intent);
    }

    private void deliver(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || !(extras.containsKey("title") || extras.containsKey("summary"))) return;
        Map<String, String> extraMap = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String && !key.equals("title") && !key.equals("summary")) extraMap.put(key, (String) value);
        }
        onSysNoticeOpened(extras.getString("title"), extras.getString("summary"), extraMap);
    }
}
