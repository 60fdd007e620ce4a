/*
 * Shows the home screen's service actions as two grids of HomeActionAdapter items, both driven by
 * view models taken from the parent scene. Each action payload from HomeViewModel is passed to
 * HomeActionSerViewModel, whose live data then sets each grid's column count and item list. The
 * first grid follows lineCount and firstActions; the second follows facLineCount and
 * secondActions. A city-change signal asks HomeViewModel to reload.
 */
package com.velvonix.v2.component.home.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.app.library.arch.BaseUserVisibleGroupScene
import com.velvonix.library.arch.livedata.CityObserverLiveData
import com.velvonix.lib.router.Destination
import com.velvonix.library.exts.getScope
import com.velvonix.library.exts.parentSceneViewModel
import com.velvonix.library.exts.sceneNavigation
import com.velvonix.v2.component.home.R
import com.velvonix.v2.component.home.adapter.HomeActionAdapter
import com.velvonix.v2.component.home.vm.HomeActionSerViewModel
import com.velvonix.v2.component.home.vm.HomeViewModel
import kotlinx.android.synthetic.main.home_scene_main_home_service_action_container.view.home_action_service_actions_rv
import kotlinx.android.synthetic.main.home_scene_main_home_service_action_container.view.home_action_service_fac_actions_rv
import kotlinx.android.synthetic.main.home_scene_main_home_service_action_container.view.home_ll_sub_parent

class HomeTopServiceActionScene : BaseUserVisibleGroupScene() {

    /**
     * Both view models are obtained from the parent scene rather than created for this scene.
     */
    private val homeViewModel by parentSceneViewModel<HomeViewModel>()
    private val actionViewModel by parentSceneViewModel<HomeActionSerViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): ViewGroup {
        return inflater.inflate(R.layout.home_scene_main_home_service_action_container, container, false) as ViewGroup
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val actionRv = view.home_action_service_actions_rv
        // Starts at five columns; the grid keeps that until lineCount emits its first value.
        val lm = GridLayoutManager(view.context, 5)
        actionRv.layoutManager = lm
        val actionRvAdapter = HomeActionAdapter(navigationScene = sceneNavigation)
        actionRv.adapter = actionRvAdapter
        homeViewModel.actionData.observe(this) {
            // The payload goes to the action view model, whose outputs are observed below; every
            // observer here uses this scene as its lifecycle owner.
            actionViewModel.postJson(it!!)
        }
        actionViewModel.lineCount.observe(this) {
            lm.spanCount = it
        }
        actionViewModel.firstActions.observe(this) {
            actionRvAdapter.setList(it)
        }

        val llSub = view.home_ll_sub_parent
        llSub.background = GradientDrawable().apply {
            // setStroke takes pixels, so the border stays one pixel wide at every density, while
            // the corner radius comes from a dimension resource and scales.
            setStroke(1, Color.parseColor("#ffeeeeee"))
            cornerRadius = resources.getDimension(R.dimen.material_4dp)
        }

        val serFacRv = view.home_action_service_fac_actions_rv
        // Same five-column default as the first grid, replaced once facLineCount emits.
        val facLayoutManager = GridLayoutManager(view.context, 5)
        serFacRv.layoutManager = facLayoutManager
        // A separate adapter, because setList replaces the whole list and the two grids show
        // different actions.
        val actionFacRvAdapter = HomeActionAdapter(navigationScene = sceneNavigation)
        serFacRv.adapter = actionFacRvAdapter
        actionViewModel.facLineCount.observe(this) {
            facLayoutManager.spanCount = it
        }
        actionViewModel.secondActions.observe(this) {
            actionFacRvAdapter.setList(it)
        }
        // Reload the home data whenever the selected city changes
        getScope(Destination.Home.HomeActionSerChange()).get<CityObserverLiveData<Unit>>().observe(this) {
            homeViewModel.triggerReload()
        }
    }
}
