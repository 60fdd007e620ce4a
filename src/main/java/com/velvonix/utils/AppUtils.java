/*
 * Static helpers that read resources through AppContext's application context, get the top
 * activity from AppManager, and hand an APK file to the system installer. installApk asks for
 * storage read permission through RxPermissions, warns the user on denial, and then opens the
 * installer whatever the answer.
 */
package com.velvonix.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.velvonix.common.AppContext;
import com.velvonix.library.AppManager;
import com.velvonix.library.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

import callback.ResultCallback;

public class AppUtils {

    public static Activity getTopActivity() {
        // Gives AppManager's top activity, or null when it has none.
        return AppManager.instance.getTopActivity() != null ? AppManager.instance.getTopActivity() : null;
    }

    /** 兼容对colors的引用 **/
    public static int getColorCompat(final int colorId) {
        // Context.getColor exists from API 23 and applies the context's theme; older devices fall
        // back to Resources.getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return getAppContext().getColor(colorId);
        } else {
            return getAppContext().getResources().getColor(colorId);
        }
    }

    public static Context getAppContext() {
        return AppContext.getContext();
    }

    public static Drawable getDrawableRes(int id) {
        return getAppContext().getResources().getDrawable(id);
    }

    public static Drawable getDrawable(int id) {
        return getDrawableRes(id);
    }

    public static String getStringRes(int id) {
        return getAppContext().getResources().getString(id);
    }

    public static String[] getStringArrayRes(int id) {
        return getAppContext().getResources().getStringArray(id);
    }

    /**
     * The TypedArray holds pooled data, so the caller must call recycle() on it when done.
     */
    public static TypedArray getTypedArrayRes(int id) {
        return getAppContext().getResources().obtainTypedArray(id);
    }

    /** 提示安装apk **/
    public static void installApk(Context context, File apkFile) {
        // A null or missing file returns silently.
        if (apkFile == null || !apkFile.exists()) {
            return;
        }
        // RxPermissions needs an Activity, so the context is used when it is one, and the top
        // activity otherwise.
        Activity activity = context instanceof Activity ? ((Activity) context) : AppManager.instance.getTopActivity();
        new RxPermissions(activity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .doOnNext(new ResultCallback<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        // Runs before the subscriber below, so on denial the hint shows first and
                        // the installer still opens.
                        if (!result) {
                            String filePath = context.getPackageName();
                            ToastUtils.showToast("没有安装权限，请尝试抽动安装sd目录下" + filePath + "/download/estate.apk文件");
                        }
                    }
                })
                .subscribe(new ResultCallback<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        // 无论是否授权都尝试打开安装界面
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 版本判断,使用FileProvider
                            // setFlags replaces all flags, so both are set in one call; NEW_TASK
                            // is needed because the context may not be an Activity.
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
                            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                        } else {
                            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    }
                }, new ResultCallback<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 权限请求出错时不做处理
                    }
                });
    }

}
