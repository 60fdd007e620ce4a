/*
 * ListView that, when its height is not fixed, measures itself tall enough for all its rows (up to
 * a cap), so it can sit inside another scrolling container. It registers itself as its own scroll
 * and touch listener, and both handlers nudge the list by one pixel under the same large-adapter
 * condition.
 */
package com.velvonix.ui.widget.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.ListView;

public class NestedListView extends ListView implements View.OnTouchListener,
        AbsListView.OnScrollListener {
    /**
     * Cap on how many rows onMeasure inflates and measures; the scroll and touch handlers also use
     * it as their threshold.
     */
    private static final int MAX_MEASURED_ITEMS = 99;
    private int scrollState = -1;

    public NestedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
        setOnTouchListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredHeight = 0;
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // With an EXACTLY spec, the height from super.onMeasure is kept; AT_MOST and UNSPECIFIED
        // fall through to summing row heights.
        if (mode == MeasureSpec.EXACTLY) {
            measuredHeight = getMeasuredHeight();
        } else {
            final Adapter adapter = getAdapter();
            if (adapter == null || adapter.isEmpty()) {
                measuredHeight = 0;
            } else {
                int position = 0;
                for (; position < adapter.getCount()
                        && position < MAX_MEASURED_ITEMS; position++) {
                    // Each row is inflated fresh with a null convertView, so every measure pass
                    // builds new row views.
                    View v = adapter.getView(position, null, this);
                    // Fresh ViewGroup rows get WRAP_CONTENT list layout params before they are
                    // measured.
                    if (v instanceof ViewGroup) {
                        v.setLayoutParams(new AbsListView.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    v.measure(widthMeasureSpec, heightMeasureSpec);
                    measuredHeight += v.getMeasuredHeight();
                }

                // one divider is counted for each measured item
                measuredHeight = measuredHeight + getDividerHeight()
                        * position;
            }
            // Under AT_MOST the summed height is clamped to the parent's limit; under UNSPECIFIED
            // the full sum stands.
            if (mode == MeasureSpec.AT_MOST) {
                if (measuredHeight > size && measuredHeight > size)
                    measuredHeight = size;
            }

        }

        // Width comes from super.onMeasure; only the height is replaced.
        this.setMeasuredDimension(getMeasuredWidth(), measuredHeight);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        if (getAdapter() != null && getAdapter().getCount() > MAX_MEASURED_ITEMS
                && scrollState == OnScrollListener.SCROLL_STATE_FLING) {
            scrollBy(0, -1);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (getAdapter() != null && getAdapter().getCount() > MAX_MEASURED_ITEMS
                && scrollState == OnScrollListener.SCROLL_STATE_FLING) {
            scrollBy(0, 1);
        }
        // Returning false lets ListView handle the touch as usual.
        return false;
    }
}
