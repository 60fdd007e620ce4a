/*
 * Holds a user's sign statistics as a mutable serializable record; the numeric counters start at
 * zero until filled.
 */
package com.velvonix.mvp_new.bean

import java.io.Serializable

class SignBean : Serializable {
    var suffer: String? = null
    var username: String? = null
    var sun = 0 //日签
    var moon = 0 //月签
    var upgrade = 0
    var count = 0
    var rank = 0
    var extend: String? = null
    var rand = 0
    var star = 0
}
