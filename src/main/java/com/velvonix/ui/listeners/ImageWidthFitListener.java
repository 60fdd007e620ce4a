/*
 * Glide listener that mirrors the height-fit one: when an image loads it switches the ImageView to
 * FIT_XY and sets the layout width so the image keeps its aspect ratio at the view's height. The
 * height is the measured height, otherwise the fallback height, otherwise the height from
 * measuring the view on demand. A failed load does nothing here.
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

public class ImageWidthFitListener implements RequestListener<Drawable> {

    /**
     * Height used while the view is unmeasured; when it is not positive it is replaced by the
     * on-demand measurement and reused on later loads.
     */
    private int fallbackHeight;
    private ImageView imageView;

    public ImageWidthFitListener(int fallbackHeight, ImageView imageView) {
        this.fallbackHeight = fallbackHeight;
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

        int measureHeight = imageView.getMeasuredHeight();
        // A measured height of 0 means no layout pass has run yet, and the width would then come
        // out as only the padding.
        if (measureHeight == 0) {
            //param loss, use fallbackHeight, or measure imageView with match parent
            if (fallbackHeight > 0)
                measureHeight = fallbackHeight;
            else {
                ExtensionFuncsKt.measureIfNeeded(imageView);
                fallbackHeight = imageView.getMeasuredHeight();
                measureHeight = fallbackHeight;
            }
        }
        // Width is height times the image's width-to-height ratio: a 200 px tall view and a
        // 400x100 image give 200 * 400 / 100 = 800, and with 8 px left and right padding the width
        // becomes 816.
        double s = (measureHeight + 0.0) * resource.getIntrinsicWidth() / resource.getIntrinsicHeight();
        double realImageWidth = s + imageView.getPaddingLeft() + imageView.getPaddingRight();
        // Only the width is set; the height from the layout params is left unchanged.
        imageViewLayoutParams.width = (int) realImageWidth;
        Logger.f("ready", "model" + model, resource.getIntrinsicHeight(), resource.getIntrinsicWidth(), imageViewLayoutParams.width, imageViewLayoutParams.height, imageView.getMeasuredWidth());
        imageView.setLayoutParams(imageViewLayoutParams);
        // Returning false keeps Glide's normal delivery of the drawable to the target.
        return false;
    }
}
