/*
 * Shows a store screen with a toolbar, tabs and a pager holding one child scene per deal type.
 * Each child scene is looked up through the legacy home destination by type code, with a
 * placeholder used if the lookup throws. onCreateView inflates the layout. onActivityCreated then
 * styles the status bar, wires the back button and tabs, and installs the pager adapter from a
 * coroutine. A bottom view opens the shop path. StoreChildScene is a small child scene that shows
 * the index it was given.
 */
package com.velvonix.v2.component.store.ui.home

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.collection.arrayMapOf
import com.bytedance.scene.group.UserVisibleHintGroupScene
import com.bytedance.scene.ktx.requireNavigationScene
import com.bytedance.scene.ui.ScenePageAdapter
import com.velvonix.lib.router.Destination
import com.velvonix.lib.router.Router
import com.app.library.arch.BaseGroupScene
import com.velvonix.library.exts.getColor
import com.velvonix.library.scene.PlaceHolderScene
import com.velvonix.v2.component.store.R
import com.gyf.immersionbar.ImmersionBar
import factory.deal.FactoryDealType
import kotlinx.android.synthetic.main.home_scene_store_list.view.*
import kotlinx.coroutines.launch

/**
 * 门店
 */
class StoreListScene : BaseGroupScene() {

    //tab
    private val tabs = listOf(
        FactoryDealType.Rent,
        FactoryDealType.Sell,
        FactoryDealType.Borrow,
        FactoryDealType.Buy,
    )


    /**
     * Requests the store list scene for the type code, passing "type:list:store" set to "1". If
     * that throws, a placeholder scene holding the error text is built instead.
     */
    private fun getChildScene(code: Int): UserVisibleHintGroupScene {
        return kotlin.runCatching {
            Destination.LegacyHome.LegacyHomeTypeStoreList.getTypeStoreScene(
                code,
                arrayMapOf("type:list:store" to "1")
            )
        }.getOrElse {
            PlaceHolderScene.create("fetch child scene error " + it)
        } as UserVisibleHintGroupScene
    }

    // Scene生命周期回调，onCreateView()返回View之后，即可在onActivityCreated()里对UI进行初始化。
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.apply {
            // Places the status bar over the toolbar with a light background and dark icons.
            ImmersionBar.with(requireActivity())
                .titleBar(toolbar)
                ?.statusBarColor("#f9f9f9")
                ?.statusBarDarkFont(true, 0.12f)
                ?.init()
            toolbar.setNavigationIcon(R.drawable.ic_head_back)
            toolbar.setNavigationOnClickListener { requireNavigationScene().pop() }
            // The tabs are bound before the adapter exists and take their titles from getPageTitle
            // once it is set.
            tabLayout.setupWithViewPager(vp_store)

            launch {
                // Both lists follow the order of tabs, so position i in titles and scenes refers
                // to the same deal type.
                val titles = tabs.map { it.label }
                val scenes = tabs.map { getChildScene(it.code) }
                vp_store.adapter = object : ScenePageAdapter(this@StoreListScene) {

                    override fun getItem(i: Int) = scenes[i]

                    // Sized from titles, which always matches scenes because both map the same
                    // tabs.
                    override fun getCount() = titles.size

                    override fun getPageTitle(position: Int) = titles[position]
                }
            }
            tv_stroe_list_bottom.setOnClickListener {
                // Navigation runs in the scene's coroutine scope with the current activity.
                launch {
                    val activity = requireActivity()
                    Router.GoShopPath.navigate(activity)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): ViewGroup {
        // With attachToRoot false, the view is returned and the Scene framework attaches it. The
        // cast requires the layout's root to be a ViewGroup.
        return inflater.inflate(R.layout.home_scene_store_list, container, false) as ViewGroup
    }

    class StoreChildScene : UserVisibleHintGroupScene() {

        override fun setUserVisibleHint(isVisibleToUser: Boolean) {
            super.setUserVisibleHint(isVisibleToUser)
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup,
            savedInstanceState: Bundle?
        ): ViewGroup {
            return FrameLayout(requireSceneContext()).apply {
                addView(TextView(requireSceneContext()).apply {
                    // Uses 0 when no arguments bundle was set; getInt also gives 0 for a missing
                    // key.
                    val index = arguments?.getInt("index") ?: 0
                    setBackgroundColor(R.color.c_367BB9.getColor())
                    gravity = Gravity.CENTER
                    text = "Child Scene #$index"
                })
            }
        }

        companion object {

            /**
             * Puts the index into the arguments bundle that onCreateView reads back.
             */
            fun newInstance(index: Int) = StoreChildScene().apply {
                arguments = Bundle().apply {
                    putInt("index", index)
                }
            }
        }
    }
}
