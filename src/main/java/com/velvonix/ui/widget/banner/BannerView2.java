/*
 * Inflates a layout holding a ViewPager, page indicator and title, and runs a banner carousel
 * whose pages are the views supplied by a list of IBanner items. setBanners refills the adapter
 * and restarts an Rx interval timer that advances one page per tick, skipping ticks while the
 * dragging or scrolling flags are set. The touch listener and page-change callbacks keep those
 * flags current and toggle an optional SwipeRefreshLayout so pull-to-refresh does not fight
 * horizontal swipes. setRefreshLayout must be called before gestures for that toggling to apply,
 * and cancelAutoScroll or release stop the timer.
 */
package com.velvonix.ui.widget.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velvonix.library.RxSchedulers;
import com.velvonix.mvp.bean.interfaces.IBanner;
import com.velvonix.rx.DisposableManager;
import com.velvonix.rx.SimpleSubscriber;
import com.velvonix.ui.widget.indicator.CirclePagerIndicator;
import com.velvonix.v2.R;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BannerView2<V extends IBanner> implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private SwipeRefreshLayout refreshLayout;
    private TextView titleView;
    private CirclePagerIndicator indicator;

    /**
     * Backing list read directly by the adapter, so every change to it is followed by
     * notifyDataSetChanged.
     */
    private List<V> banners = new ArrayList<>();

    private BannerScroller scroller;
    private BannerAdapter adapter;

    /**
     * Index of the last selected page, set in onPageSelected; nextPosition advances from it.
     */
    private int currentPosition = 0;

    /**
     * Together with scrolling, gates auto-scroll in canAutoScroll; set by touches, scroll state
     * and page offsets.
     */
    private boolean dragging = false;
    private boolean scrolling = false;

    private boolean autoScroll = true;

    private DisposableManager disposables = new DisposableManager();

    private View rootView;

    public View getRootView(){
        return rootView;
    }

    public BannerView2(Context context, @LayoutRes @NonNull int layoutId) {
        init(context, layoutId);
    }

    public void init(Context context, int layoutId) {
        // With attachToRoot true, inflate returns the new FrameLayout wrapping the layout, so
        // getRootView gives that wrapper for callers to add to their own hierarchy.
        rootView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), true);
        viewPager = rootView.findViewById(R.id.vp_news);
        viewPager.setNestedScrollingEnabled(false);
        indicator = rootView.findViewById(R.id.indicator);
        titleView = rootView.findViewById(R.id.tv_news_title);
        adapter = new BannerAdapter();
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
        scroller = new BannerScroller(context);
        scroller.bindViewPager(viewPager);
        viewPager.addOnPageChangeListener(this);

        // While the user drags the banner, pause auto scrolling and keep the refresh layout from intercepting
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                switch (action) {
                    case MotionEvent.ACTION_MOVE:
                        if (refreshLayout != null) {
                            refreshLayout.setEnabled(false);
                        }
                        dragging = true;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        dragging = false;
                        if (refreshLayout != null) {
                            refreshLayout.setEnabled(true);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        dragging = false;
                        if (refreshLayout != null) {
                            refreshLayout.setEnabled(true);
                        }
                        break;
                }
                // Returning false leaves the event for ViewPager to handle normally.
                return false;
            }
        });

    }

    public void setBanners(List<V> banners) {
        // Emptying the list and notifying before refilling makes the pager drop every old page
        // first, since getItemPosition returns POSITION_NONE and old and new items can share
        // positions.
        viewPager.removeAllViews();
        cancelAutoScroll();
        this.banners.clear();
        adapter.notifyDataSetChanged();
        indicator.notifyDataSetChanged();
        this.banners.addAll(banners);
        adapter.notifyDataSetChanged();
        indicator.notifyDataSetChanged();
        if (titleView != null && banners.size() > 0) {
            titleView.setText(banners.get(viewPager.getCurrentItem()).getName());
        }
        // INVISIBLE rather than GONE keeps the indicator's space in the layout when there is only
        // one banner.
        indicator.setVisibility(banners.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        scheduleAutoScroll();
    }

    /**
     * The tick value is unused; a false result drops the tick, so that period is skipped rather
     * than delayed.
     */
    private boolean canAutoScroll(Long aLong) throws Exception {
        return !dragging && !scrolling && banners.size() > 1;
    }

    private Integer nextPosition(Long aLong) throws Exception {
        // With three banners and currentPosition 2, (2 + 1) % 3 gives 0, wrapping to the first
        // page.
        return (currentPosition + 1) % banners.size();
    }

    public void scheduleAutoScroll() {
        cancelAutoScroll();
        if (autoScroll && banners.size() > 1) {
            // The first tick comes after 1 + floor(3 * random) = 1, 2 or 3 seconds, then every 4
            // seconds; the cancel above keeps only one timer alive.
            Disposable disposable = Flowable.interval(1 + (long) (3 * Math.random()), 4, TimeUnit.SECONDS)
                    .compose(RxSchedulers.ioToMainFlowable())
                    .filter(this::canAutoScroll).map(this::nextPosition)
                    .subscribeWith(new SimpleSubscriber<Integer>() {

                        @Override
                        public void onNext(Integer integer) {
                            super.onNext(integer);
                            // Wrapping from the last page back to the first jumps without animation
                            if (currentPosition == banners.size() - 1 && integer == 0) {
                                viewPager.setCurrentItem(integer, false);
                            } else {
                                viewPager.setCurrentItem(integer);
                            }
                        }
                    });
            // Kept in the manager so cancelAutoScroll and release can dispose it.
            disposables.add(disposable);
        }
    }

    /**
     * Removes the refresh layout's children, empties the list, drops view references and destroys
     * the disposable manager, which stops the timer.
     */
    public void release() {
        rootView = null;
        scroller = null;
        if (refreshLayout != null) {
            refreshLayout.removeAllViews();
        }
        refreshLayout = null;
        rootView = null;
        if (banners != null) {
            banners.clear();
        }
        adapter = null;
        if (disposables != null) {
            disposables.destroy();
        }
    }

    /**
     * Only read by the next scheduleAutoScroll; a timer already running is not stopped.
     */
    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Any non-idle state, whether dragging or settling, suppresses auto-scroll and disables
        // pull-to-refresh until the pager is idle again.
        dragging = state != ViewPager.SCROLL_STATE_IDLE;
        scrolling = state != ViewPager.SCROLL_STATE_IDLE;
        if (refreshLayout != null) {
            refreshLayout.setEnabled(state == ViewPager.SCROLL_STATE_IDLE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // While the visible position differs from the selected page, the pager is mid-transition,
        // so a timer tick is ignored.
        dragging = currentPosition != position;
    }

    @Override
    public void onPageSelected(int position) {
        // Selection ends the transition, so both flags are reset and refresh is re-enabled.
        dragging = false;
        currentPosition = position;
        if (refreshLayout != null) {
            refreshLayout.setEnabled(true);
        }
        scrolling = false;
        if (titleView != null) {
            titleView.setText(banners.get(position).getName());
        }
    }

    public void setRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public class BannerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The bounds check covers pages destroyed after the list has already been shortened,
            // as happens after the clear in setBanners.
            if (position < banners.size()) {
                container.removeView(banners.get(position).getView());
            }
        }

        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position < banners.size()) {
                return banners.get(position).getName();
            }
            return null;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (position < banners.size()) {
                // Each banner supplies its own View, which is added and also returned as the page
                // key that isViewFromObject compares by identity.
                View view = banners.get(position).getView();
                container.addView(view);
                return view;
            }
            return null;
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes every notifyDataSetChanged destroy and recreate all pages instead of keeping
            // existing ones.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    public void cancelAutoScroll() {
        // Disposes the timer subscription; scheduleAutoScroll creates a new one.
        disposables.clear();
    }

}
