/*
 * Bundles a CC and a CCResult into one immutable value with structural equality.
 */
package com.velvonix.library.exts

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult

data class CallerResult(val cc:CC,val result: CCResult)
