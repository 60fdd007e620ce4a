/*
 * Yields true only when the first value's text passes the service-phone check and the second, cast
 * to CharSequence, is non-empty.
 */
package com.velvonix.ui.activity

import android.text.TextUtils
import com.velvonix.utils.isValidServicePhone
import io.reactivex.functions.BiFunction

class CombineValidator<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2): R = (t1.toString().isValidServicePhone()
        && !TextUtils.isEmpty(t2 as CharSequence)) as R
}
