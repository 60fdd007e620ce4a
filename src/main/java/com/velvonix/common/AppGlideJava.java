/*
 * Registers the app's Glide module: the annotation lets Glide's processor generate its API,
 * options stay at their defaults, and manifest module scanning is turned off.
 */
package com.velvonix.common;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

@com.bumptech.glide.annotation.GlideModule
public class AppGlideJava extends com.bumptech.glide.module.AppGlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
