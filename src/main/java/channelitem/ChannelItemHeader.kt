package channelitem

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The cast throws ClassCastException unless this Activity also implements AndroidExtensionsBase;
 * nothing falls back to a plain findViewById.
 */
val Activity.tv_channel_item_name: TextView get() = (this as AndroidExtensionsBase).findTvChannelItemName()

/**
 * The Fragment itself, not its host Activity, must implement AndroidExtensionsBase.
 */
val Fragment.tv_channel_item_name: TextView get() = (this as AndroidExtensionsBase).findTvChannelItemName()

// Cached view lookup shared by the Activity and Fragment accessors

private fun AndroidExtensionsBase.findTvChannelItemName() : TextView {
    return this.findViewByIdCached(this, R.id.tv_channel_item_name, TextView::class.java)
}

val Activity.tv_channel_item_tips: TextView get() = (this as AndroidExtensionsBase).findTvChannelItemTips()

val Fragment.tv_channel_item_tips: TextView get() = (this as AndroidExtensionsBase).findTvChannelItemTips()

// Cached view lookup shared by the Activity and Fragment accessors

private fun AndroidExtensionsBase.findTvChannelItemTips() : TextView {
    return this.findViewByIdCached(this, R.id.tv_channel_item_tips, TextView::class.java)
}
