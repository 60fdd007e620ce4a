/*
 * Gives Activity and Fragment receivers typed getters for a TabLayout, a Toolbar, a TextView and a
 * ViewPager. Their ids resolve from the store component's R. Each getter casts to b_2 and calls p
 * through a private helper with the receiver, the id and the view class.
 */
package renviren

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.velvonix.v2.component.store.R
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.b_2

// Cached view lookups for the store list scene layout.
fun Activity.getTabLayout() = (this as b_2).findTabLayout()

fun Fragment.getTabLayout() = (this as b_2).findTabLayout()
private fun b_2.findTabLayout() = this.p(this, R.id.tabLayout, TabLayout::class.java)

fun Activity.getToolbar() = (this as b_2).findToolbar()

fun Fragment.getToolbar() = (this as b_2).findToolbar()
private fun b_2.findToolbar() = this.p(this, R.id.toolbar, Toolbar::class.java)

fun Activity.getStoreListBottomTv() = (this as b_2).findStoreListBottomTv()

fun Fragment.getStoreListBottomTv() = (this as b_2).findStoreListBottomTv()
private fun b_2.findStoreListBottomTv() = this.p(this, R.id.tv_stroe_list_bottom, TextView::class.java)

fun Activity.getStoreViewPager() = (this as b_2).findStoreViewPager()

fun Fragment.getStoreViewPager() = (this as b_2).findStoreViewPager()
/**
 * This is the androidx.viewpager ViewPager, not ViewPager2, so callers get that type's adapter
 * API.
 */
private fun b_2.findStoreViewPager() = this.p(this, R.id.vp_store, ViewPager::class.java)
