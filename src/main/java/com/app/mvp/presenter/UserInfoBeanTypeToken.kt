/*
 * Gives Gson the runtime type for parsing UserAccountInfo.
 */
package com.app.mvp.presenter

import app.model.UserAccountInfo
import com.google.gson.reflect.TypeToken

internal class UserInfoBeanTypeToken : TypeToken<UserAccountInfo>()
