/*
 * Custom View that acts as the spinning lottery wheel: it measures to a 200x200 default plus
 * padding unless constrained, and its onDraw paints nothing. It holds eight fixed Gift entries,
 * each with a unique type from 1 to 8 and a distinct angle, a multiple of 45 from 0 to 315. spin
 * picks the gift whose type matches the given number, rotates the whole view by whole turns minus
 * that gift's angle and a small random offset, and calls the select listener with the gift when
 * the animation ends. release clears the gifts, selection and listener.
 */
package com.app.component.user.drawLotteryWheel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;

import com.velvonix.library.Logger;

import java.util.ArrayList;
import java.util.Random;

public class MyLotteryWheel extends View {

    private final Paint paint = new Paint();

    /*默认转转盘（View）的宽高*/
    private int wheelWidth = 200;
    private int wheelHeight = 200;

    Gift prize6666;
    Gift prize1888;
    Gift prize888;
    Gift prize188;
    Gift prize88;
    Gift prize18;
    Gift prize5;
    Gift noPrize;
    /**
     * Gifts in insertion order; setScoreNum scans it to find the selected gift.
     */
    ArrayList<Gift> gifts;

    Context context;
    /**
     * Chosen by setScoreNum, read by spin to compute the stop angle and passed to the listener
     * when the animation ends.
     */
    Gift selectedGift;
    private int scoreNum = 2;

    /**
     * 测量高度
     *
     * @param heightSpec 直接测量出的高度
     */
    private int measureHeight(int heightSpec) {
        // EXACTLY keeps the parent's size, AT_MOST caps the content height at the limit and
        // UNSPECIFIED uses the content height; for example 200 plus 10+10 padding is 220, and an
        // AT_MOST limit of 180 yields 180.
        int mode = MeasureSpec.getMode(heightSpec);
        int size = MeasureSpec.getSize(heightSpec);

        if (mode == MeasureSpec.EXACTLY) {
            //精确值模式
        } else {
            int pathH = wheelHeight + getPaddingTop() + getPaddingBottom();
            if (mode == MeasureSpec.AT_MOST) {
                size = Math.min(pathH, size);
            } else {
                size = pathH;
            }
        }
        return size;
    }

    /**
     * 测量宽度
     *
     * @param widthSpec 直接测量出的宽度
     */
    private int measureWidth(int widthSpec) {
        // Same rules as measureHeight, applied to the default width plus left and right padding.
        int mode = MeasureSpec.getMode(widthSpec);
        int size = MeasureSpec.getSize(widthSpec);

        if (mode == MeasureSpec.EXACTLY) {
            //精确值模式
        } else {
            //根据内容计算宽度
            int pathW = wheelWidth + getPaddingLeft() + getPaddingRight();
            if (mode == MeasureSpec.AT_MOST) {
                size = Math.min(pathW, size);
            } else {
                size = pathW;
            }
        }
        return size;
    }

    @Override
    protected void onDraw(Canvas canvas) {

    }

    public MyLotteryWheel(Context context) {
        super(context);
        this.context = context;
        initGifts();
    }

    public MyLotteryWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initGifts();
    }

    public MyLotteryWheel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initGifts();
    }

    /**
     * Creates the eight gifts and configures the paint; called from every constructor, so the list
     * exists before any spin.
     */
    @SuppressLint("NewApi")
    public void initGifts() {
        gifts = new ArrayList<>(8);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xffffff00);
        paint.setStrokeWidth(3);
        // Arguments are name, rand, type and stop angle in degrees.
        prize6666 = new Gift("6666元推广金（或可兑换6666元服务）", "6666", 1, 0);
        prize1888 = new Gift("1888元推广金（或可兑换1888元服务）", "1888", 2, 180);
        prize888 = new Gift("888元推广金（或可兑换888元服务）", "888", 3, 270);
        prize188 = new Gift("188元推广金", "188", 4, 90);
        prize88 = new Gift("88元推广金", "88", 5, 315);
        prize18 = new Gift("18元推广金", "18", 6, 45);
        prize5 = new Gift("5元推广金", "5", 7, 225);
        noPrize = new Gift("未抽中再抽一次", "0", 8, 135);
        gifts.add(prize6666);
        gifts.add(prize1888);
        gifts.add(prize888);
        gifts.add(prize188);
        gifts.add(prize88);
        gifts.add(prize18);
        gifts.add(prize5);
        gifts.add(noPrize);
    }

    /**
     * After this, spin or setScoreNum fail, since both use the gifts list or the selection.
     */
    public void release() {
        if (gifts != null) {
            gifts.clear();
        }
        gifts = null;
        prize6666 = null;
        prize1888 = null;
        prize888 = null;
        prize188 = null;
        prize88 = null;
        prize18 = null;
        prize5 = null;
        noPrize = null;
        selectedGift = null;
        context = null;
        onSelectListener = null;
    }

    /**
     * Example: with turns 5 and kind 4, prize188 with angle 90 is selected; nextInt(30)-15 lies in
     * -15..14, so an offset of 5 rotates to 1800-90-5 = 1705 degrees about the view's center.
     */
    public void spin(int turns, int scoreNum) {
        setScoreNum(scoreNum);
        Random random = new Random();
        int i = random.nextInt(30) - 15;
        Log.e("随机数： ", i + "");
        RotateAnimation rotateAnimation = new RotateAnimation(0, turns * 360 - selectedGift.angle - i, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);//这里是整数圈.2为2圈
        // The rotation runs 3.6 seconds and slows toward the end; fill-after keeps the wheel at
        // its final angle.
        rotateAnimation.setDuration(3600);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new DecelerateInterpolator());
        startAnimation(rotateAnimation);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Needs a listener set through setOnSelectListener before the spin ends.
                onSelectListener.onSelect(selectedGift);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private LotteryCallbacks.OnSelectListener onSelectListener;

    public void setOnSelectListener(LotteryCallbacks.OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Inner class, so each Gift holds a reference to its wheel.
     */
    class Gift {
        public int angle;
        public int type;
        public String name;
        public String rand;

        public Gift(String name, String rand, int type, int angle) {
            this.name = name;
            this.rand = rand;
            this.type = type;
            this.angle = angle;
        }

        /**
         * Used in the log lines that report the selected gift.
         */
        @Override
        public String toString() {
            return "MyGift{" +
                    "name='" + name + '\'' +
                    ", rand='" + rand + '\'' +
                    ", type=" + type +
                    '}';
        }
    }

    public int getScoreNum() {
        return scoreNum;
    }

    public void setScoreNum(int scoreNum) {
        // Stores (scoreNum - 1) modulo the gift count, so 4 becomes 3; the gift search below
        // compares against the raw argument, and if no type matches, the previous selection stays.
        this.scoreNum = (scoreNum - 1) % gifts.size();
        for (Gift gif : gifts) {
            if (gif.type == scoreNum) {
                selectedGift = gif;
                Logger.e("sign current :" + gif);
                break;
            }
        }

    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Width and height are resolved separately, each from its own spec, before being applied
        // together.
        int measuredWidth = measureWidth(widthSpec);
        int measuredHeight = measureHeight(heightSpec);
        //设置控件实际的宽高
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
