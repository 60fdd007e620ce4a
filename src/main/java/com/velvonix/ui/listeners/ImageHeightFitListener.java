/*
 * Glide listener that, when an image finishes loading, switches the ImageView to FIT_XY and sets
 * its layout height so the image keeps its aspect ratio at the view's width. The width is the
 * measured width if there is one, otherwise the fallback width, otherwise the width from measuring
 * the view on demand. A failed load does nothing here.
 */
package com.velvonix.ui.listeners;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velvonix.library.Logger;
import com.velvonix.utils.ExtensionFuncsKt;

public class ImageHeightFitListener implements RequestListener<Drawable> {

    /**
     * Width used while the view is still unmeasured; when it is not positive it is replaced by the
     * on-demand measurement, so later loads through this listener reuse that value.
     */
    private int fallbackWidth;
    private ImageView imageView;

    public ImageHeightFitListener(int fallbackWidth, ImageView imageView) {
        this.fallbackWidth = fallbackWidth;
        this.imageView = imageView;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY)
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ViewGroup.LayoutParams imageViewLayoutParams = imageView.getLayoutParams();
        int measureWidth = imageView.getMeasuredWidth();
        // A measured width of 0 means no layout pass has run yet, and the ratio below would then
        // give a height of 0.
        if (measureWidth == 0) {
            //param loss, use fallBackWidth, or measure imageView with match parent
            if (fallbackWidth > 0)
                measureWidth = fallbackWidth;
            else {
                ExtensionFuncsKt.measureIfNeeded(imageView);
                fallbackWidth = imageView.getMeasuredWidth();
                measureWidth = fallbackWidth;
            }
        }
        // Scale is view width over image width: a 300 px view and a 600x400 image give s = 0.5, so
        // the height is 200 plus top and bottom padding, or 220 with 10 px each.
        double s = (measureWidth + 0.0) / resource.getIntrinsicWidth();
        double realImageHeight = s * resource.getIntrinsicHeight() + imageView.getPaddingTop() + imageView.getPaddingBottom();
        // Only the height changes; the width from the layout params stays as it is.
        imageViewLayoutParams.height = (int) realImageHeight;
        Logger.f("ready", "model" + model, resource.getIntrinsicHeight(), resource.getIntrinsicWidth(), imageViewLayoutParams.width, imageViewLayoutParams.height, measureWidth);
        imageView.setLayoutParams(imageViewLayoutParams);
        // Returning false lets Glide still deliver the drawable to the target as usual.
        return false;
    }
}
