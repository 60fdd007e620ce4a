/*
 * A Scroller that runs every scroll for a fixed 1200 ms, whatever duration the caller asks for;
 * bindViewPager installs it into a ViewPager so that pager's page animations use this timing.
 */
package com.velvonix.ui.widget.banner;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class BannerScroller extends Scroller {

    /**
     * Milliseconds used for every scroll; nothing in this class changes it after construction.
     */
    private int duration = 1200;

    public BannerScroller(Context context) {
        super(context);
    }

    public BannerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is discarded in favour of the field, so even the duration
        // ViewPager computes for a swipe is overridden.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    // Replaces the ViewPager's internal scroller via reflection so page changes use the fixed duration
    public void bindViewPager(ViewPager viewPager) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (NoSuchFieldException e) {
            // On any of these failures the pager keeps its own scroller and default timing, and
            // the error is only printed.
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
