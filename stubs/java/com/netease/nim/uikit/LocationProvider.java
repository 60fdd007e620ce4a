// Stand-in for the NIM UIKit's LocationProvider (com.netease.nim.uikit): who answers a location pick.
package com.netease.nim.uikit;

public interface LocationProvider {
    interface Callback {
        void onSuccess(double longitude, double latitude, String address);
    }
}
