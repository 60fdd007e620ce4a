/*
 * Builds the home page's header as a scene: it inflates the header layout, colours it and picks
 * its label and icon by the AppSettings.koinIsAppService2 flag, then wires clicks to type
 * switching, city selection, search and QR scanning. Type switching goes through HomeViewModel,
 * which is shared with the parent scene. The other clicks go to Router destinations or the
 * location city-select screen. A successful scan returns a Fragment, which showFragment adds on
 * top of the activity's content view. The view model's trackerStore is observed so that the
 * location text follows the tracked city.
 */
package com.velvonix.v2.component.home.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.bytedance.scene.ktx.viewModels
import com.velvonix.lib.router.Destination.LegacyLocation.LegacyLocationCitySelect
import com.velvonix.lib.router.Router
import com.velvonix.library.Logger
import com.app.library.arch.BaseScene
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.tint
import com.velvonix.library.prop.AppSettings
import com.velvonix.v2.component.home.R
import com.velvonix.v2.component.home.vm.HomeViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.ext.getFullName

class HomeHeaderScene : BaseScene() {

    // The view model is shared with the parent scene and created through Koin's root scope.
    @OptIn(KoinInternalApi::class)
    private val homeViewModel: HomeViewModel by viewModels<HomeViewModel>(
        { requireParentScene() },
        {
            // Because the owner lambda returns the parent scene, the instance is looked up in the
            // parent's store, so this header and its parent see the same view model.
            KoinViewModelFactory(
                HomeViewModel::class,
                GlobalContext.get().scopeRegistry.rootScope,
                null,
                null,
            )
        },
    )

    /**
     * Fill colour for the rounded search bar background built in onViewCreated.
     */
    private val cardColor = Color.parseColor("#ffffff")

    /**
     * The default tag is the fragment's full class name, so two instances of one class share a tag
     * and the second is not added.
     */
    private fun showFragment(
        @IdRes id: Int,
        fragment: Fragment,
        tag: String = fragment::class.getFullName(),
        addToBackStack: Boolean = true,
    ) {
        val fragmentManager: FragmentManager =
            (requireActivity() as FragmentActivity).supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Both checks guard against duplicates; if either fails, the transaction stays empty and
        // the commit changes nothing.
        if ((fragmentManager.findFragmentByTag(tag) == null) && !fragment.isAdded) {
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            fragmentTransaction.add(id, fragment, tag)
            // The back stack entry uses the same tag, so pressing back pops the added fragment.
            if (addToBackStack) fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commit()
    }

    private fun View.onTypeSwitchClick() {
        homeViewModel.showSwitchTypeDialog(requireActivity() as FragmentActivity)
    }

    /**
     * The flag is read again on each access, so the colour matches the flag at the time it is
     * read.
     */
    private val toolbarColor: Int
        get() = if (AppSettings.koinIsAppService2) R.color.c_C63A1C else R.color.c_367BB9

    private fun View.onLocationClick() {
        LegacyLocationCitySelect.launch(this@HomeHeaderScene, requireActivity())
    }

    private fun View.onHeadClick() {
        // Navigation runs in a coroutine started by launch, so the click listener returns at once.
        launch {
            Router.HomeSearchPath.navigate(requireActivity())
        }
    }

    private fun View.onScanClick() {
        launch {
            val caller = Router.QRScanPath.navigate(requireActivity())
            Logger.log("caller result $caller")
            // On success the result carries a Fragment, which is added over android.R.id.content
            // under the tag Router.QRScanPath(); a scan result shown again while one is already
            // present is skipped by showFragment.
            if (caller.result.isSuccess()) {
                showFragment(
                    android.R.id.content,
                    caller.result.getDataItemWithNoKey<Fragment>(),
                    tag = Router.QRScanPath(),
                )
            } else {
                Logger.log("error ${caller.result}")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the returned view is handed back and attached by the
        // caller, not added to container here.
        return inflater.inflate(R.layout.home_scene_main_home_header, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.log("onViewCreated homeViewModel $homeViewModel")
        view.findViewById<LinearLayout>(R.id.ll_main_head_toolbar)
            .setBackgroundColor(getColor(toolbarColor))

        val searchBarContainer = view.findViewById<LinearLayout>(R.id.ll_search_bar_container)
        val bg = GradientDrawable()
        // The 16dp dimension becomes the corner radius, giving the search bar rounded corners.
        bg.cornerRadius = view.resources.getDimension(R.dimen.material_16dp)
        bg.setColor(cardColor)
        searchBarContainer.background = bg

        view.findViewById<LinearLayout>(R.id.ll_type_switch)
            .setOnClickListener { v -> v.onTypeSwitchClick() }

        // The flag and label are chosen by the same setting as toolbarColor, so the two variants
        // stay consistent.
        if (!AppSettings.koinIsAppService2) {
            view.findViewById<ImageView>(R.id.iv_main_type_flag)
                .setImageResource(R.drawable.home_main_head_company)
            view.findViewById<TextView>(R.id.tv_main_head_toolbar).text = "找厂房/找客户"
        } else {
            view.findViewById<ImageView>(R.id.iv_main_type_flag)
                .setImageResource(R.drawable.home_main_head_service)
            view.findViewById<TextView>(R.id.tv_main_head_toolbar).text = "找服务/接业务"
        }
        view.findViewById<ImageView>(R.id.iv_search_bar_icon)
            .setImageDrawable(ContextCompat.getDrawable(requireSceneContext(), R.drawable.home_ic_home_search)
                .tint(Color.parseColor("#bbbbbb")))

        view.findViewById<TextView>(R.id.tv_main_location)
            .setOnClickListener { v -> v.onLocationClick() }
        view.findViewById<TextView>(R.id.tv_main_head_toolbar)
            .setOnClickListener { v -> v.onHeadClick() }
        view.findViewById<LinearLayout>(R.id.ll_type_scan)
            .setOnClickListener { v -> v.onScanClick() }

        // 搜索框位置更新
        homeViewModel.trackerStore.observe(this) { value ->
            val ll = view.findViewById<LinearLayout>(R.id.ll_search_bar_container)
            // The location TextView is found inside the search bar container, so it must be a
            // descendant of that layout; each trackerStore value replaces its text with
            // value.city.
            ll.findViewById<TextView>(R.id.tv_main_location).text = value.city
        }
    }
}
