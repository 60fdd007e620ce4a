/*
 * Offers six TextView getters, each available on an Activity and on a Fragment, all built the same
 * way. A public getter casts the receiver to AndroidExtensionsBase and forwards to a private
 * inline getter. That getter passes the base, a resource id and TextView::class.java to
 * findViewByIdCached. A host that does not implement AndroidExtensionsBase gets a
 * ClassCastException on access, and each getter is declared to return a non-null TextView.
 */
package app.layout.userhistoryryitem

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Adding another widget here means adding all three lines, the two public getters and the private
 * one, with the id and the class kept in agreement.
 */
public val Activity.tvUserhistoryCurrentMoney: TextView get() = (this as AndroidExtensionsBase).tvUserhistoryCurrentMoney

public val Fragment.tvUserhistoryCurrentMoney: TextView get()= (this as AndroidExtensionsBase).tvUserhistoryCurrentMoney

private inline val AndroidExtensionsBase.tvUserhistoryCurrentMoney: TextView get() = findViewByIdCached(this, com.velvonix.v2.R.id.tv_userhistory_current_money, TextView::class.java)

public val Activity.tvUserhistoryDate: TextView get() = (this as AndroidExtensionsBase).tvUserhistoryDate

public val Fragment.tvUserhistoryDate: TextView get()= (this as AndroidExtensionsBase).tvUserhistoryDate

private inline val AndroidExtensionsBase.tvUserhistoryDate: TextView get() = findViewByIdCached(this, com.velvonix.v2.R.id.tv_userhistory_date, TextView::class.java)

public val Activity.tvUserhistoryDescription: TextView get() = (this as AndroidExtensionsBase).tvUserhistoryDescription

public val Fragment.tvUserhistoryDescription: TextView get()= (this as AndroidExtensionsBase).tvUserhistoryDescription

private inline val AndroidExtensionsBase.tvUserhistoryDescription: TextView get() = findViewByIdCached(this, com.velvonix.v2.R.id.tv_userhistory_description, TextView::class.java)

public val Activity.tvUserhistoryMoney: TextView get() = (this as AndroidExtensionsBase).tvUserhistoryMoney

public val Fragment.tvUserhistoryMoney: TextView get()= (this as AndroidExtensionsBase).tvUserhistoryMoney

private inline val AndroidExtensionsBase.tvUserhistoryMoney: TextView get() = findViewByIdCached(this, com.velvonix.v2.R.id.tv_userhistory_money, TextView::class.java)

public val Activity.tvUserhistoryTime: TextView get() = (this as AndroidExtensionsBase).tvUserhistoryTime

public val Fragment.tvUserhistoryTime: TextView get()= (this as AndroidExtensionsBase).tvUserhistoryTime

private inline val AndroidExtensionsBase.tvUserhistoryTime: TextView get() = findViewByIdCached(this, com.velvonix.v2.R.id.tv_userhistory_time, TextView::class.java)

public val Activity.tvUserhistoryType: TextView get() = (this as AndroidExtensionsBase).tvUserhistoryType

public val Fragment.tvUserhistoryType: TextView get()= (this as AndroidExtensionsBase).tvUserhistoryType

/**
 * Like the other five private getters, this one is inlined into its two public callers, so it adds
 * no separate call at runtime.
 */
private inline val AndroidExtensionsBase.tvUserhistoryType: TextView get() = findViewByIdCached(this, com.velvonix.v2.R.id.tv_userhistory_type, TextView::class.java)
