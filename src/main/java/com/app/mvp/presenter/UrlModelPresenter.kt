/*
 * Paged presenter whose list model is a cache request for one URL and whose item type is the data
 * type's bean class.
 */
package com.app.mvp.presenter

import app.mvp.base.MvpView
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.ui.data.DataType
import java.lang.reflect.Type

open class UrlModelPresenter<V : MvpView.PagedView>(
    currentType: DataType,
    url: String
) : BaseRefreshLoadMorePresenter<V>() {
    val provider: DataType = currentType
    override fun getItemType(): Type = provider.extra.beanClass
    /**
     * Held as a Lazy, so the request object is only created when createModel first reads it.
     */
    private val model = lazy { BaseCacheRequestImpl.getOrCreate(url) }
    /**
     * Starts equal to the item type but is kept separately; reassigning it leaves getItemType
     * unchanged.
     */
    open var dataType: Type = currentType.extra.beanClass

    override fun createModel() = model.value
}
