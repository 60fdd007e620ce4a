/*
 * Gson type token giving the UserAccountInfo type for parsing.
 */
package com.velvonix.mvvm.main.repo

import app.model.UserAccountInfo
import com.google.gson.reflect.TypeToken

class UserInfoFlowTypeToken : TypeToken<UserAccountInfo>()
