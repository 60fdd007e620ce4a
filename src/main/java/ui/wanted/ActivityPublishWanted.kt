/*
 * Exposes Activity and Fragment getters for three views looked up by id, casting the receiver to
 * b_2, which must be implemented or a ClassCastException follows.
 */
package ui.wanted

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

fun Activity.getLlPubWantedContainer(): LinearLayout = (this as b_2).llPubWantedContainer
fun Fragment.getLlPubWantedContainer(): LinearLayout = (this as b_2).llPubWantedContainer
// Cached view lookup through the KACE extensions interface
private inline val b_2.llPubWantedContainer: LinearLayout get() = p(this, R.id.ll_pub_wanted_container, LinearLayout::class.java)
/**
 * Mirrors the ui.rent getters for R.id.nsl_parent and R.id.scene_container with identical
 * signatures, so a caller selects this version through its ui.wanted import.
 */
fun Activity.getNslParent(): NestedScrollView = (this as b_2).nslParent
fun Fragment.getNslParent(): NestedScrollView = (this as b_2).nslParent
private inline val b_2.nslParent: NestedScrollView get() = p(this, R.id.nsl_parent, NestedScrollView::class.java)
fun Activity.getSceneContainer(): FrameLayout = (this as b_2).sceneContainer
fun Fragment.getSceneContainer(): FrameLayout = (this as b_2).sceneContainer
private inline val b_2.sceneContainer: FrameLayout get() = p(this, R.id.scene_container, FrameLayout::class.java)
