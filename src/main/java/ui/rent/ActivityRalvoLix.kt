/*
 * Exposes Activity and Fragment getters for four container views found by layout id, casting each
 * receiver to b_2 and passing the id and expected class to p through file-private inline
 * properties.
 */
package ui.rent

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

fun Activity.getLlPubRentContainer(): LinearLayout = (this as b_2).llPubRentContainer
fun Fragment.getLlPubRentContainer(): LinearLayout = (this as b_2).llPubRentContainer
// Cached view lookup through the KACE extensions interface
private inline val b_2.llPubRentContainer: LinearLayout get() = p(this, R.id.ll_pub_rent_container, LinearLayout::class.java)
fun Activity.getLlRentImageContainer(): LinearLayout = (this as b_2).llRentImageContainer
fun Fragment.getLlRentImageContainer(): LinearLayout = (this as b_2).llRentImageContainer
private inline val b_2.llRentImageContainer: LinearLayout get() = p(this, R.id.ll_rent_image_container, LinearLayout::class.java)
/**
 * getNslParent and getSceneContainer also exist in package ui.wanted with identical ids; callers
 * choose one by import, and the same-named private properties do not clash because each is
 * file-private.
 */
fun Activity.getNslParent(): NestedScrollView = (this as b_2).nslParent
fun Fragment.getNslParent(): NestedScrollView = (this as b_2).nslParent
private inline val b_2.nslParent: NestedScrollView get() = p(this, R.id.nsl_parent, NestedScrollView::class.java)
fun Activity.getSceneContainer(): FrameLayout = (this as b_2).sceneContainer
fun Fragment.getSceneContainer(): FrameLayout = (this as b_2).sceneContainer
private inline val b_2.sceneContainer: FrameLayout get() = p(this, R.id.scene_container, FrameLayout::class.java)
