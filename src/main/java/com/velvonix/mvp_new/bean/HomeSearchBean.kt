/*
 * Search summary made of hot entries with counts, per-category totals and user entries.
 */
package com.velvonix.mvp_new.bean

import java.io.Serializable

class HomeSearchBean : Serializable {
    /**
     * Its _id pairs content text with an Int type, like HotBean.IdBean.
     */
    class UserBean : Serializable {
        class IdBeanX : Serializable {
            var content: String? = null
            var type = 0
        }

        var _id: IdBeanX? = null
    }

    class HotBean : Serializable {
        class IdBean : Serializable {
            var content: String? = null
            var type = 0
        }

        var _id: IdBean? = null
        var count = 0
    }

    /**
     * Each category count starts at 0 until it is set.
     */
    class TotalBean : Serializable {
        var assets = 0
        var borrow = 0
        var buy = 0
        var fac = 0
        var gov = 0
        var rent = 0
        var sell = 0
        var task = 0
    }

    /**
     * Null, not empty, until assigned, so callers must handle null.
     */
    var hot: List<HotBean>? = null
    var total: TotalBean? = null
    var user: List<UserBean>? = null
}
