// Stand-in for the KACE runtime (com.kanyun.kace): the minified type names and the top-level findViewByIdCached forms.
package com.kanyun.kace

import android.view.View

typealias b_2 = AndroidExtensionsBase

/** The view with this id under owner, cached on owner. */
@JvmName("findViewByIdCachedUnder")
fun <T : View> findViewByIdCached(owner: View, id: Int, viewClass: Class<T>): T = owner.findViewByIdCached(id, viewClass)

/** The view with this id under this view, cached on it. */
fun <T : View> View.findViewByIdCached(id: Int, viewClass: Class<T>): T = g_2.cachedUnder(this, id, viewClass)
