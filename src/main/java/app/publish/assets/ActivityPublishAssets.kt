/*
 * Exposes four views of the publish-assets screen as read-only properties on both Activity and
 * Fragment. Each getter casts its receiver to AndroidExtensionsBase and passes the view id and
 * expected class to findViewByIdCached through a private inline helper. The Activity and Fragment
 * forms therefore share one lookup path. No state is kept here, and every property read makes the
 * lookup call again.
 */
package app.publish.assets

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * 类功能说明：发布-资产
 * */

private inline fun AndroidExtensionsBase.getBtPubAssIntroduce(): Button =
    findViewByIdCached(this, R.id.bt_pub_ass_introduce, Button::class.java)
/**
 * The unchecked cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase; there is no null or fallback path.
 */
val Activity.btPubAssIntroduce: Button
    get() = (this as AndroidExtensionsBase).getBtPubAssIntroduce()
val Fragment.btPubAssIntroduce: Button
    get() = (this as AndroidExtensionsBase).getBtPubAssIntroduce()

/**
 * The helpers differ only in id and class, so adding a view needs one helper plus an Activity
 * getter and a Fragment getter.
 */
private inline fun AndroidExtensionsBase.getLlAssetsImageContainer(): LinearLayout =
    findViewByIdCached(this, R.id.ll_assets_image_container, LinearLayout::class.java)
val Activity.llAssetsImageContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).getLlAssetsImageContainer()
val Fragment.llAssetsImageContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).getLlAssetsImageContainer()

private inline fun AndroidExtensionsBase.getLlPubAssContainer(): LinearLayout =
    findViewByIdCached(this, R.id.ll_pub_ass_container, LinearLayout::class.java)
val Activity.llPubAssContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).getLlPubAssContainer()
val Fragment.llPubAssContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).getLlPubAssContainer()

private inline fun AndroidExtensionsBase.getNestPubAssets(): NestedScrollView =
    findViewByIdCached(this, R.id.nest_pub_assets, NestedScrollView::class.java)
val Activity.nestPubAssets: NestedScrollView
    get() = (this as AndroidExtensionsBase).getNestPubAssets()
val Fragment.nestPubAssets: NestedScrollView
    get() = (this as AndroidExtensionsBase).getNestPubAssets()
