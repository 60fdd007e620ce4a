package com.velvonix.ui.widget.empty

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import org.koin.core.context.GlobalContext

/**
 * The state view of a list or a detail page: loading, network error, no data or the end of a
 * list. [setErrorType] picks the state; a tap on an error or empty state goes to the listener
 * of [setOnLayoutClickListener], the loading and end states ignore taps.
 */
class EmptyLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val container = LinearLayout(context)
    private val progress = ProgressBar(context)
    private val image = ImageView(context)
    private val text = TextView(context)

    private var listener: ((View) -> Unit)? = null
    private var errorState = NETWORK_LOADING
    private var errorMessage: String? = null
    private var noDataContent: String? = null
    @DrawableRes
    private var errorImage = 0

    init {
        gravity = Gravity.CENTER
        // Lists find their empty layout by this tag (see RecyclerListController).
        tag = EmptyLayout::class.java.name
        val padding = dp(16f)
        setPadding(padding, padding, padding, padding)
        container.gravity = Gravity.CENTER
        container.orientation = HORIZONTAL
        text.setTextColor(Color.parseColor("#999999"))
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        text.gravity = Gravity.CENTER
        val iconSize = dp(24f)
        container.addView(progress, LayoutParams(iconSize, iconSize))
        container.addView(image, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        container.addView(text, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(dp(8f), dp(8f), dp(8f), dp(8f))
        })
        addView(container, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener { view ->
            if (isClickableState()) listener?.invoke(view)
        }
        setErrorType(NETWORK_LOADING)
    }

    fun setOnLayoutClickListener(listener: (View) -> Unit) {
        this.listener = listener
    }

    /** The direction of the icon and the text: [LinearLayout.HORIZONTAL] or [LinearLayout.VERTICAL]. */
    fun setViewOriention(orientation: Int) {
        container.orientation = orientation
    }

    fun getErrorState() = errorState

    fun setErrorType(type: Int) {
        errorState = type
        visibility = View.VISIBLE
        when (type) {
            NETWORK_ERROR -> show(false, errorImage, errorMessage ?: "网络错误，点击重新加载")
            NETWORK_LOADING -> show(true, 0, "加载中…")
            NODATA, NODATA_ENABLE_CLICK -> show(false, errorImage, noDataContent ?: "暂无数据")
            NO_LOGIN -> show(false, errorImage, "您还未登录，点击登录")
            COMPLETE -> show(false, 0, errorMessage ?: "已经到底了")
            else -> visibility = View.GONE
        }
    }

    /** The text of the error and end states. */
    fun setErrorMessage(message: String?) {
        errorMessage = message
        if (errorState == NETWORK_ERROR || errorState == COMPLETE) text.text = message
    }

    /** The text of the no-data state. */
    fun setNoDataContent(content: String?) {
        noDataContent = content
        if (errorState == NODATA || errorState == NODATA_ENABLE_CLICK) text.text = content
    }

    /** The picture of the error and no-data states. */
    fun setErrorImag(@DrawableRes imageRes: Int) {
        errorImage = imageRes
        if (errorState != NETWORK_LOADING && errorState != COMPLETE) setImage(imageRes)
    }

    private fun show(loading: Boolean, @DrawableRes imageRes: Int, message: String) {
        progress.visibility = if (loading) View.VISIBLE else View.GONE
        setImage(imageRes)
        text.text = message
        text.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun setImage(@DrawableRes imageRes: Int) {
        if (imageRes == 0) {
            image.visibility = View.GONE
        } else {
            image.setImageResource(imageRes)
            image.visibility = View.VISIBLE
        }
    }

    private fun isClickableState() =
        errorState == NETWORK_ERROR || errorState == NODATA || errorState == NODATA_ENABLE_CLICK || errorState == NO_LOGIN

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    companion object {
        const val NETWORK_ERROR = 1
        const val NETWORK_LOADING = 2
        const val NODATA = 3
        const val HIDE_LAYOUT = 4
        const val NODATA_ENABLE_CLICK = 5
        const val NO_LOGIN = 6
        /** The end of a list that has rows. */
        const val COMPLETE = 7

        /**
         * An empty layout in the given state for [parent] (a list or a container), as wide as it;
         * [height] in px, 0 for as high as its content. Without a parent it is made with the
         * application's context.
         */
        @JvmStatic
        fun create(type: Int, height: Int, parent: View?): EmptyLayout {
            val context: Context = parent?.context ?: GlobalContext.get().get<Application>()
            return EmptyLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    if (height > 0) height else ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setErrorType(type)
            }
        }

        @JvmStatic
        fun create(type: Int, parent: View?): EmptyLayout = create(type, 0, parent)
    }
}
