/*
 * Gives activities and fragments typed access to a setting item's image, layout and text. Each
 * public function casts its receiver to b_2 and calls a private inline helper, which passes that
 * receiver, the id and the class to p. The cast is unchecked at compile time, so a receiver that
 * does not implement b_2 throws ClassCastException at the call.
 */
package app.setting.views2

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

public fun Activity.findSettingItemImage(): ImageView =
    (this as b_2).findSettingItemImage()

public fun Fragment.findSettingItemImage(): ImageView =
    (this as b_2).findSettingItemImage()

// Cached lookup through the owner that the activity or fragment implements
private inline fun b_2.findSettingItemImage(): ImageView =
    p(this, R.id.iv_setting_item, ImageView::class.java)

public fun Activity.findSettingItemLayout(): LinearLayout =
    (this as b_2).findSettingItemLayout()

public fun Fragment.findSettingItemLayout(): LinearLayout =
    (this as b_2).findSettingItemLayout()

private inline fun b_2.findSettingItemLayout(): LinearLayout =
    p(this, R.id.ll_setting_item, LinearLayout::class.java)

public fun Activity.findSettingItemText(): TextView =
    (this as b_2).findSettingItemText()

public fun Fragment.findSettingItemText(): TextView =
    (this as b_2).findSettingItemText()

private inline fun b_2.findSettingItemText(): TextView =
    p(this, R.id.tv_setting_item, TextView::class.java)
