// Stand-in for AMap's MapsInitializer (com.amap.api:3dmap): nothing to load for the stand-in map.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private static Context context;

    private MapsInitializer() {
    }

    public static void initialize(Context context) {
        MapsInitializer.context = context.getApplicationContext();
    }
}
