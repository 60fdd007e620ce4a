// Stand-in for AMap's PoiSearch (com.amap.api:search): searches the places set under test.config/amap.pois (see PlaceBook)
// by keyword, category, city and bound, and answers on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceBook;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        // Answers from the place list kept by PlaceBook, on the main thread, whereas AMap's
        // PoiSearch sends the query to its web service.
        main.post(() -> {
            if (listener == null) return;
            if (!PlaceBook.privacyAgreed()) {
                listener.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_ERRORCODE_MISSSING);
                return;
            }
            listener.onPoiSearched(search(q), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    PoiResult search(Query q) {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem item : PlaceBook.places(context)) {
            if (!q.matches(item)) continue;
            if (bound != null) {
                double d = PlaceBook.distance(bound.center, item.getLatLonPoint());
                if (d > bound.range) continue;
                item.setDistance((int) Math.round(d));
            }
            found.add(item);
        }
        if (bound != null) found.sort(Comparator.comparingInt(PoiItem::getDistance));
        found.sort(Comparator.comparing(item -> !q.inCity(item)));
        int size = Math.max(1, q.pageSize);
        int from = Math.max(0, q.pageNum - 1) * size;
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + size, found.size())));
        return new PoiResult(q, page, (found.size() + size - 1) / size);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private boolean cityLimit;
        private boolean requireSubPois;

        public Query(String query, String category, String city) {
            this.query = query == null ? "" : query;
            this.category = category == null ? "" : category;
            this.city = city == null ? "" : city;
        }

        public String getQueryString() {
            return query;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public boolean isCityLimit() {
            return cityLimit;
        }

        /** Only places in the city when true; else places in the city come first. */
        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public void requireSubPois(boolean require) {
            // The flag is stored but never read here, so no result carries sub-places, unlike
            // AMap, which asks its service for sub-POIs when this is true.
            requireSubPois = require;
        }

        boolean matches(PoiItem item) {
            boolean keyword = query.isEmpty() || item.getTitle().contains(query) || item.getSnippet().contains(query)
                    || item.getTypeDes().contains(query);
            return keyword && ofCategory(item) && (!cityLimit || inCity(item));
        }

        /** Category is a '|' list of type codes; "130000" covers every "13xxxx". A place without a type fits any. */
        private boolean ofCategory(PoiItem item) {
            if (category.isEmpty() || item.getTypeDes().isEmpty()) return true;
            for (String part : category.split("\\|")) {
                String prefix = part.trim().replaceAll("(00)+$", "");
                if (item.getTypeDes().startsWith(prefix)) return true;
            }
            return false;
        }

        boolean inCity(PoiItem item) {
            return city.isEmpty() || city.equals(item.getCityCode()) || city.equals(item.getAdName())
                    || (!item.getCityName().isEmpty() && (item.getCityName().startsWith(city) || city.startsWith(item.getCityName())));
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }
}
