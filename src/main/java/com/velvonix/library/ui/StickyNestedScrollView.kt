package com.velvonix.library.ui

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * The home screen's scroller (home_scene_main_home): a NestedScrollView, so it scrolls inside the
 * swipe-refresh layout, which reads its scrollY to tell whether the content is at its top.
 */
class StickyNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr)
