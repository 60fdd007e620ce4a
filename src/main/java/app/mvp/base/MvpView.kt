/*
 * Declares the view contracts for this MVP layer: a base view that takes results through onSuccess
 * or onFailure and toggles loading, plus nested interfaces for paged lists, detail pages and
 * operation screens. PagedView extends ListView2, which extends MvpView, so a paged screen must
 * also append items and report completion. Data requests come back as RxJava Flowable streams,
 * mostly of star-projected maps.
 */
package app.mvp.base

import android.content.Context
import android.os.Bundle
import app.mvp.contract.OperationContract
import com.velvonix.common.AppBaseDetailActivity
import com.velvonix.common.BaseActivity2
import com.velvonix.common.BaseDetailActivity
import com.velvonix.library.address.Region
import com.velvonix.mvp.bean.interfaces.IOperation
import com.velvonix.mvp.bean.vo.UMShareBean
import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.mvp_new.bean.FacilitatorDetailBean
import com.velvonix.ui.data.DataType
import com.velvonix.ui.holder.AreaHolder
import com.velvonix.ui.holder.JalroMex
import com.velvonix.ui.holder.PublishImageHolder2
import io.reactivex.Flowable

/**
 * MVP 视图基础接口
 * - [onSuccess] 请求成功返回数据
 * - [onFailure] 请求失败
 * - [getContext3] 获取上下文
 * - [hideLoading] 请求开始：显示加载
 * - [showLoading] 请求结束：隐藏加载
 */
interface MvpView : ContextView {

    /**
     * The default throws NotImplementedError, so any view that can receive a result must override
     * this; the type parameter lets one override accept every result type.
     */
    fun <T> onSuccess(result: T?) {
        throw NotImplementedError("An operation is not implemented:  no impl")
    }

    /**
     * As with onSuccess, a view that does not override this fails with NotImplementedError as soon
     * as a failure is delivered.
     */
    fun onFailure(e: Throwable?) {
        throw NotImplementedError("An operation is not implemented:  no impl")
    }

    fun showLoading()

    fun hideLoading()

    interface PagedView : ListView2 {
        fun onRefreshStart()

        fun setRefreshing2(refreshing: Boolean)

        // The map's value type is star-projected, so callers read each entry as Any? and must cast
        // it themselves.
        fun loadPage(page: Int): Flowable<out Map<String, *>>
    }

    interface ListView2 : MvpView {
        fun <T> appendItems(items: List<T>?)

        /**
         * Callers that omit the flag pass false; Kotlin does not let overriding implementations
         * declare a different default.
         */
        fun loadComplete(complete: Boolean = false)
    }

    interface HasRepository {
        fun getRepository(): DataType
    }

    interface MapDataSource {
        fun loadMap(page: Int): Flowable<out Map<String, *>>
    }

    /**
     * It has no members of its own, so an implementer must supply both loadPage and loadMap, which
     * have the same paged map return type.
     */
    interface CombinedView : PagedView, HasRepository, MapDataSource

    interface DetailPageView : MvpView {
        fun getToolbar(): AreaHolder

        fun getTitleStream(): Flowable<String>

        fun setTitle(title: String?)

        fun setSubtitle(subtitle: String)

        fun setAddress(address: Region?)

        fun setSelectedAddress(address: Region?)

        fun isSelected(): Boolean

        fun getParamsStream(): Flowable<out Map<String, *>>

        fun getViewHolder(): PublishImageHolder2?

        fun setViewHolder(holder: PublishImageHolder2?)

        fun setExpanded(expanded: Boolean)

        fun isVisible(): Boolean

        fun setHint(hint: String)

        fun getShareBean(): UMShareBean?

        fun getShareUrl(): String?

        fun getShareTitle(): String?

        fun getShareContent(): String?

        fun showShareDialog()

        fun getRepository(): DataType

        fun getExtras2(): Bundle

        fun refreshData()

        /**
         * By default a retry just reruns refreshData, so a view that overrides refreshData gets
         * matching retry behaviour without overriding this.
         */
        fun onRetry() {
            refreshData()
        }

        fun setDetailJson(json: com.google.gson.JsonObject)

        fun setFormJson(json: com.google.gson.JsonObject)

        fun setCount(count: Int)

        fun requestAddresses(codes: List<String>): Flowable<Unit>
    }

    @Deprecated("since v2")
    interface FacilitatorDetailView : MvpView, OperationContract.OperationView, FacilitatorDetailState {
        fun onTabSelected(position: Int)

        fun showComments(comments: List<FacilitatorDetailBean.CommentBean>)

        /** The number of comments on the detail; a view that shows no count ignores it. */
        fun setCommentCount(count: Int) {}

        fun showEmpty()

        fun hasMore(): Boolean

        fun openEditor()

        fun showOperationLoading()

        fun hideOperationLoading()
    }

    interface FilterView {
        fun showFilters(filters: List<DataTypeFilterBean>)
    }

    interface OperationView : MvpView, RepositoryHolder {
        fun getCurrentOperation(): IOperation?

        fun getCachedOperations(): Flowable<androidx.collection.ArrayMap<String, Any>>

        fun setCurrentOperation(operation: IOperation)

        fun isEnabled2(): Boolean

        /**
         * Returns BaseDetailActivity.OperationBean, while FacilitatorDetailView returns
         * AppBaseDetailActivity.Companion.OperationBean. One class cannot satisfy both getPageInfo
         * declarations unless those return types are related.
         */
        fun getPageInfo(): BaseDetailActivity.OperationBean

        fun searchOperations(keyword: String): Flowable<androidx.collection.ArrayMap<String, Any>>

        /**
         * Callers that omit the message get the fixed default text, and overrides cannot replace
         * that default.
         */
        fun showOperationLoading(message: String = "正在操作")

        fun dismissLoading()
    }

    /**
     * This has the same getRepository signature as HasRepository and DetailPageView, so a class
     * that implements several of them overrides it once.
     */
    interface RepositoryHolder {
        fun getRepository(): DataType
    }
}
