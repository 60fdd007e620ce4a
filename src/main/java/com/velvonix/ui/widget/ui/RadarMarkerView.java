/*
 * Chart marker that shows the touched entry's Y value as a whole-number percentage in a TextView,
 * and draws that marker centred above the point.
 */
package com.velvonix.ui.widget.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.velvonix.v2.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

/**
 * 雷达图点击Piont view
 */
public class RadarMarkerView extends MarkerView {

    private TextView contentView;
    private DecimalFormat format;
    public RadarMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // The "##0" pattern drops decimals, so 42.6 is shown as "43 %".
        format = new DecimalFormat("##0");
        contentView = (TextView) findViewById(R.id.tvContent);
        // The layout must contain a TextView with id tvContent, and the font file must be in
        // assets.
        contentView.setTypeface(Typeface.createFromAsset(context.getAssets(),"OpenSans-Light.ttf"));
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        contentView.setText(format.format(e.getY())+ " %");
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its height plus 10 pixels, so it sits
        // centred above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight()-10);
    }

}
