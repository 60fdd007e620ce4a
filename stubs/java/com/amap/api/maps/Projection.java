// Stand-in for AMap's Projection (com.amap.api:3dmap): screen pixels <-> coordinates, Web Mercator around the camera.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Projection {
    private static final double TILE = 256d;
    private final CameraPosition camera;
    private final int width, height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    private double world() {
        return TILE * Math.pow(2, camera.zoom);
    }

    private static double x(double lng, double world) {
        return (lng + 180d) / 360d * world;
    }

    private static double y(double lat, double world) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, lat))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * world;
    }

    /**
     * The camera's tilt and bearing are ignored, so points land as on a flat, north-up map,
     * whereas AMap's projection follows the camera's rotation and tilt.
     */
    public Point toScreenLocation(LatLng latLng) {
        double w = world();
        double cx = x(camera.target.longitude, w), cy = y(camera.target.latitude, w);
        return new Point((int) Math.round(x(latLng.longitude, w) - cx + width / 2d),
                (int) Math.round(y(latLng.latitude, w) - cy + height / 2d));
    }

    /** toScreenLocation handing its answer to a callback, as callers use it. */
    public void toScreenLocation(LatLng latLng, Function1<? super Point, Unit> callback) {
        callback.invoke(toScreenLocation(latLng));
    }

    public LatLng fromScreenLocation(Point point) {
        double w = world();
        double px = x(camera.target.longitude, w) + point.x - width / 2d;
        double py = y(camera.target.latitude, w) + point.y - height / 2d;
        double lng = px / w * 360d - 180d;
        double n = Math.PI - 2 * Math.PI * py / w;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }

    /** fromScreenLocation handing its answer to a callback, as callers use it. */
    public void fromScreenLocation(Point point, Function1<? super LatLng, Unit> callback) {
        callback.invoke(fromScreenLocation(point));
    }
}
