package com.velvonix.common

import app.model.UserAccountInfo
import com.netease.nimlib.sdk.auth.LoginInfo

/** The IM login of the account: its IM account id and token. */
fun UserAccountInfo.toLoginInfo(): LoginInfo = LoginInfo(im.accid, im.token)
