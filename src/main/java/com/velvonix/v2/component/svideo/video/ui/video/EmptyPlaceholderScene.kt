/*
 * A deprecated scene whose view is a bare empty View; its click handler does nothing, but setting
 * the listener makes the view clickable, so taps on it are consumed rather than passed to views
 * behind it.
 */
package com.velvonix.v2.component.svideo.video.ui.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.library.arch.BaseScene

@Deprecated("not use")
class EmptyPlaceholderScene : BaseScene() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return View(container.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener { onPlaceholderClick() }
    }

    private fun onPlaceholderClick() {}
}
