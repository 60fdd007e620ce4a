// Stand-in for the ahao BannerView: a RecyclerView (id banner_recycler_view) of pages that can turn by itself.
package com.ahao.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class BannerView extends FrameLayout {
    private final RecyclerView recyclerView;
    private BannerConfig config = new BannerConfig();
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            BannerLayoutManager lm = getLayoutManager();
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            if (lm != null && adapter != null && adapter.getItemCount() > 1) {
                int next = lm.getCurrentPosition() + 1;
                lm.smoothScrollToPosition(recyclerView, null, next % adapter.getItemCount());
            }
            schedule();
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        int id = getResources().getIdentifier("banner_recycler_view", "id", context.getPackageName());
        recyclerView.setId(id != 0 ? id : generateViewId());
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public BannerLayoutManager getLayoutManager() {
        return (BannerLayoutManager) recyclerView.getLayoutManager();
    }

    public void setLayoutManager(BannerLayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setup(BannerConfig config, RecyclerView.Adapter<?> adapter) {
        this.config = config;
        if (recyclerView.getLayoutManager() == null) recyclerView.setLayoutManager(new BannerLayoutManager());
        getLayoutManager().setInfinite(config.infinite);
        recyclerView.setAdapter(adapter);
        schedule();
    }

    private void schedule() {
        removeCallbacks(turn);
        if (config.autoPlay && config.loopTime > 0) postDelayed(turn, config.loopTime);
    }

    /** Stops turning pages. */
    public void release() {
        config.autoPlay = false;
        removeCallbacks(turn);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }
}
