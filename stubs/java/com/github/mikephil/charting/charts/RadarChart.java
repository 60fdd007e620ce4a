// Stand-in for MPAndroidChart's RadarChart (com.github.PhilJay:MPAndroidChart): draws the web, the filled value polygons
// and the x labels; a tap highlights the nearest value and shows the marker there.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarChart extends Chart {
    private final XAxis xAxis = new XAxis();
    private final YAxis yAxis = new YAxis();
    private RadarData data;
    private float webLineWidth = 2.5f, webLineWidthInner = 1.5f;
    private int webColor = Color.rgb(122, 122, 122), webColorInner = Color.rgb(122, 122, 122), webAlpha = 150;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int highlightedIndex = -1;
    private int highlightedSet;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public RadarData getData() {
        return data;
    }

    public void setData(RadarData data) {
        this.data = data;
        highlightedIndex = -1;
        invalidate();
    }

    public float getWebLineWidth() {
        return webLineWidth;
    }

    public void setWebLineWidth(float width) {
        // The width is kept and drawn as raw pixels here; MPAndroidChart converts it from dp.
        webLineWidth = width;
    }

    public float getWebLineWidthInner() {
        return webLineWidthInner;
    }

    public void setWebLineWidthInner(float width) {
        // This is raw pixels too, where MPAndroidChart converts from dp.
        webLineWidthInner = width;
    }

    public int getWebColor() {
        return webColor;
    }

    public void setWebColor(int color) {
        webColor = color;
    }

    public int getWebColorInner() {
        return webColorInner;
    }

    public void setWebColorInner(int color) {
        webColorInner = color;
    }

    public int getWebAlpha() {
        return webAlpha;
    }

    public void setWebAlpha(int alpha) {
        webAlpha = alpha;
    }

    private int spokes() {
        return data == null ? 0 : data.getMaxEntryCount();
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f * 0.75f;
    }

    private float max() {
        float max = yAxis.getAxisMaximum();
        if (!Float.isNaN(max)) return max;
        max = 0f;
        if (data != null) for (IRadarDataSet set : data.getDataSets()) for (RadarEntry e : set.getEntries()) max = Math.max(max, e.getY());
        return max == 0f ? 1f : max;
    }

    private float[] point(int index, float value) {
        double angle = Math.toRadians(-90 + 360.0 * index / spokes());
        float min = yAxis.getAxisMinimum();
        float r = radius() * Math.max(0f, (value - min) / (max() - min)) * phase;
        return new float[]{getWidth() / 2f + (float) (r * Math.cos(angle)), getHeight() / 2f + (float) (r * Math.sin(angle))};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = spokes();
        if (n == 0) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(webColor);
        paint.setAlpha(webAlpha);
        paint.setStrokeWidth(webLineWidth);
        for (int i = 0; i < n; i++) {
            double a = Math.toRadians(-90 + 360.0 * i / n);
            canvas.drawLine(cx, cy, cx + (float) (r * Math.cos(a)), cy + (float) (r * Math.sin(a)), paint);
        }
        paint.setColor(webColorInner);
        paint.setAlpha(webAlpha);
        paint.setStrokeWidth(webLineWidthInner);
        int rings = Math.max(1, yAxis.getLabelCount() - 1);
        for (int ring = 1; ring <= rings; ring++) {
            path.reset();
            for (int i = 0; i < n; i++) {
                double a = Math.toRadians(-90 + 360.0 * i / n);
                float x = cx + (float) (r * ring / rings * Math.cos(a)), y = cy + (float) (r * ring / rings * Math.sin(a));
                if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
        // Only the web, the value polygons, the x labels and the marker are drawn: no value
        // labels, y labels, legend or description, which MPAndroidChart draws by default.
        for (IRadarDataSet set : data.getDataSets()) {
            List<RadarEntry> entries = set.getEntries();
            if (entries.isEmpty()) continue;
            path.reset();
            for (int i = 0; i < entries.size(); i++) {
                float[] p = point(i, entries.get(i).getY());
                if (i == 0) path.moveTo(p[0], p[1]); else path.lineTo(p[0], p[1]);
            }
            path.close();
            if (set.isDrawFilledEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(path, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(xAxis.getTextColor());
        paint.setTextSize(xAxis.getTextSize() * getResources().getDisplayMetrics().scaledDensity);
        paint.setTypeface(xAxis.getTypeface());
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < n; i++) {
            double a = Math.toRadians(-90 + 360.0 * i / n);
            float lr = r + paint.getTextSize();
            canvas.drawText(xAxis.label(i), cx + (float) (lr * Math.cos(a)), cy + (float) (lr * Math.sin(a)) + paint.getTextSize() / 3, paint);
        }
        if (highlightedIndex >= 0 && getMarker() != null && highlightedSet < data.getDataSets().size()) {
            List<RadarEntry> entries = data.getDataSets().get(highlightedSet).getEntries();
            if (highlightedIndex < entries.size()) {
                float[] p = point(highlightedIndex, entries.get(highlightedIndex).getY());
                getMarker().draw(canvas, p[0], p[1]);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Drags are ignored here, while MPAndroidChart rotates a radar chart on drag by default.
        if (event.getAction() != MotionEvent.ACTION_UP || data == null || spokes() == 0) return true;
        float best = Float.MAX_VALUE;
        highlightedIndex = -1;
        // The nearest drawn point over all sets wins, even for a tap outside the web;
        // MPAndroidChart ignores taps beyond the radius and picks the index by the tap's angle.
        for (int s = 0; s < data.getDataSets().size(); s++) {
            List<RadarEntry> entries = data.getDataSets().get(s).getEntries();
            for (int i = 0; i < entries.size(); i++) {
                float[] p = point(i, entries.get(i).getY());
                float d = (p[0] - event.getX()) * (p[0] - event.getX()) + (p[1] - event.getY()) * (p[1] - event.getY());
                if (d < best) {
                    best = d;
                    highlightedIndex = i;
                    highlightedSet = s;
                }
            }
        }
        if (highlightedIndex >= 0 && getMarker() != null) {
            RadarEntry e = data.getDataSets().get(highlightedSet).getEntries().get(highlightedIndex);
            getMarker().refreshContent(e, new Highlight(highlightedIndex, e.getY(), highlightedSet));
        }
        invalidate();
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
