// Stand-in for AMap's MapView (com.amap.api:3dmap): no tiles; shows the map's markers (and an open info window) where the camera puts them.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {
    private final AMap map;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final GestureDetector taps;

    public interface OnMapReadyCallback {
        void onMapReady(AMap map);
    }

    public MapView(Context context) {
        this(context, (AMapOptions) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new AMap(this, null);
        taps = tapDetector(context);
        setBackgroundColor(Color.parseColor("#FFE8EDE4"));
    }

    public MapView(Context context, AMapOptions options) {
        super(context);
        map = new AMap(this, options);
        taps = tapDetector(context);
        setBackgroundColor(Color.parseColor("#FFE8EDE4"));
    }

    private GestureDetector tapDetector(Context context) {
        return new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Any single tap that no pin takes is reported as a map click, while drags and
                // pinches do nothing here; AMap's MapView pans, zooms and rotates under such
                // gestures.
                map.mapClicked(map.getProjection().fromScreenLocation(new Point((int) e.getX(), (int) e.getY())));
                return true;
            }
        });
    }

    public AMap getMap() {
        return map;
    }

    /** Hands the map over on the main thread, as the SDK does once it is loaded. */
    public void getMapAsyn(OnMapReadyCallback callback) {
        main.post(() -> callback.onMapReady(map));
    }

    /**
     * Each lifecycle call does nothing here except onDestroy, which only drops posts still queued,
     * such as a pending getMapAsyn callback; AMap's MapView relies on these calls to create,
     * pause, save and free its map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        main.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return taps.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(this::refresh);
    }

    /** Puts one view per marker (and the open info window) at the marker's screen point. */
    void refresh() {
        removeAllViews();
        Projection projection = map.getProjection();
        for (Marker marker : map.markers()) {
            if (!marker.isVisible() || marker.getPosition() == null) continue;
            Point p = projection.toScreenLocation(marker.getPosition());
            ImageView pin = new ImageView(getContext());
            // Without an icon resource, the pin is a plain red 24dp square rather than AMap's
            // default marker image.
            if (marker.getIcon() != null && marker.getIcon().getResourceId() != 0) {
                pin.setImageResource(marker.getIcon().getResourceId());
            } else {
                pin.setBackgroundColor(Color.RED);
            }
            pin.setContentDescription(marker.getTitle());
            pin.setRotation(marker.getRotateAngle());
            pin.setOnClickListener(v -> map.markerClicked(marker));
            addAt(pin, p.x, p.y, 24, marker.getAnchorU(), marker.getAnchorV());
            if (marker.isInfoWindowShown()) {
                View window = map.infoWindowFor(marker);
                if (window != null) {
                    if (window.getParent() instanceof ViewGroup) ((ViewGroup) window.getParent()).removeView(window);
                    // a window whose own view takes taps keeps them; else the tap goes to the map's listener
                    if (!window.hasOnClickListeners()) window.setOnClickListener(v -> map.infoWindowClicked(marker));
                    addAt(window, p.x, p.y - 24, -1, 0.5f, 1f);
                }
            }
        }
    }

    private void addAt(View child, int x, int y, int sizeDp, float anchorU, float anchorV) {
        float density = getResources().getDisplayMetrics().density;
        int size = sizeDp > 0 ? (int) (sizeDp * density) : ViewGroup.LayoutParams.WRAP_CONTENT;
        LayoutParams lp = new LayoutParams(size, size);
        addView(child, lp);
        child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int w = sizeDp > 0 ? size : child.getMeasuredWidth();
        int h = sizeDp > 0 ? size : child.getMeasuredHeight();
        child.setTranslationX(x - w * anchorU);
        child.setTranslationY(y - h * anchorV);
    }
}
