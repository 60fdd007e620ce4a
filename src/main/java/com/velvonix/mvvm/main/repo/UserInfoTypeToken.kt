/*
 * Supplies the UserAccountInfo type to Gson when parsing the data field.
 */
package com.velvonix.mvvm.main.repo

import app.model.UserAccountInfo
import com.google.gson.reflect.TypeToken

class UserInfoTypeToken : TypeToken<UserAccountInfo>()
