/*
 * Shows the user's published advertisements in a pull-to-refresh list that loads more pages as it
 * scrolls. The view model supplies the list pages, the load state and the delete results as
 * observed live data. The scene passes these to the adapter and to the refresh spinner. Tapping an
 * item opens a detail screen. An item's promote button builds payment parameters and opens a
 * payment dialog, and its delete button asks for confirmation first. The list reloads on
 * pull-to-refresh, when a delete empties it, and on two scoped signals.
 */
package com.velvonix.v2.component.advertise.ui.list

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.bytedance.scene.ktx.requireNavigationScene
import com.velvonix.lib.router.Destination
import com.velvonix.lib.router.Router
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.app.library.arch.BaseScene
import com.app.library.arch.Resource
import com.velvonix.library.arch.livedata.CityObserverLiveData
import com.velvonix.library.exts.getScope
import com.velvonix.library.exts.getScopeQualified
import com.velvonix.library.exts.setPageData
import com.velvonix.library.exts.viewModel
import com.velvonix.library.pay.AdvertArg
import com.velvonix.library.pay.PayParams
import com.velvonix.library.pay.Relate
import com.velvonix.v2.component.advertise.R
import com.velvonix.v2.component.advertise.ui.detail.BannerDetailScene
import com.velvonix.v2.component.advertise.ui.pub.AdvertisementFragment
import com.velvonix.v2.component.advertise.ui.pub.PublishAdvertiseScene
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.scene_advertise_list.view.*
import kotlinx.coroutines.launch
import org.koin.core.qualifier.named
import org.koin.ext.getFullName

class AdvertiseListScene : BaseScene() {

    private val viewModel: AdvertiseListViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.scene_advertise_list, container, false)
    }

    // Types 14, 15 and 16 map to 0; a missing type maps to -1.
    private fun normalizeCode(code: Int?): Int {
        // For example, banner type 15 gives 0 and banner type 3 stays 3.
        return when (code) {
            14, 15, 16 -> 0
            else -> code ?: -1
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the status bar dark icons on a light background, and passes the toolbar so it is
        // laid out below the status bar.
        ImmersionBar.with(requireActivity())
            .statusBarDarkFont(true, 0.12f)
            .statusBarColor("#F7F7F7")
            .titleBar(view.toolbar)
            .init()

        view.toolbar.apply {
            setNavigationIcon(R.drawable.ic_head_back)
            setNavigationOnClickListener {
                view.requireNavigationScene().pop()
            }
        }

        view.advertise_tv_add_bottom.setOnClickListener {
            view.requireNavigationScene().push(PublishAdvertiseScene())
        }
        view.sr_refresh.setColorSchemeColors(
            *view.resources.getIntArray(
                R.array.swipeRefreshColors
            )
        )
        view.sr_refresh.setOnRefreshListener {
            viewModel.reload()
        }

        view.rv_list.setLayoutManager(
            LinearLayoutManager(
                requireSceneContext()
            )
        )

        val adapter = AdvertisementAdapter()
        view.rv_list.setAdapter(adapter)

        // Inflated without a parent and handed to the adapter, which shows it in place of the list
        // when there is no data.
        val emptyView =
            layoutInflater.inflate(R.layout.layout_common_empty_list, null).apply {
                findViewById<TextView>(R.id.tv_empty_content).text =
                    "亲，你还没有发布广告哦~"
            }
        adapter.setEmptyView(emptyView)
        // Reaching the end of the list asks the view model for the next page. A failed page is
        // reported back through loadMoreFail in the load-state observer below.
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }

        adapter.setOnItemClickListener { _, _, position ->
            Logger.d("item click $position")
            launch {
                // The position can be stale by the time the coroutine runs, so a missing item ends
                // the click without any action.
                val item = adapter.getItem(position) ?: return@launch
                // Terminal ads open the banner detail scene by id. Other ads go through the router
                // with their banner type, which becomes 0 when it is missing or not numeric.
                if (item.isTerminalAd) {
                    view.requireNavigationScene().push(BannerDetailScene().apply {
                        advertiseId = item.id.orEmpty()
                    })
                } else {
                    Router.DetailPath.navigate(
                        requireActivity(),
                        item.banner_type?.toIntOrNull() ?: 0,
                        item.ak_id.orEmpty(),
                        false
                    )
                }
            }
        }

        adapter.setOnItemChildClickListener { _, v, position ->
            val item = adapter.getItem(position) ?: return@setOnItemChildClickListener
            when (v.id) {
                R.id.tv_advertisement_item_button -> {
                    Logger.d("推广！")
                    val  statusCode = item.statusCode
                    // When the status code is 1, the promote button does nothing.
                    if(statusCode == 1){
                        return@setOnItemChildClickListener
                    }
                    val cityArg = item.city_id ?: emptyList()
                    val weekNum = item.week
                    val intWeek = weekNum?.toIntOrNull()
                    // The duration is in days: a week value of "3" gives "21", and a missing or
                    // non-numeric week gives "7".
                    val dayNum =
                        if (weekNum == null || intWeek == null) "7" else (intWeek * 7).toString()
                    // For example, banner_type "16" parses to 16 and normalizes to 0.
                    val advertType = normalizeCode(item.banner_type?.toIntOrNull() ?: 0)
                    // Uses adId when it is present, otherwise the item id, otherwise an empty
                    // string.
                    val songId = item.adId ?: item.id.orEmpty()
                    val relate = listOf(Relate(advertType, songId))
                    val category = item.terminalIndex.toString()

                    val advertArg = AdvertArg(cityArg, dayNum, relate, category)
                    val payParams = PayParams(advertArg = advertArg)

                    // The item's status code goes to the dialog along with the payment parameters.
                    AdvertisementFragment.newInstance(payParams,item.statusCode).show(
                        (requireActivity() as FragmentActivity).supportFragmentManager,
                        "AdvertisementFragment"
                    )
                }

                R.id.tv_adv_del -> {
                    // Only the positive button triggers the delete request. The row is removed
                    // later by the deleteResult observer, not here.
                    MaterialDialog.Builder(requireSceneContext())
                        .title("删除信息")
                        .content("是否删除条广告信息？删除后不可恢复！")
                        .negativeText("我在想想")
                        .positiveText("确认删除")
                        .positiveColor(Color.parseColor("#bbbbbb"))
                        .onPositive { _, _ ->
                            viewModel.delete(item.id)
                        }
                        .show()
                }
            }
        }

        viewModel.list().observe(this) {
            Logger.d("data $it")
            adapter.setPageData(it!!)
        }

        // Loading shows the refresh spinner. Success hides it. Failure hides it, shows a toast and
        // marks the load-more as failed so it can be retried. Other states are ignored.
        viewModel.loadState().observe(this) {
            when (it) {
                is Resource.Loading -> {
                    view.sr_refresh.isRefreshing = true
                }

                is Resource.Success -> {
                    view.sr_refresh.isRefreshing =
                        false
                }

                is Resource.Failure -> {
                    view.sr_refresh.isRefreshing =
                        false
                    ToastUtils.showToast("广告列表加载失败，请稍后再试...")
                    adapter.loadMoreModule.loadMoreFail()
                }

                else -> {}
            }
        }
        viewModel.deleteResult().observe(this) {
            // A result counts only when it succeeded with a non-blank id. The first adapter row
            // whose id matches is removed. If no row matches, nothing changes.
            it.getOrNull()?.takeIf { raw -> raw.isNotBlank() }?.let { deletingId ->
                ToastUtils.showToast("广告删除成功！")
                val targetItem =
                    adapter.data.firstOrNull { advertisementItem -> advertisementItem.id == deletingId }
                        ?: return@observe
                adapter.remove(targetItem)
                // When the last row is removed, the list is reloaded from the start instead of
                // being left empty.
                if (adapter.data.size <= 0) {
                    viewModel.reload()
                }
            }
        }
        // Starts the first load once all observers are attached, so the first load state and page
        // are not missed.
        viewModel.reload()
        // When the advertise-list destination scope holds a city observer live data, each of its
        // emissions reloads the list. When the scope does not hold one, nothing is observed.
        getScope(Destination.Advertise.AdvertiseList())
            .getOrNull<CityObserverLiveData<Unit>>()
            ?.observe(this) {
                viewModel.reload()
            }
        // Does the same for the scope keyed by AdvertisementFragment's full class name with its
        // type qualifier. Signals posted there also reload the list.
        getScopeQualified(
            AdvertisementFragment::class.getFullName(),
            named<AdvertisementFragment>()
        ).getOrNull<CityObserverLiveData<Unit>>()?.observe(this) {
            viewModel.reload()
        }
    }
}
