/*
 * Shows a paged, pull-to-refresh list of ObravioListType records through the inherited
 * recycler-refresh base, with ObravioPresenter loading from the "user/sublease/list" path. The
 * inherited extras map holds every request parameter. initData seeds the paging keys, loadPage
 * overwrites them for each page and emits that same map, and each FilterEvent for this list
 * replaces the filter keys and asks the presenter to refresh. ObravioPayEvent posts also trigger a
 * full refresh. When the presenter reports a MyObravioBean, the fragment opens ObravioDetailDialog
 * for it.
 */
package com.velvonix.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.collection.ArrayMap
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvonix.common.RecyclerRefreshFragment
import com.velvonix.library.Logger
import com.app.library.arch.EventBus
import com.app.mvp.presenter.ObravioPresenter
import com.velvonix.mvp_new.bean.MyObravioBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.adapter.OperateListAdapter
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.ObravioListType
import com.velvonix.utils.addTo
import com.velvonix.v2.R
import app.mvp.contract.ContactActionView
import app.event2.FilterEvent
import app.event2.ObravioPayEvent
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.layout_swipe_recycle.sr_refresh_common
import kotlinx.android.synthetic.main.simple_recycle_view.simple_recycle_view

@Deprecated(message = "not use since 2.0", level = DeprecationLevel.WARNING)
class ObravioFragment : RecyclerRefreshFragment<ContactActionView.ContactActionPresenter<ContactActionView.ContactActionResultView>,
        ContactActionView.ContactActionResultView,
        MultiItemEntity>(), ContactActionView.ContactActionResultView {


    val params = ArrayMap<String, Any>()

    /**
     * Only FilterEvents whose type equals this fragment's DataType pass the filter, so filters
     * posted for other lists are ignored.
     */
    private fun bindRx() {
        EventBus.toFlowable2(FilterEvent::class.java)
                .filter { getRepository() == it.type }
                .map {
                    // copy the filter values into the request params
                    val map = it.params
                    // Clearing drops every key, including page and pageSize, so no filter from an
                    // earlier event lingers. loadPage puts the paging keys back on the next
                    // request: an event carrying only title "abc" leaves extras as {title=abc}
                    // until then.
                    extras.clear()

                    // Filter keys are renamed for the request (timeStart to addtimestart, timeEnd
                    // to addtimeend, id to idcode, title unchanged), and keys that are absent or
                    // null are left out.
                    val add_time_start = map["timeStart"]
                    if (add_time_start != null) extras["addtimestart"] = add_time_start

                    val add_time_end = map["timeEnd"]
                    if (add_time_end != null) extras["addtimeend"] = add_time_end

                    val title = map["title"]
                    if (title != null) extras["title"] = title

                    val id_code = map["id"]
                    if (id_code != null) extras["idcode"] = id_code

                    Logger.log("params $extras")

                }
                // re-subscribe after an error
                .doOnError { bindRx() }
                .subscribe {
                    // This runs after the map step, so the refresh sees the extras just written.
                    presenter.refreshAll()
                }
                .addTo(compositeDisposable)
    }

    override fun getLayoutId(): Int = R.layout.layout_swipe_recycle

    /**
     * The same value picks the presenter's data source and is matched against FilterEvent.type in
     * bindRx.
     */
    override fun getRepository(): DataType = ObravioListType

    /**
     * Pages are numbered from 1 with 10 rows each, the same size loadPage sends.
     */
    private fun initPagingParams() {
        extras["page"] = 1
        extras["pageSize"] = 10
    }

    override fun createPresenter(): ObravioPresenter {
        return ObravioPresenter(getRepository(), "user/sublease/list")
    }

    override fun initData() {
        initPagingParams()
    }

    override fun <T : Any?> onSuccess(bean: T?) {
        // Only a MyObravioBean result opens the detail dialog; any other result type is ignored.
        if(bean is MyObravioBean){
            val dialog = ObravioDetailDialog.newInstance()
            dialog.obravio = bean
            // The dialog is shown on the activity's fragment manager under the tag
            // "ObravioFragment".
            dialog.show(requireActivity().supportFragmentManager, "ObravioFragment")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The filter subscription starts only once the view exists, and it is disposed with
        // compositeDisposable.
        bindRx()
        // Each ObravioPayEvent reloads the list. The subscription is disposed through
        // compositeDisposable.
        EventBus.toFlowable2(ObravioPayEvent::class.java)
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : SimpleSubscriber<ObravioPayEvent>() {
                    override fun onNext(t: ObravioPayEvent) {
                        super.onNext(t)
                        presenter.refreshAll()
                    }
                })
                ?.addTo(compositeDisposable)
    }

    override fun loadInitialData() {
        // The layout's swipe layout, list and a new OperateListAdapter are handed to the inherited
        // fields that the base class drives.
        refreshLayout = sr_refresh_common
        recyclerView = simple_recycle_view
        adapter = OperateListAdapter()
    }

    override fun loadMap(page: Int): Flowable<Map<String, Any?>> {
        TODO("not implemented")
    }

    /**
     * The page number goes into the shared extras, and that same map instance is emitted, so any
     * filter keys from bindRx travel with every page. For example, loadPage(3) after a title
     * filter emits {title=..., page=3, pageSize=10}.
     */
    override fun loadPage(page: Int): Flowable<Map<String, Any?>> {
        extras["page"] = page
        extras["pageSize"] = 10
        return Flowable.just(extras)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Here the ObravioPayEvent listener is registered at creation, before the view exists, and
        // it is disposed through compositeDisposable.
        EventBus.toFlowable2(ObravioPayEvent::class.java)
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : SimpleSubscriber<ObravioPayEvent>() {
                    override fun onNext(t: ObravioPayEvent) {
                        super.onNext(t)
                        presenter.refreshAll()
                    }
                })
                ?.addTo(compositeDisposable)
    }

    companion object {

        @JvmStatic
        fun newInstance(): ObravioFragment {
            return ObravioFragment()
        }
    }

}
