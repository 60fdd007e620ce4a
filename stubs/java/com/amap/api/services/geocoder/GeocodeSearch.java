// Stand-in for AMap's GeocodeSearch (com.amap.api:search): names a point after the nearest place set under
// test.config/amap.pois (see PlaceBook) within the query's radius; no place there gives empty names.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceBook;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Results come on the main thread from places saved on the device, with no network request; if
     * no listener is set when the post runs, the query is dropped.
     */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        main.post(() -> {
            if (listener == null) return;
            if (!PlaceBook.privacyAgreed()) {
                listener.onRegeocodeSearched(null, AMapException.CODE_AMAP_CLIENT_ERRORCODE_MISSSING);
                return;
            }
            listener.onRegeocodeSearched(new RegeocodeResult(query, nameOf(query)), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private RegeocodeAddress nameOf(RegeocodeQuery query) {
        List<PoiItem> near = new ArrayList<>();
        PoiItem nearest = null;
        double best = Double.MAX_VALUE;
        for (PoiItem item : PlaceBook.places(context)) {
            double d = PlaceBook.distance(query.getPoint(), item.getLatLonPoint());
            if (d > query.getRadius()) continue;
            item.setDistance((int) Math.round(d));
            near.add(item);
            if (d < best) {
                best = d;
                nearest = item;
            }
        }
        if (nearest == null) return new RegeocodeAddress("", "", "", "", "", near);
        String formatted = nearest.getProvinceName() + nearest.getCityName() + nearest.getAdName()
                + (nearest.getSnippet().isEmpty() ? nearest.getTitle() : nearest.getSnippet());
        return new RegeocodeAddress(formatted, nearest.getProvinceName(), nearest.getCityName(), nearest.getCityCode(),
                nearest.getAdName(), near);
    }
}
