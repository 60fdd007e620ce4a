/*
 * Gives Activity and Fragment code typed access to five views of an account header. Each public
 * property casts its receiver to AndroidExtensionsBase and hands off to a private extension on
 * that base. The private extension looks the view up through findViewByIdCached, passing the
 * view's resource id and expected class. The cast is unchecked, so an Activity or Fragment that
 * does not implement AndroidExtensionsBase throws ClassCastException on first access. Nothing is
 * stored here, and every read calls the lookup again.
 */
package app.ui.account2

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

val Activity.accountAvatar: ImageView
  get() = (this as AndroidExtensionsBase).accountAvatar

val Fragment.accountAvatar: ImageView
  get() = (this as AndroidExtensionsBase).accountAvatar

/**
 * Both public accountAvatar properties share this one, so the id and class for the view are kept
 * in a single place. Being private keeps the base-typed form out of callers' reach.
 */
private val AndroidExtensionsBase.accountAvatar: ImageView
  get() = findViewByIdCached(this, R.id.iv_account_avatar, ImageView::class.java)

val Activity.mineAccount: LinearLayout
  get() = (this as AndroidExtensionsBase).mineAccount

val Fragment.mineAccount: LinearLayout
  get() = (this as AndroidExtensionsBase).mineAccount

private val AndroidExtensionsBase.mineAccount: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_mine_account, LinearLayout::class.java)

val Activity.mineAccountHead: RelativeLayout
  get() = (this as AndroidExtensionsBase).mineAccountHead

val Fragment.mineAccountHead: RelativeLayout
  get() = (this as AndroidExtensionsBase).mineAccountHead

private val AndroidExtensionsBase.mineAccountHead: RelativeLayout
  get() = findViewByIdCached(this, R.id.ll_mine_account_head, RelativeLayout::class.java)

val Activity.accountMoney: TextView
  get() = (this as AndroidExtensionsBase).accountMoney

val Fragment.accountMoney: TextView
  get() = (this as AndroidExtensionsBase).accountMoney

private val AndroidExtensionsBase.accountMoney: TextView
  get() = findViewByIdCached(this, R.id.tv_account_money, TextView::class.java)

val Activity.accountName: TextView
  get() = (this as AndroidExtensionsBase).accountName

val Fragment.accountName: TextView
  get() = (this as AndroidExtensionsBase).accountName

private val AndroidExtensionsBase.accountName: TextView
  get() = findViewByIdCached(this, R.id.tv_account_name, TextView::class.java)
