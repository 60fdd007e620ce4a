// Stand-in for AMap's AMapLocationClient (com.amap.api:location): the location comes from a setting,
// SharedPreferences "test.config" key "amap.location", a JSON object
// {"latitude":..,"longitude":..,"province":"..","city":"..","district":"..","cityCode":"..","adCode":"..","address":".."}.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class AMapLocationClient {
    public static final String SETTINGS = "test.config";
    public static final String KEY_LOCATION = "amap.location";
    private static boolean privacyShown, privacyAgreed;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocation last;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Reads the setting and reports it once on the main thread. */
    public void startLocation() {
        // Each startLocation posts one read and one report and nothing repeats, unlike AMap, whose
        // default client option keeps locating at an interval until stopLocation.
        main.post(() -> {
            last = read(context);
            if (listener != null) listener.onLocationChanged(last);
        });
    }

    public void stopLocation() {
        main.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    public AMapLocation getLastKnownLocation() {
        return last;
    }

    /** The configured location, or a failed fix when privacy was not agreed or nothing is set. */
    public static AMapLocation read(Context context) {
        AMapLocation location = new AMapLocation("lbs");
        String json = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getString(KEY_LOCATION, null);
        if (!privacyShown || !privacyAgreed || json == null) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo(json == null ? "no location set under test.config/amap.location" : "privacy not agreed");
            return location;
        }
        try {
            JSONObject o = new JSONObject(json);
            location.setLatitude(o.getDouble("latitude"));
            location.setLongitude(o.getDouble("longitude"));
            location.setProvince(o.optString("province"));
            location.setCity(o.optString("city"));
            location.setDistrict(o.optString("district"));
            location.setCityCode(o.optString("cityCode"));
            location.setAdCode(o.optString("adCode"));
            location.setAddress(o.optString("address"));
            location.setTime(System.currentTimeMillis());
        } catch (Exception e) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("bad amap.location setting: " + e.getMessage());
        }
        return location;
    }
}
