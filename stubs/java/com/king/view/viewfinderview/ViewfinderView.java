// Stand-in for ZXingLite's ViewfinderView (com.github.jenly1314:viewfinderview): a dimmed frame with a scanner line,
// or the points where a code was found.
package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewfinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private final List<Point> resultPoints = new ArrayList<>();
    private boolean showingResult;
    private int lineY;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    /**
     * This stub reads none of the layout's custom attributes, so the frame size, colours and
     * scanner line always stay as onDraw fixes them; the library's ViewfinderView reads its
     * styleable attributes here.
     */
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showScanner() {
        showingResult = false;
        resultPoints.clear();
        invalidate();
    }

    public void showResultPoints(List<Point> points) {
        resultPoints.clear();
        resultPoints.addAll(points);
        showingResult = true;
        invalidate();
    }

    public boolean isShowingResult() {
        return showingResult;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        int size = (int) (Math.min(w, h) * 0.625f);
        frame.set((w - size) / 2, (h - size) / 2, (w + size) / 2, (h + size) / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#60000000"));
        canvas.drawRect(0, 0, w, frame.top, paint);
        canvas.drawRect(0, frame.bottom, w, h, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, paint);
        paint.setColor(Color.parseColor("#FF1FB3E2"));
        if (showingResult) {
            for (Point p : resultPoints) canvas.drawCircle(p.x, p.y, 16, paint);
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        canvas.drawRect(frame, paint);
        if (size <= 0) return;
        lineY = (lineY + 6) % size;
        canvas.drawLine(frame.left, frame.top + lineY, frame.right, frame.top + lineY, paint);
        postInvalidateDelayed(20);
    }
}
