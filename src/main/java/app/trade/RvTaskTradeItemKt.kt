/*
 * Exposes five TextViews of a trade list item (description, status, time, title and user) as
 * extension properties on both Activity and Fragment. Each property casts its receiver to
 * AndroidExtensionsBase, which throws ClassCastException on a host that does not implement it. It
 * then calls a private finder that passes an id from com.velvonix.v2.R and TextView to p.
 */
package app.trade

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2 as AndroidExtensionsBase

/**
 * The Activity and Fragment getters share one finder, so both read tv_trade_desc.
 */
val Activity.tradeDesc: TextView
    get() = (this as AndroidExtensionsBase).findTradeDesc()


val Fragment.tradeDesc: TextView
    get() = (this as AndroidExtensionsBase).findTradeDesc()


/**
 * 交易描述
 */
private fun AndroidExtensionsBase.findTradeDesc(): TextView {
    return p(this, R.id.tv_trade_desc, TextView::class.java)
}

val Activity.tradeStatus: TextView
    get() = (this as AndroidExtensionsBase).findTradeStatus()


val Fragment.tradeStatus: TextView
    get() = (this as AndroidExtensionsBase).findTradeStatus()


/**
 * 交易状态
 */
private fun AndroidExtensionsBase.findTradeStatus(): TextView {
    return p(this, R.id.tv_trade_status, TextView::class.java)
}

/**
 * Time and status are both plain TextView here, so any formatting is left to the caller.
 */
val Activity.tradeTime: TextView
    get() = (this as AndroidExtensionsBase).findTradeTime()


val Fragment.tradeTime: TextView
    get() = (this as AndroidExtensionsBase).findTradeTime()


/**
 * 交易时间
 */
private fun AndroidExtensionsBase.findTradeTime(): TextView {
    return p(this, R.id.tv_trade_time, TextView::class.java)
}

val Activity.tradeTitle: TextView
    get() = (this as AndroidExtensionsBase).findTradeTitle()


val Fragment.tradeTitle: TextView
    get() = (this as AndroidExtensionsBase).findTradeTitle()


/**
 * 交易标题
 */
private fun AndroidExtensionsBase.findTradeTitle(): TextView {
    return p(this, R.id.tv_trade_title, TextView::class.java)
}

/**
 * All five ids share the tv_trade_ prefix, so renaming them in the layout means editing each
 * finder in this file.
 */
val Activity.tradeUser: TextView
    get() = (this as AndroidExtensionsBase).findTradeUser()


val Fragment.tradeUser: TextView
    get() = (this as AndroidExtensionsBase).findTradeUser()


/**
 * 交易用户
 */
private fun AndroidExtensionsBase.findTradeUser(): TextView {
    return p(this, R.id.tv_trade_user, TextView::class.java)
}
