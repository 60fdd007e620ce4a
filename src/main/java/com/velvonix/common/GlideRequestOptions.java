package com.velvonix.common;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Typed RequestOptions. Every override casts the super result back to this class so chained calls
 * keep this type. The casts hold only while the base methods return an instance of this class.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    /**
     * Cached presets. Each one is built on its first request, stored, and then the same object is
     * returned to every later caller.
     */
    private static GlideRequestOptions centerCropOptions;
    private static GlideRequestOptions centerInsideOptions;
    private static GlideRequestOptions circleCropOptions;
    private static GlideRequestOptions fitCenterOptions;
    private static GlideRequestOptions dontAnimateOptions;
    private static GlideRequestOptions dontTransformOptions;

    @CheckResult
    @NonNull
    public static GlideRequestOptions placeholderOf(@Nullable Drawable drawable) {
        // Every ...Of factory starts from a new instance, so its result is never shared with other
        // callers.
        return (new GlideRequestOptions()).D0(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions transformOf(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (new GlideRequestOptions()).Q0(transformation);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions priorityOf(@NonNull com.bumptech.glide.Priority priority) {
        return (new GlideRequestOptions()).priority(priority);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions centerCropOptions() {
        // Built only when the field is still null. Every later call returns this same object.
        if (centerCropOptions == null) {
            centerCropOptions = (new GlideRequestOptions()).m().l();
        }

        return centerCropOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions centerInsideOptions() {
        if (centerInsideOptions == null) {
            centerInsideOptions = (new GlideRequestOptions()).n().l();
        }

        return centerInsideOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions optionalTransformOf(@NonNull Key transformation) {
        // Despite the name, the key goes to signature(), not to a transformation.
        return (new GlideRequestOptions()).signature(transformation);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions fitCenterOptions() {
        if (fitCenterOptions == null) {
            fitCenterOptions = (new GlideRequestOptions()).o().l();
        }

        return fitCenterOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions sizeMultiplierOf(@FloatRange(
            from = 0.0,
            to = 1.0
    ) float sizeMultiplier) {
        // The multiplier must lie between 0.0 and 1.0 inclusive, as annotated.
        return (new GlideRequestOptions()).sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        return (new GlideRequestOptions()).N0(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
        return (new GlideRequestOptions()).decode(resourceClass);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions timeoutOf(@IntRange(
            from = 0L
    ) int timeout) {
        // The timeout must not be negative, as annotated.
        return (new GlideRequestOptions()).P0(timeout);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions diskCacheStrategyOf(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (new GlideRequestOptions()).diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return (new GlideRequestOptions()).downsample(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        return (new GlideRequestOptions()).encodeFormat(format);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions encodeQualityOf(@IntRange(
            from = 0L,
            to = 100L
    ) int quality) {
        // Quality is limited to 0 through 100, as annotated.
        return (new GlideRequestOptions()).x(quality);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions errorResourceOf(@DrawableRes int resourceId) {
        return (new GlideRequestOptions()).y(resourceId);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions errorOf(@Nullable Drawable drawable) {
        return (new GlideRequestOptions()).z(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions circleCropOptions() {
        if (circleCropOptions == null) {
            circleCropOptions = (new GlideRequestOptions()).C().l();
        }

        return circleCropOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions decodeFormatOf(@NonNull com.bumptech.glide.load.DecodeFormat format) {
        return (new GlideRequestOptions()).format(format);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions frameOf(@IntRange(from = 0L) long frameTimeMicros) {
        // The frame time is in microseconds. For example, 2 seconds into a video is 2_000_000.
        return (new GlideRequestOptions()).frame(frameTimeMicros);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions dontAnimateOptions() {
        if (dontAnimateOptions == null) {
            dontAnimateOptions = (new GlideRequestOptions()).t().l();
        }

        return dontAnimateOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions dontTransformOptions() {
        if (dontTransformOptions == null) {
            dontTransformOptions = (new GlideRequestOptions()).u().l();
        }

        return dontTransformOptions;
    }

    @CheckResult
    @NonNull
    public static <T> GlideRequestOptions optionOf(@NonNull com.bumptech.glide.load.Option<T> option, @NonNull T value) {
        return (new GlideRequestOptions()).set(option, value);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions overrideOf(int size) {
        return (new GlideRequestOptions()).A0(size);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions overrideSizeOf(int width, int height) {
        // Width and height are passed through unchanged, so this sets two separate dimensions
        // rather than one shared size.
        return (new GlideRequestOptions()).override(width, height);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions fallbackResourceOf(@DrawableRes int resourceId) {
        return (new GlideRequestOptions()).C0(resourceId);
    }

    @Override
    @NonNull
    public GlideRequestOptions l() {
        return (GlideRequestOptions) super.l();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions priority(@NonNull com.bumptech.glide.Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions signature(@NonNull Key transformation) {
        return (GlideRequestOptions) super.signature(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions o() {
        return (GlideRequestOptions) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions sizeMultiplier(@FloatRange(
            from = 0.0,
            to = 1.0
    ) float sizeMultiplier) {
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    public GlideRequestOptions clone() {
        // Object.clone keeps the runtime class, so this cast succeeds for a GlideRequestOptions
        // receiver.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions N0(boolean skipCache) {
        return (GlideRequestOptions) super.N0(skipCache);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions decode(@NonNull Class<?> clazz) {
        return (GlideRequestOptions) super.decode(clazz);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions theme(@Nullable Resources.Theme theme) {
        return (GlideRequestOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions r() {
        return (GlideRequestOptions) super.r();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions P0(@IntRange(from = 0L) int timeout) {
        return (GlideRequestOptions) super.P0(timeout);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions Q0(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.Q0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions t() {
        return (GlideRequestOptions) super.t();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions T0(@NonNull Class<Y> resourceClass, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
        return (GlideRequestOptions) super.T0(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions u() {
        return (GlideRequestOptions) super.u();
    }

    @Override
    @CheckResult
    @NonNull
    @SafeVarargs
    public final GlideRequestOptions V0(@NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.V0(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @Deprecated
    @NonNull
    @SafeVarargs
    public final GlideRequestOptions W0(@NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        // Deprecated. V0 takes the same varargs and is not deprecated.
        return (GlideRequestOptions) super.W0(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions X0(boolean flag) {
        return (GlideRequestOptions) super.X0(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequestOptions) super.encodeFormat(format);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions Y0(boolean result) {
        return (GlideRequestOptions) super.Y0(result);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions x(@IntRange(
            from = 0L,
            to = 100L
    ) int quality) {
        return (GlideRequestOptions) super.x(quality);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions y(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.y(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions z(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.z(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions A(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.A(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions B(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.B(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions C() {
        return (GlideRequestOptions) super.C();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions format(@NonNull com.bumptech.glide.load.DecodeFormat format) {
        return (GlideRequestOptions) super.format(format);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions frame(@IntRange(from = 0L) long frameTimeMicros) {
        return (GlideRequestOptions) super.frame(frameTimeMicros);
    }

    @Override
    @NonNull
    public GlideRequestOptions p0() {
        return (GlideRequestOptions) super.p0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions q0(boolean flag) {
        return (GlideRequestOptions) super.q0(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions r0() {
        return (GlideRequestOptions) super.r0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions s0() {
        return (GlideRequestOptions) super.s0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions t0() {
        return (GlideRequestOptions) super.t0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions u0() {
        return (GlideRequestOptions) super.u0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions x0(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.x0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions z0(@NonNull Class<Y> resourceClass, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
        return (GlideRequestOptions) super.z0(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions A0(int size) {
        return (GlideRequestOptions) super.A0(size);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions C0(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.C0(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions D0(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.D0(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions k(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (GlideRequestOptions) super.k(options);
    }
}
