// Stand-in for the Aliyun SDK's StorageUtils: the app's files and cache folders.
package com.aliyun.common.utils;

import android.content.Context;

import java.io.File;

public final class StorageUtils {
    private StorageUtils() {
    }

    public static File getFilesDirectory(Context context, boolean preferExternal) {
        File dir = preferExternal ? context.getExternalFilesDir(null) : null;
        return dir != null ? dir : context.getFilesDir();
    }

    public static File getCacheDirectory(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }
}
