// Stand-in for the NIM UIKit's LetterIndexView (com.netease.nim.uikit): the A-Z bar; touching it reports the letter.
package com.netease.nim.uikit.common.ui.liv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class LetterIndexView extends View {
    private String[] letters = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ".split("");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;

    public interface OnTouchingLetterChangedListener {
        void onHit(String letter);

        void onCancel();
    }

    public LetterIndexView(Context context) {
        this(context, null);
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public void setLetters(String[] letters) {
        this.letters = letters;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getHeight() / letters.length;
        float size = Math.min(cell * 0.8f, getWidth() * 0.8f);
        for (int i = 0; i < letters.length; i++) {
            // a tag of several characters ("定位") shares the column's width between them
            paint.setTextSize(size / Math.max(1, letters[i].length()));
            canvas.drawText(letters[i], getWidth() / 2f, cell * (i + 0.8f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) return super.onTouchEvent(event);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            listener.onCancel();
        } else if (getHeight() > 0 && letters.length > 0) {
            int index = (int) (event.getY() / getHeight() * letters.length);
            listener.onHit(letters[Math.max(0, Math.min(letters.length - 1, index))]);
        }
        return true;
    }
}
