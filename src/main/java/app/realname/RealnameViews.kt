/*
 * Typed View accessors for the real-name screen: two ImageViews and four TextViews. Each passes
 * its id from com.velvonix.v2.R and the widget class to g_2.a.
 */
package app.realname

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.velvonix.v2.R
import com.kanyun.kace.g_2

// --- Realname module（6 个）---

inline fun View.findRealnameBehindImage(): ImageView = g_2.a(this, R.id.iv_realname_behind, ImageView::class.java)

inline fun View.findRealnameFrontImage(): ImageView = g_2.a(this, R.id.iv_realname_front, ImageView::class.java)

inline fun View.findAuthCommon1(): TextView = g_2.a(this, R.id.tv1_auth_common, TextView::class.java)

inline fun View.findAuthCommon2(): TextView = g_2.a(this, R.id.tv2_auth_common, TextView::class.java)

inline fun View.findFlowBehind(): TextView = g_2.a(this, R.id.tv_flow_behind, TextView::class.java)

/**
 * Typed TextView, unlike findRealnameFrontImage, which reads iv_realname_front as an ImageView;
 * the two ids differ only by prefix.
 */
inline fun View.findRealnameFrontLabel(): TextView = g_2.a(this, R.id.tv_realname_front, TextView::class.java)
