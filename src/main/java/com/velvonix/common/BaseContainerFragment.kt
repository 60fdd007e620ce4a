package com.velvonix.common

/**
 * A [BaseFragment] that only fills a container of its activity: it has no presenter and builds
 * its own view. [BaseActivity.switchContent] places it by its container id.
 */
abstract class BaseContainerFragment : BaseFragment<Unit, Unit>() {

    override fun createPresenter() = Unit
}
