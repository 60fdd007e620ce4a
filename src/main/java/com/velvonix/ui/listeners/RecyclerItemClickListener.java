/*
 * Turns RecyclerView touches into item taps and long presses for subclasses. Each touch event goes
 * to a GestureDetector, and its callback finds the child view under the touch point and passes
 * that child's ViewHolder to onItemClick or onItemLongClick. The listener never claims the touch
 * stream, so scrolling and the items' own handling carry on.
 */
package com.velvonix.ui.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetectorCompat gestureDetector;
    private RecyclerView recyclerView;

    public RecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The detector is created from the list's context and reports to the inner callback, which
        // resolves positions against the same list.
        this.gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureCallback());
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recycler, MotionEvent event) {
        // Every event passes through the detector here; returning false never takes over the
        // gesture, so the list still scrolls and child views still receive their touches.
        gestureDetector.onTouchEvent(event);
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }


    private class GestureCallback extends GestureDetector.SimpleOnGestureListener {

        @Override
        public void onLongPress(MotionEvent e) {
            // Finds the item under the press point; a press on empty space or between items gives
            // null and is ignored.
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(childView);
                RecyclerItemClickListener.this.onItemLongClick(holder);
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Same lookup for a completed tap; the tap is consumed even when it hits no item.
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(childView);
                RecyclerItemClickListener.this.onItemClick(holder);
            }
            //此处一定要 返回true
            return true;
        }

    }


    /**
     * Receives the holder of the tapped item; its adapter position leads back to the data.
     */
    public abstract void onItemClick(RecyclerView.ViewHolder holder);

    public abstract void onItemLongClick(RecyclerView.ViewHolder holder);

}
