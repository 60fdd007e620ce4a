// Stand-in for AMap's AMapOptions (com.amap.api:3dmap): which gestures a new map allows.
package com.amap.api.maps;

import android.os.Parcel;
import android.os.Parcelable;

public final class AMapOptions implements Parcelable {
    boolean rotateGestures = true, scrollGestures = true, zoomGestures = true, tiltGestures = true;

    public AMapOptions() {
    }

    public AMapOptions rotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
        return this;
    }

    public AMapOptions scrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
        return this;
    }

    public AMapOptions zoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
        return this;
    }

    public AMapOptions tiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBooleanArray(new boolean[]{rotateGestures, scrollGestures, zoomGestures, tiltGestures});
    }

    public static final Creator<AMapOptions> CREATOR = new Creator<AMapOptions>() {
        @Override
        public AMapOptions createFromParcel(Parcel in) {
            boolean[] b = new boolean[4];
            in.readBooleanArray(b);
            return new AMapOptions().rotateGesturesEnabled(b[0]).scrollGesturesEnabled(b[1])
                    .zoomGesturesEnabled(b[2]).tiltGesturesEnabled(b[3]);
        }

        @Override
        public AMapOptions[] newArray(int size) {
            return new AMapOptions[size];
        }
    };
}
