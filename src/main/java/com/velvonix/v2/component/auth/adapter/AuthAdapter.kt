/*
 * Multi-type list adapter that shows Unit items as dividers and AuthBean items through a
 * CommonListAdapter binder.
 */
package com.velvonix.v2.component.auth.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import app.auth.AuthBean

class AuthAdapter : BaseBinderAdapter() {
    var authItem: AuthBean? = null

    init {
        addItemBinder(Unit::class.java, AuthDividerBinder(), null)
        addItemBinder(AuthBean::class.java, CommonListAdapter(), null)
    }
}
