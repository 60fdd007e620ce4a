/*
 * True only when menu is non-null and has at least one entry.
 */
package com.velvonix.mvp_new.bean

val DataTypeFilterBean.hasSub:Boolean get() {
    return this.menu?.isNotEmpty()?:false
}
