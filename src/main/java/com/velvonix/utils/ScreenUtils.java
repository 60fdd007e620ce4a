/*
 * Screen helpers: orientation and size class from a context's configuration, screen size in pixels
 * from a Koin-provided Application, status bar and action bar heights, and conversions between dp,
 * px and sp using display density.
 */
package com.velvonix.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import com.velvonix.common.AppContext;

import org.koin.java.KoinJavaComponent;

import java.lang.reflect.Field;

/**
 * 屏幕相关辅助类
 */
public class ScreenUtils {

    /**
     * 判断是否竖屏
     *
     * @param context
     * @return
     */
    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 判断是否平板
     *
     * @param context
     * @return
     */
    public static boolean isLargeScreen(Context context) {
        // Masks out the size bits before comparing, so both large and xlarge layouts count.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 获取屏幕宽度(PX)
     *
     * @return
     */
    public static int getScreenWidth() {
        // Needs Koin started with an Application definition; without one, this lookup throws.
        Application application = KoinJavaComponent.get(Application.class);
        return application.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕高度(PX)
     *
     * @return
     */
    public static int getScreenHeight() {
        Application application = KoinJavaComponent.get(Application.class);
        return application.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取Toolbar的top值(PX)
     *
     * @param toolbar
     * @return
     */
    public static int getToolbarTop(Toolbar toolbar) {
        return toolbar.getTop();
    }

    /**
     * actionBar内容区域与屏幕顶部距离(PX)
     *
     * @param activity
     * @return
     */
    public static int getContentTopOffset(Activity activity) {
        // Valid only after layout; before layout, getTop() is 0 and the result is minus the status
        // bar height.
        return activity.getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop() - getStatusBarHeight(activity);
    }

    /**
     * dp转为px
     *
     * @param dp
     * @return
     */
    public static int dpToPx(float dp) {
        // Uses the system density and truncates: 2.5 dp at density 3 is 7.5, which returns 7.
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dp2pxInt(float dp) {
        return dpToPx(dp);
    }

    /**
     * px转为dp
     *
     * @param px
     * @return
     */
    public static int pxToDp(float px) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds the result: 10 px at density 3 gives 3.83, which
        // returns 3.
        return (int) (px / density + 0.5f);
    }

    /**
     * px转为sp
     *
     * @param context
     * @param pxValue
     * @return
     */
    public static int pxToSp(Context context, float pxValue) {
        // scaledDensity includes the user's font size setting, so the same px maps to fewer sp
        // when fonts are enlarged.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * sp转为px
     *
     * @param spValue
     * @return
     */
    public static int spToPx(float spValue) {
        // Reads density from AppContext rather than a passed context; 14 sp at scaledDensity 3
        // gives 42.5, which returns 42.
        final float fontScale = AppContext.getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 获取statusbar的高度
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        try {
            // Reads the resource id of the internal status_bar_height dimension by reflection; any
            // failure is printed and 0 is returned.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int resourceId = Integer.parseInt(field.get(o).toString());
            return context.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取ActionBar高度
     *
     * @param context
     * @return
     */
    public static int getActionBarHeight(Context context) {
        int actionBarHeight = 0;
        TypedValue tv = new TypedValue();
        // Stays 0 when the theme does not define actionBarSize.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    /**
     * 给颜色添加透明度
     *
     * @param color
     * @param alpha
     * @return
     */
    public static int applyAlphaToColor(int color, int alpha) {
        // Scales each channel toward black by 1 minus alpha/255 and returns an opaque colour: red
        // 200 with alpha 51 gives 200 × 0.8 + 0.5 = 160.5, so 160. Alpha 0 keeps the colour, 255
        // gives black, and the input colour's own alpha is dropped.
        float divider = 1f - (float) alpha / 255;
        int r = (int) (Color.red(color) * divider + .5);
        int g = (int) (Color.green(color) * divider + .5);
        int b = (int) (Color.blue(color) * divider + .5);
        return Color.rgb(r, g, b);
    }
}
