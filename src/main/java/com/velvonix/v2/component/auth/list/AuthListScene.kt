/*
 * Builds a screen that shows identity-verification choices in a three-column grid with
 * pull-to-refresh. Setup fills the tip texts, styles the toolbar, and observes
 * viewModel.authStates(). Each state toggles the refresh spinner. Once data is present, the list
 * is built from the first group, then a Unit divider, then the second group with isProd set.
 * Reloads come from a swipe, from an optional scope live data, and from one initial refresh()
 * after the observer is attached.
 */
package com.velvonix.v2.component.auth.list

import android.graphics.Color
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bytedance.scene.ktx.requireNavigationScene
import com.velvonix.lib.router.Destination
import com.velvonix.library.Logger
import com.app.library.arch.BaseScene
import com.app.library.arch.Resource
import com.velvonix.library.arch.livedata.CityObserverLiveData
import com.velvonix.library.exts.buildSpannable
import com.velvonix.library.exts.getScope
import com.velvonix.library.exts.viewModel
import com.velvonix.v2.component.auth.R
import com.velvonix.v2.component.auth.adapter.AuthAdapter
import com.gyf.immersionbar.ImmersionBar
import app.auth.AuthBean
import app.auth.FacTypesContainer

class AuthListScene : BaseScene() {
    private val viewModel by viewModel<AuthListViewModel>()
    private val adapter by lazy { AuthAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.auth_scene_mine_auth_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Legacy HTML mode turns the font color tag into a colored span, so only the asterisk is
        // tinted.
        view.findViewById<TextView>(R.id.tv_mine_auth_tip).text = HtmlCompat.fromHtml(
            "温馨提示：<font color='#ff4455'>*</font>所有身份认证只可认证一种类型",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // The layout's title text is kept, and a second line is appended at 0.7 size in its own
        // color.
        view.findViewById<TextView>(R.id.tv_tip_title).also {
            it.append("\n")
            it.append(
                "认证成功后，您可获得100元的推广金".buildSpannable(
                    RelativeSizeSpan(0.7F),
                    ForegroundColorSpan(Color.parseColor("#FB5B29"))
                )
            )
        }
        ImmersionBar.with(requireActivity()).titleBar(view.findViewById<Toolbar>(R.id.toolbar))?.statusBarColor("#f9f9f9")?.statusBarDarkFont(true, 0.12F)?.init()
        view.findViewById<Toolbar>(R.id.toolbar).run {
            setNavigationIcon(R.drawable.ic_head_back)
            setNavigationOnClickListener { view.requireNavigationScene().pop() }
        }
        viewModel.authStates().observe(this) { state: Resource<FacTypesContainer> ->
            Logger.log("authStates  $state")
            // The spinner stays on until the Resource reports it is finished.
            view.findViewById<SwipeRefreshLayout>(R.id.auth_sr_refresh).isRefreshing = !state.isFinished()
            state.getOrNull()?.let { it: FacTypesContainer ->
                val list = it.first + Unit
                // This mutates the beans in place, flagging the second group before it joins the
                // list.
                it.second.forEach { authBean ->
                    authBean.isProd = true
                }
                val newList = list + it.second
                // Preselects the first bean whose genre_id is 1 or 2, wherever it sits in
                // either group; if none matches, the adapter gets null.
                val defaultAuth = newList.firstOrNull { authBean ->
                    authBean is AuthBean && authBean.genre_id in listOf(1, 2)
                }
                // authItem is assigned before setList, so the rows bound by setList already see
                // the preselection.
                adapter.authItem = defaultAuth as? AuthBean
                adapter.setList(newList)
            }
        }
        view.findViewById<SwipeRefreshLayout>(R.id.auth_sr_refresh).run {
            setColorSchemeColors(*resources.getIntArray(R.array.swipeRefreshColors))
            setOnRefreshListener { viewModel.refresh() }
        }
        view.findViewById<RecyclerView>(R.id.auth_recycle).run {
            // The three columns match the span of 3 that the lookup gives Unit rows.
            layoutManager = GridLayoutManager(this@AuthListScene.requireSceneContext(), 3)
            adapter = this@AuthListScene.adapter
        }
        // Unit entries in the list take the full row
        adapter.setGridSpanSizeLookup { _, _, position ->
            if (adapter.data.getOrNull(position) == Unit) 3 else 1
        }
        // If the scope holds no such live data, nothing is observed; otherwise each emission
        // reloads the list.
        getScope(Destination.Auth.AuthList()).getOrNull<CityObserverLiveData<Unit>>()?.observe(this) {
            viewModel.refresh()
        }
        viewModel.refresh()
    }
}
