/*
 * Lets a loader build its value only when asked, through create.
 */
package com.velvonix.mvp.presenter.loader

interface PresenterFactory<out T> {
    fun create() : T
}
