/*
 * Shows company action entries as a grid in a RecyclerView, using two ViewModels shared through
 * the parent scene. Company JSON from HomeViewModel is forwarded into HomeActionViewModel. That
 * model then publishes the column count for the layout manager and the action list for the
 * adapter. Every observer is registered in onViewCreated with this scene as its lifecycle owner.
 */
package com.velvonix.v2.component.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.library.arch.BaseUserVisibleGroupScene
import com.velvonix.library.exts.getNavigationScene
import com.velvonix.library.exts.parentSceneViewModel
import com.velvonix.v2.component.home.R
import com.velvonix.v2.component.home.adapter.HomeActionAdapter
import com.velvonix.v2.component.home.vm.HomeActionViewModel
import com.velvonix.v2.component.home.vm.HomeViewModel
import com.google.gson.JsonObject

class HomeTopCompanyActionScene : BaseUserVisibleGroupScene() {
    
    // 由父 Scene 持有的共享 ViewModel
    private val companyViewModel by parentSceneViewModel<HomeViewModel>()
    
    private val actionViewModel by parentSceneViewModel<HomeActionViewModel>()
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): ViewGroup = inflater.inflate(R.layout.home_scene_main_home_company_action_container, container, false) as ViewGroup
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The inflated root is cast directly, so the layout's root element must be a RecyclerView
        // or a ClassCastException is thrown.
        val recycler = view as RecyclerView
        // Starts with 5 columns, and the lineCount observer replaces this once a value arrives.
        val manager = GridLayoutManager(recycler.context, 5)
        val adapter = HomeActionAdapter(getNavigationScene())
        recycler.layoutManager = manager
        recycler.adapter = adapter
        companyViewModel.actionData.observe(this, ::onCompanyInfoChanged)
        actionViewModel.lineCount.observe(this) { onSpanCountChanged(manager, it) }
        actionViewModel.actions.observe(this, adapter::setList)
    }
    
    /**
     * Company data goes only to actionViewModel; the adapter is filled solely from its actions.
     */
    private fun onCompanyInfoChanged(infoData: JsonObject) {
        actionViewModel.postJson(infoData)
    }
    
    private fun onSpanCountChanged(manager: GridLayoutManager, count: Int) {
        // Setting a new span count makes GridLayoutManager lay out again, regrouping the current
        // items into rows of count columns.
        manager.setSpanCount(count)
    }
}
