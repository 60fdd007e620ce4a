// Stand-in for CC's CCUtil (com.billy.cc): opens an Activity for a call and reads the call's id and params there.
package com.billy.cc.core.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Map;

public class CCUtil {
    public static final String EXTRA_CALL_ID = "cc_navigate_call_id";
    public static final String EXTRA_PARAMS = "cc_navigate_params";

    private CCUtil() {
    }

    /** An Intent for the Activity that carries the call id and the params that a Bundle can hold. */
    public static Intent createNavigateIntent(CC cc, Class<? extends Activity> activityClass) {
        Context context = cc.getContext();
        Intent intent = new Intent(context, activityClass);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_CALL_ID, cc.getCallId());
        Bundle params = new Bundle();
        for (Map.Entry<String, Object> entry : cc.getParams().entrySet()) {
            putExtra(params, entry.getKey(), entry.getValue());
        }
        intent.putExtra(EXTRA_PARAMS, params);
        return intent;
    }

    public static void navigateTo(CC cc, Class<? extends Activity> activityClass) {
        cc.getContext().startActivity(createNavigateIntent(cc, activityClass));
    }

    public static String getNavigateCallId(Activity activity) {
        Intent intent = activity == null ? null : activity.getIntent();
        return intent == null ? null : intent.getStringExtra(EXTRA_CALL_ID);
    }

    public static <T> T getNavigateParam(Activity activity, String key, T defaultValue) {
        Intent intent = activity == null ? null : activity.getIntent();
        return getNavigateParam(intent == null ? null : intent.getExtras(), key, defaultValue);
    }

    /** Looks in the Bundle's params, then in the call while it runs (for values a Bundle can't hold). */
    @SuppressWarnings("unchecked")
    public static <T> T getNavigateParam(Bundle extras, String key, T defaultValue) {
        if (extras == null) return defaultValue;
        Bundle params = extras.getBundle(EXTRA_PARAMS);
        Object value = params == null ? null : params.get(key);
        if (value == null) {
            CC cc = CC.getRunning(extras.getString(EXTRA_CALL_ID));
            if (cc != null) value = cc.getParamItem(key);
        }
        return value != null ? (T) value : defaultValue;
    }

    /** Puts a value into the Bundle under the type it has; a value of another type is left out. */
    public static void putExtra(Bundle bundle, String key, Object value) {
        if (value instanceof String) bundle.putString(key, (String) value);
        else if (value instanceof CharSequence) bundle.putCharSequence(key, (CharSequence) value);
        else if (value instanceof Bundle) bundle.putBundle(key, (Bundle) value);
        else if (value instanceof Parcelable) bundle.putParcelable(key, (Parcelable) value);
        else if (value instanceof Serializable) bundle.putSerializable(key, (Serializable) value);
    }
}
