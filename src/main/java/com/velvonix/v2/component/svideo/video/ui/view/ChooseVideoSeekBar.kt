/*
 * Turns a finger drag across the slice bar into a progress fraction of the view's measured width.
 * On each move it sets the frame progress to that fraction, then passes the same value to the
 * callback if one is registered.
 */
package com.velvonix.v2.component.svideo.video.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.aliyun.svideo.base.widget.VideoSliceSeekBar

class ChooseVideoSeekBar : VideoSliceSeekBar {

    private var seekCallBack: OnSeekCallBack? = null

    interface OnSeekCallBack {
        fun onSeek(progress: Float)
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // The x position is divided by the measured width and clamped. For example, x=300
                // on a 600px bar gives 0.5, and a drag past either edge gives 0 or 1.
                val fraction: Float = (event.x / measuredWidth).coerceIn(0f, 1f)
                setFrameProgress(fraction)
                seekCallBack?.onSeek(fraction)
            }
        }
        // Every touch event is consumed here without calling the superclass handler, so only move
        // events change progress.
        return true
    }

    fun setSeekCallBack(callBack: OnSeekCallBack?) {
        this.seekCallBack = callBack
    }
}
