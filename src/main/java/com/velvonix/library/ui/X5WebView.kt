/*
 * Subclasses the X5 WebView from com.tencent.smtt.sdk so that each constructor hands the
 * superclass a context derived from the caller's context, not the caller's context itself.
 */
package com.velvonix.library.ui

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebView

class X5WebView : WebView {

    constructor(context: Context) : super(ContextFactory.createConfigContext((context)))

    constructor(context: Context, attrs: AttributeSet?) : super(ContextFactory.createConfigContext(context), attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(ContextFactory.createConfigContext(context), attrs, defStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, privateMode: Boolean) : super(ContextFactory.createConfigContext(context), attrs, defStyle, privateMode)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, map: Map<String?, Any?>?, privateMode: Boolean)
            : super(ContextFactory.createConfigContext(context), attrs, defStyle, map, privateMode)

    companion object ContextFactory {
        // This runs in constructor arguments before super, so it must live in the companion rather
        // than be an instance member. It passes a newly constructed Configuration to
        // createConfigurationContext.
        fun createConfigContext(context: Context): Context =
            context.createConfigurationContext(Configuration())
    }
}
