/*
 * Glide request options typed to this subclass, so chained calls keep returning
 * GlideRequestOptions instead of the base type. Most static factories start from a new instance
 * and apply one option. The parameterless factories build one shared instance on first call and
 * mark it auto-clone, so a caller who modifies it gets a copy. Every override only delegates to
 * RequestOptions and casts the result. The cast holds because RequestOptions returns either this
 * or a clone, and the clone keeps the runtime class.
 */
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

public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    /**
     * Shared, lazily built presets for the parameterless factories. autoClone locks each one, so
     * any change applied to a preset is made on a fresh copy and the preset stays as built.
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
        // The placeholder is shown while the load runs; a null drawable is allowed.
        return (new GlideRequestOptions()).placeholder(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions transformOf(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        // Applies the bitmap transformation to the loaded image, for example a crop or rounded
        // corners.
        return (new GlideRequestOptions()).transform(transformation);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions priorityOf(@NonNull com.bumptech.glide.Priority priority) {
        // Priority orders this request against others still waiting to start.
        return (new GlideRequestOptions()).priority(priority);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions centerCropOptions() {
        // The null check makes the first caller build the preset; every later call returns that
        // same instance.
        if (centerCropOptions == null) {
            centerCropOptions = (new GlideRequestOptions()).centerCrop().autoClone();
        }

        return centerCropOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions centerInsideOptions() {
        if (centerInsideOptions == null) {
            // Center-inside only scales down, keeping the whole image inside the target without
            // cropping.
            centerInsideOptions = (new GlideRequestOptions()).centerInside().autoClone();
        }

        return centerInsideOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions optionalTransformOf(@NonNull Key transformation) {
        // Sets the given Key as the request signature. Glide mixes it into cache keys, so changing
        // the key makes earlier cached results miss.
        return (new GlideRequestOptions()).signature(transformation);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions fitCenterOptions() {
        if (fitCenterOptions == null) {
            // Fit-center scales so the whole image fits inside the target, keeping its aspect
            // ratio.
            fitCenterOptions = (new GlideRequestOptions()).fitCenter().autoClone();
        }

        return fitCenterOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions sizeMultiplierOf(@FloatRange(
            from = 0.0,
            to = 1.0
    ) float sizeMultiplier) {
        // Scales the target size: 0.5 on a 400x200 view decodes at 200x100. Glide rejects values
        // outside 0 to 1 with IllegalArgumentException.
        return (new GlideRequestOptions()).sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        // True keeps the result out of the in-memory cache; the disk cache still follows the disk
        // cache strategy.
        return (new GlideRequestOptions()).skipMemoryCache(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
        // Sets the class the loaded data is decoded into, for example Bitmap.
        return (new GlideRequestOptions()).decode(resourceClass);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions timeoutOf(@IntRange(
            from = 0L
    ) int timeout) {
        // Timeout in milliseconds for Glide's HTTP fetches; the range annotation forbids negative
        // values.
        return (new GlideRequestOptions()).timeout(timeout);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions diskCacheStrategyOf(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        // The strategy decides whether source data, transformed results, both or neither are
        // written to the disk cache.
        return (new GlideRequestOptions()).diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        // Chooses how the source is downsampled toward the target size while decoding.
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
        // Format and quality from 0 to 100 are used when transformed bitmaps are encoded into the
        // disk cache; PNG, being lossless, ignores quality.
        return (new GlideRequestOptions()).encodeQuality(quality);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions errorResourceOf(@DrawableRes int resourceId) {
        // The error drawable shows when the load fails; the fallback set by fallbackResourceOf
        // shows instead when the model is null.
        return (new GlideRequestOptions()).error(resourceId);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions errorOf(@Nullable Drawable drawable) {
        return (new GlideRequestOptions()).error(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions circleCropOptions() {
        if (circleCropOptions == null) {
            // Circle-crop cuts a centered circle whose diameter is the image's smaller side.
            circleCropOptions = (new GlideRequestOptions()).circleCrop().autoClone();
        }

        return circleCropOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions decodeFormatOf(@NonNull com.bumptech.glide.load.DecodeFormat format) {
        // DecodeFormat picks the bitmap config, such as PREFER_RGB_565, which uses half the memory
        // per pixel of ARGB_8888.
        return (new GlideRequestOptions()).format(format);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions frameOf(@IntRange(from = 0L) long frameTimeMicros) {
        // Frame time is in microseconds, so 2000000 takes the video frame at two seconds.
        return (new GlideRequestOptions()).frame(frameTimeMicros);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions dontAnimateOptions() {
        if (dontAnimateOptions == null) {
            // With animation off, animated sources such as GIFs decode to a static image.
            dontAnimateOptions = (new GlideRequestOptions()).dontAnimate().autoClone();
        }

        return dontAnimateOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions dontTransformOptions() {
        if (dontTransformOptions == null) {
            // Removes every transformation, including the default one an ImageView's scale type
            // would add.
            dontTransformOptions = (new GlideRequestOptions()).dontTransform().autoClone();
        }

        return dontTransformOptions;
    }

    @CheckResult
    @NonNull
    public static <T> GlideRequestOptions optionOf(@NonNull com.bumptech.glide.load.Option<T> option, @NonNull T value) {
        // Sets one typed Glide option; T ties the value's type to the option's type.
        return (new GlideRequestOptions()).set(option, value);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions overrideOf(int size) {
        // One size for both sides: 300 asks for a 300 by 300 result.
        return (new GlideRequestOptions()).override(size);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions overrideSizeOf(int width, int height) {
        return (new GlideRequestOptions()).override(width, height);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions fallbackResourceOf(@DrawableRes int resourceId) {
        return (new GlideRequestOptions()).fallback(resourceId);
    }

    @Override
    @NonNull
    public GlideRequestOptions autoClone() {
        // Locks this instance and turns on auto-cloning, then returns it; the cast only keeps the
        // narrowed type.
        return (GlideRequestOptions) super.autoClone();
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
    public GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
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
    public GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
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
    public GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.circleCrop();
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
        // Gives an unlocked copy that can be changed freely, which is the way to alter options
        // that may be locked or shared.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions skipMemoryCache(boolean skipCache) {
        return (GlideRequestOptions) super.skipMemoryCache(skipCache);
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
        // Theme used when loading drawable resources, so their attributes resolve against it.
        return (GlideRequestOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions disallowHardwareConfig() {
        // Prevents hardware bitmaps, whose pixels cannot be read or drawn in software.
        return (GlideRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions timeout(@IntRange(from = 0L) int timeout) {
        return (GlideRequestOptions) super.timeout(timeout);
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
    public GlideRequestOptions transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions transform(@NonNull Class<Y> resourceClass, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
        // Applies the transformation only to resources of the given class.
        return (GlideRequestOptions) super.transform(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions dontTransform() {
        return (GlideRequestOptions) super.dontTransform();
    }

    @Override
    @CheckResult
    @NonNull
    @SafeVarargs
    public final GlideRequestOptions transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.transform(transformations);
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
    public final GlideRequestOptions transforms(@NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        // Deprecated varargs form, final for the same @SafeVarargs rule.
        return (GlideRequestOptions) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions useAnimationPool(boolean flag) {
        // True runs animated resources on Glide's separate animation executor.
        return (GlideRequestOptions) super.useAnimationPool(flag);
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
    public GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean result) {
        // True lets source fetches run on a pool without a thread limit.
        return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(result);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions encodeQuality(@IntRange(
            from = 0L,
            to = 100L
    ) int quality) {
        return (GlideRequestOptions) super.encodeQuality(quality);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions error(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.error(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions error(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.error(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions fallback(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.fallback(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions fallback(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.fallback(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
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
    public GlideRequestOptions lock() {
        // No @CheckResult because lock changes this instance and returns it; afterwards any change
        // throws IllegalStateException unless auto-clone is on.
        return (GlideRequestOptions) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions onlyRetrieveFromCache(boolean flag) {
        // True makes the load fail instead of fetching when the resource is not already cached.
        return (GlideRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions optionalCenterCrop() {
        // Optional variants skip resource types that have no registered transformation instead of
        // failing the load.
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions optionalTransform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
        return (GlideRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions override(int size) {
        return (GlideRequestOptions) super.override(size);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions override(int width, int height) {
        // Sizes are in pixels and replace the view's measured size.
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions placeholder(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions placeholder(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // Merges the other options into this one; options set explicitly on the other object win.
        return (GlideRequestOptions) super.apply(options);
    }
}
