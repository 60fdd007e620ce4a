// Stand-in for AMap's AMapException (com.amap.api:search): result codes.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_CLIENT_ERRORCODE_MISSSING = 1900;

    public AMapException(String message) {
        super(message);
    }
}
