// Stand-in for the Aliyun short-video SDK's VideoSliceSeekBar: a bar with a marker at the current frame.
package com.aliyun.svideo.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class VideoSliceSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float frameProgress;
    private boolean showFrameProgress;
    private boolean sliceBlocked;

    public VideoSliceSeekBar(Context context) {
        super(context);
    }

    public VideoSliceSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoSliceSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Where the marker stands, 0..1 of the width. */
    public void setFrameProgress(float progress) {
        frameProgress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public float getFrameProgress() {
        return frameProgress;
    }

    public void showFrameProgress(boolean show) {
        showFrameProgress = show;
        invalidate();
    }

    /** Blocks moving the slice ends; this stand-in has only the frame marker. */
    public void setSliceBlocked(boolean blocked) {
        sliceBlocked = blocked;
    }

    /** A bar's height (40dp) where the layout wraps it, so that it leaves the rest of the screen to the views above. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int bar = Math.round(40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(bar, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.parseColor("#66FFFFFF"));
        canvas.drawRect(0, getHeight() / 2f - 2, getWidth(), getHeight() / 2f + 2, paint);
        if (!showFrameProgress) return;
        float x = frameProgress * getWidth();
        paint.setColor(Color.WHITE);
        canvas.drawRect(x - 3, 0, x + 3, getHeight(), paint);
    }
}
