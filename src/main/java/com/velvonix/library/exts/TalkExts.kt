package com.velvonix.library.exts

import android.content.Context
import com.velvonix.ui.yunxin.session.SessionHelper

/** Opens a chat with the first account given; blank accounts are skipped, and none opens nothing. */
fun Context.openTalk(accounts: List<String>) {
    accounts.firstOrNull { it.isNotBlank() }?.let { SessionHelper.startP2PSession(this, it) }
}
