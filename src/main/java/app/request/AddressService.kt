/*
 * Declares address operations: the province list, label, current region and selection come back as
 * Flowable streams, while update and delete return nothing to observe.
 */
package app.request

import com.velvonix.library.address.Province
import com.velvonix.library.address.Region
import com.velvonix.library.legacy.RxRequestService
import io.reactivex.Flowable

interface AddressService<T, R> : RxRequestService.RxRequestExtensionService<T, R> {
    /**
     * 加载地址数据
     */
    fun loadAddresses(): Flowable<List<Province>>

    fun fetchLabel(): Flowable<String>

    fun update(region: Region)

    /**
     * 获得当前选中数据
     */
    fun getCurrent(): Flowable<Region>


    fun delete(region: Region)

    /**
     * 选择地址
     */
    fun select(region: Region): Flowable<Region>
}
