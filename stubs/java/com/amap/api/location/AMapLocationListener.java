// Stand-in for AMap's AMapLocationListener (com.amap.api:location).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
