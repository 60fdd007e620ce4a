// Stand-in for WaveView (com.gelitenight.waveview): two moving sine waves filling a square or circle.
package com.gelitenight.waveview.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class WaveView extends View {
    public enum ShapeType { CIRCLE, SQUARE }

    private ShapeType shapeType = ShapeType.CIRCLE;
    private int behindColor = Color.parseColor("#28FFFFFF");
    private int frontColor = Color.parseColor("#3CFFFFFF");
    private float waterLevelRatio = 0.5f;
    private float amplitudeRatio = 0.05f;
    private float waveShiftRatio;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final Path clip = new Path();

    /** Moves the waves; a() starts, c() stops (minified names callers use). */
    public final WaveHelper a_5 = new WaveHelper();

    public final class WaveHelper {
        private ValueAnimator animator;

        public void a() {
            if (animator != null && animator.isRunning()) return;
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setDuration(1000);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(a -> setWaveShiftRatio((float) a.getAnimatedValue()));
            animator.start();
        }

        public void c() {
            if (animator != null) animator.cancel();
            animator = null;
        }
    }

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    /** setWaveColor(behindColor, frontColor) under the minified name callers use. */
    public void e(int behindColor, int frontColor) {
        this.behindColor = behindColor;
        this.frontColor = frontColor;
        invalidate();
    }

    public void setWaveShiftRatio(float ratio) {
        waveShiftRatio = ratio;
        invalidate();
    }

    public void setWaterLevelRatio(float ratio) {
        waterLevelRatio = ratio;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        a_5.c();
        super.onDetachedFromWindow();
    }

    /**
     * This stub draws both waves whenever the view has a size, unlike the WaveView library, which
     * paints them only after setShowWave(true).
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        if (w == 0 || h == 0) return;
        canvas.save();
        clip.reset();
        if (shapeType == ShapeType.CIRCLE) {
            clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            clip.addRect(0, 0, w, h, Path.Direction.CW);
        }
        canvas.clipPath(clip);
        drawWave(canvas, w, h, behindColor, waveShiftRatio + 0.25f);
        drawWave(canvas, w, h, frontColor, waveShiftRatio);
        canvas.restore();
    }

    private void drawWave(Canvas canvas, int w, int h, int color, float shift) {
        float level = h * (1f - waterLevelRatio);
        float amplitude = h * amplitudeRatio;
        path.reset();
        path.moveTo(0, h);
        for (int x = 0; x <= w; x += 4) {
            double angle = 2 * Math.PI * (x / (double) w + shift);
            path.lineTo(x, (float) (level + amplitude * Math.sin(angle)));
        }
        path.lineTo(w, h);
        path.close();
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }
}
