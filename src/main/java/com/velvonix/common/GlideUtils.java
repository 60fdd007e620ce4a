/*
 * Static pass-throughs to the Glide singleton for setup and teardown, cache directories, memory
 * trimming and request managers. Each with method casts Glide's RequestManager to GlideRequests,
 * which holds because the annotated app module makes Glide create GlideRequests; they differ in
 * whose lifecycle bounds the requests.
 */
package com.velvonix.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideUtils {
    private GlideUtils() {
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        // Releases the Glide singleton; the next get or with builds a new one.
        com.bumptech.glide.Glide.tearDown();
    }

    @NonNull
    public static com.bumptech.glide.Glide getGlide(@NonNull Context context) {
        return com.bumptech.glide.Glide.get(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // Null when there is no cache directory or the subdirectory can't be created.
        return com.bumptech.glide.Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return com.bumptech.glide.Glide.getPhotoCacheDir(context, cacheName);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initGlide(@NonNull Context context, @NonNull GlideBuilder builder) {
        com.bumptech.glide.Glide.init(context, builder);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void setGlide(com.bumptech.glide.Glide glide) {
        com.bumptech.glide.Glide.init(glide);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void clearMemory() {
        com.bumptech.glide.Glide.isInitialized();
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void trimMemory(int level) {
        // Uses the instance stored by AppContext.onCreate, so that must have run; level is a
        // ComponentCallbacks2 trim level.
        com.bumptech.glide.Glide.get(AppContext.getContext()).trimMemory(level);
    }

    @Deprecated
    @NonNull
    public static GlideRequests withActivity(@NonNull Activity activity) {
        // Requests stop and resume with the given framework component.
        return (GlideRequests) com.bumptech.glide.Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static GlideRequests withFragment(@NonNull Fragment fragment) {
        return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests withContext(@NonNull Context context) {
        // An Application context ties requests to the app's lifetime; an activity context is
        // handled like that activity.
        return (GlideRequests) com.bumptech.glide.Glide.with(context);
    }

    @NonNull
    public static GlideRequests withView(@NonNull View view) {
        // Looks for the fragment or activity that holds the view and uses its lifecycle.
        return (GlideRequests) com.bumptech.glide.Glide.with(view);
    }

    @NonNull
    public static GlideRequests withSupportFragment(@NonNull androidx.fragment.app.Fragment fragment) {
        return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests withFragmentActivity(@NonNull FragmentActivity activity) {
        return (GlideRequests) com.bumptech.glide.Glide.with(activity);
    }
}
