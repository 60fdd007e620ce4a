// Part of the AMap search stand-in (com.amap.api:search): the places searches answer from, set in
// SharedPreferences "test.config" key "amap.pois" as a JSON array of
// {"id":"..","title":"..","snippet":"..","latitude":..,"longitude":..,"province":"..","city":"..","cityCode":"..","district":"..","type":".."}.
package com.amap.api.services.core;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class PlaceBook {
    public static final String SETTINGS = "test.config";
    public static final String KEY_POIS = "amap.pois";

    private PlaceBook() {
    }

    /** Whether the privacy consent that searches need was given. */
    public static boolean privacyAgreed() {
        return ServiceSettings.agreed();
    }

    public static List<PoiItem> places(Context context) {
        List<PoiItem> items = new ArrayList<>();
        String json = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getString(KEY_POIS, null);
        if (json == null) return items;
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                PoiItem item = new PoiItem(o.optString("id", String.valueOf(i)),
                        new LatLonPoint(o.getDouble("latitude"), o.getDouble("longitude")),
                        o.optString("title"), o.optString("snippet"));
                item.setProvinceName(o.optString("province"));
                item.setCityName(o.optString("city"));
                item.setCityCode(o.optString("cityCode"));
                item.setAdName(o.optString("district"));
                item.setTypeDes(o.optString("type"));
                items.add(item);
            }
        } catch (Exception e) {
            throw new IllegalStateException("bad test.config/amap.pois setting", e);
        }
        return items;
    }

    /** Metres between two points (haversine). */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude()), lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1, dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1d, Math.sqrt(h)));
    }
}
