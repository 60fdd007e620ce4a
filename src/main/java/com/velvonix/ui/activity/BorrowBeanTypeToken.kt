/*
 * Captures PublishBorrowBean as a Gson type token for typed deserialization.
 */
package com.velvonix.ui.activity

import com.velvonix.mvp_new.bean.PublishBorrowBean
import com.google.gson.reflect.TypeToken

class BorrowBeanTypeToken : TypeToken<PublishBorrowBean>()
