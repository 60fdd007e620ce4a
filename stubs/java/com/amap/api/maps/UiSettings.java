// Stand-in for AMap's UiSettings (com.amap.api:3dmap): the gesture switches of a map.
package com.amap.api.maps;

/**
 * Only the gesture switches are kept here, whereas AMap's UiSettings also turns zoom controls, the
 * compass, the scale bar and other widgets on and off.
 */
public final class UiSettings {
    private boolean zoomGestures = true, scrollGestures = true, rotateGestures = true, tiltGestures = true;
    private boolean zoomInByScreenCenter;

    UiSettings(AMapOptions options) {
        if (options != null) {
            zoomGestures = options.zoomGestures;
            scrollGestures = options.scrollGestures;
            rotateGestures = options.rotateGestures;
            tiltGestures = options.tiltGestures;
        }
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGestures;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGestures;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGestures;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGestures;
    }

    public boolean isZoomInByScreenCenter() {
        return zoomInByScreenCenter;
    }

    public void setZoomInByScreenCenter(boolean enabled) {
        zoomInByScreenCenter = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        zoomGestures = scrollGestures = rotateGestures = tiltGestures = enabled;
    }
}
