/*
 * Contract for objects that free the resources they hold when release is called.
 */
package com.app.library.arch

interface Releasable {
    fun release()
}
