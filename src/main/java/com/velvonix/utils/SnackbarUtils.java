/*
 * Builds Material Snackbars with short, long or indefinite duration and colours them. Some
 * factories take a preset colour code, which applyPresetColor maps to a background; others take
 * explicit text and background colours. Each factory returns the Snackbar without showing it, so
 * the caller decides when it appears.
 */
package com.velvonix.utils;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvonix.v2.R;
import com.google.android.material.snackbar.Snackbar;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SnackbarUtils {

    public static Snackbar makeSnackbar(View view, String text, int color) {
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT);
        applyPresetColor(snackbar, color);
        return snackbar;
    }

    /** {@link #makeSnackbar} under the name the sign-in screen calls it by; the caller shows it. */
    public static Snackbar show(View view, String text, int color) {
        return makeSnackbar(view, text, color);
    }

    public static Snackbar makeSnackbarWithBackground(View view, String text, int textcolor, int backgroundColor) {
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT);
        setSnackbarBackgroundAndText(snackbar, textcolor, backgroundColor);
        return snackbar;
    }

    public static Snackbar makeSnackbarWithColor(View view, String text, int textcolor, int backgroundColor) {
        // Indefinite duration, so the bar stays until dismissed; textcolor here tints the action
        // button rather than the message, and the background comes from the preset mapping.
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(textcolor);
        applyPresetColor(snackbar, backgroundColor);
        return snackbar;
    }

    public static Snackbar makeSnackbarWithTextColor(View view, String text, int color, int textcolor, int backgroundColor) {
        // color tints the action button, textcolor the message text, and backgroundColor the bar.
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(color);
        setSnackbarBackgroundAndText(snackbar, textcolor, backgroundColor);
        return snackbar;
    }

    public static Snackbar makeLongSnackbar(View view, String text, int color) {
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);
        applyPresetColor(snackbar, color);
        return snackbar;
    }

    public static Snackbar makeLongSnackbarWithBackground(View view, String text, int textcolor, int backgroundColor) {
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);
        setSnackbarBackgroundAndText(snackbar, textcolor, backgroundColor);
        return snackbar;
    }

    public static void addCustomView(Snackbar snackbar, int layoutId, int index) {
        // Assumes the Snackbar's view is a SnackbarLayout; the child is inflated with no parent,
        // so these explicit params set its size, and index picks its place among the existing
        // children.
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        LayoutInflater inflater = LayoutInflater.from(layout.getContext());
        View view = inflater.inflate(layoutId, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.CENTER_VERTICAL;
        layout.addView(view, index, params);
    }

    private static void applyPresetColor(Snackbar sb, int color) {
        // Matches only five of the eight SnackbarColors values; any other value leaves the default
        // background. Red also turns the message yellow. The case labels compile because
        // annotation fields are implicitly static final constants.
        switch (color) {
            case SnackbarColors.colorBlue:
                setSnackbarBackground(sb, SnackbarColors.colorBlue);
                break;
            case SnackbarColors.colorTeal:
                setSnackbarBackground(sb, SnackbarColors.colorTeal);
                break;
            case SnackbarColors.colorGray:
                setSnackbarBackground(sb, SnackbarColors.colorGray);
                break;
            case SnackbarColors.colorRed:
                setSnackbarBackgroundAndText(sb, Color.YELLOW, SnackbarColors.colorRed);
                break;
            case SnackbarColors.colorYellow:
                setSnackbarBackground(sb, SnackbarColors.colorYellow);
                break;
        }
    }

    /**
     * The annotation on the parameter only documents intent; any int colour is accepted and
     * applied.
     */
    public static void setSnackbarBackground(Snackbar sb, @SnackbarColors int color) {
        View v = sb.getView();
        if (v != null) {
            v.setBackgroundColor(color);
        }
    }

    /**
     * Needs a TextView with id snackbar_text inside the Snackbar view; if findViewById finds none,
     * setting the colour throws.
     */
    public static void setSnackbarTextColor(Snackbar sb, int color) {
        View v = sb.getView();
        if (v != null) {
            ((TextView) v.findViewById(R.id.snackbar_text)).setTextColor(color);
        }
    }

    public static void setSnackbarBackgroundAndText(Snackbar sb, int textColor, @SnackbarColors int color) {
        View v = sb.getView();
        if (v != null) {
            v.setBackgroundColor(color);
            ((TextView) v.findViewById(R.id.snackbar_text)).setTextColor(textColor);
        }
    }

    /**
     * SOURCE retention keeps this annotation out of class files, so it serves only source-level
     * marking; its fields are the colour constants, each with a full alpha byte.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SnackbarColors {
        int colorYellow = 0xFFFFC107;
        int colorRed = 0xFFFF0030;
        int colorLightRed = 0xFFDA545B;
        int colorGreen = 0xFF75CD00;
        int colorDarkRed = 0xFFC6391D;
        int colorGray = 0xFF9E9E9E;
        int colorBlue = 0xFF2195F3;
        int colorTeal = 0xFF4CAF50;
    }
}
