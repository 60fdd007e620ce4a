/*
 * Declares a cache screen contract: the view exposes cache entries as a Flowable of String-keyed
 * maps plus a cache flag and an OperationBean, and the presenter loads the cache, chats with the
 * publisher and is also Cancellable.
 */
package app.mvp.contract

import androidx.collection.ArrayMap
import app.mvp.base.MvpView
import com.velvonix.common.BaseDetailActivity
import com.app.mvp.presenter.BasePresenter
import io.reactivex.Flowable

/**
 * 缓存相关的契约类
 */
interface CacheContract {
    /**
     * 缓存相关的View接口
     */
    interface CacheView : MvpView {

        /**
         * 观察缓存条目
         */
        fun observeCacheEntries(): Flowable<ArrayMap<String, Any>>

        fun getIsCache():Boolean

        /**
         * The return type is non-null, so an implementation must always supply a
         * BaseDetailActivity.OperationBean.
         */
        fun getCacheBean():BaseDetailActivity.OperationBean
    }

    /**
     * 缓存相关的Presenter接口
     */
    interface CachePresenter<V : MvpView> : BasePresenter<V>, BasePresenter.Cancellable {

        /**
         * 加载缓存
         */
        fun loadCache()

        /**
         * 联系发布人
         */
        fun chatWithPublisher()
    }

}
