// Stand-in for the ahao BannerView's BannerLayoutManager: one page per item side by side, endless when asked, snapping to a page.
package com.ahao.bannerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BannerLayoutManager extends RecyclerView.LayoutManager {
    /** Width of one page in px. */
    protected int space;
    /** Scroll distance per page in px; the same as space unless a subclass sets it. */
    protected int speed;
    protected boolean isInfinite = true;
    protected final Helper helper = new Helper();
    private int offset;
    private RecyclerView recyclerView;

    /** Sizes along the scroll direction. */
    public class Helper {
        public int getSpaceMain() {
            return getWidth() - getPaddingLeft() - getPaddingRight();
        }

        public int getChildSpace(View view) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            return getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    void setInfinite(boolean infinite) {
        isInfinite = infinite;
    }

    /** The first child measured sets the page width, also for subclasses that lay out on their own. */
    @Override
    public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
        super.measureChildWithMargins(child, widthUsed, heightUsed);
        if (space == 0) space = helper.getChildSpace(child);
    }

    private int step() {
        return speed > 0 ? speed : space;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0 || state.isPreLayout()) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        if (space == 0) {
            View first = recycler.getViewForPosition(0);
            measureChildWithMargins(first, 0, 0);
            space = helper.getChildSpace(first);
            recycler.recycleView(first);
        }
        fill(recycler);
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        int step = step();
        if (count == 0 || step == 0) return;
        int centre = (helper.getSpaceMain() - space) / 2;
        int first = Math.floorDiv(offset - centre, step) - 1;
        for (int i = first; ; i++) {
            int left = getPaddingLeft() + centre + i * step - offset;
            if (left >= getWidth()) break;
            if (!isInfinite && (i < 0 || i >= count)) {
                if (i >= count) break;
                continue;
            }
            View view = recycler.getViewForPosition(Math.floorMod(i, count));
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int top = getPaddingTop();
            layoutDecoratedWithMargins(view, left, top, left + space, top + getDecoratedMeasuredHeight(view));
        }
        applyScale();
    }

    /** Hook for subclasses that scale the pages by their distance from the centre. */
    protected void applyScale() {
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0 || dx == 0) return 0;
        int next = offset + dx;
        if (!isInfinite) next = Math.max(0, Math.min(next, (getItemCount() - 1) * step()));
        int consumed = next - offset;
        offset = next;
        fill(recycler);
        return consumed;
    }

    /** The page at the centre, or -1 before anything is laid out. */
    public int getCurrentPosition() {
        int count = getItemCount();
        if (count == 0 || step() == 0) return -1;
        return Math.floorMod(Math.round(offset / (float) step()), count);
    }

    private int distanceTo(int position) {
        int count = getItemCount();
        int current = Math.round(offset / (float) step());
        int delta = position - Math.floorMod(current, count);
        if (isInfinite && Math.abs(delta) > count / 2) delta -= Integer.signum(delta) * count;
        return (current + delta) * step() - offset;
    }

    @Override
    public void scrollToPosition(int position) {
        if (getItemCount() == 0 || step() == 0) return;
        offset += distanceTo(position);
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (getItemCount() == 0 || step() == 0) return;
        RecyclerView rv = recyclerView != null ? recyclerView : this.recyclerView;
        if (rv != null) rv.smoothScrollBy(distanceTo(position), 0);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && recyclerView != null && step() != 0 && getItemCount() > 0) {
            int rest = Math.round(offset / (float) step()) * step() - offset;
            if (rest != 0) recyclerView.smoothScrollBy(rest, 0);
        }
    }
}
