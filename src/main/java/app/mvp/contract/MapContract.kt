package app.mvp.contract

import androidx.collection.ArrayMap
import app.mvp.base.MvpView
import com.amap.api.maps.model.LatLng
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.mvp_new.bean.MapFindBean
import io.reactivex.Flowable

/**
 * 地图契约类
 */
interface MapContract {
    /**
     * 地图相关的View接口
     */
    interface MapView2 : MvpView {
        /**
         * 设置地图左上角坐标
         * @param location LatLng
         */
        fun setTopLeft(location: LatLng?)

        /**
         * 设置地图右下角坐标
         * @param location LatLng?
         */
        fun setBottomRight(location: LatLng?)

        /**
         * 获取地图左上角坐标
         * @return LatLng?
         */
        fun getTopLeft(): LatLng?

        /**
         * 获取地图右下角坐标
         * @return LatLng?
         */
        fun getBottomRight(): LatLng?

        /**
         * 设置过滤参数
         * @param params 过滤参数
         */
        fun setFilterParams(params: ArrayMap<String, Any?>)

        /**
         * 获取过滤参数
         */
        fun getFilterParams(): ArrayMap<String, Any?>

        /**
         * 设置选中标记ID
         * @param id String?
         */
        fun setSelectedMarkerId(id: String?)

        /**
         * 获取选中标记ID
         * @return String?
         */
        fun getSelectedMarkerId(): String?

        /**
         * 观察过滤参数
         */
        fun observeFilterParams():Flowable<ArrayMap<String, Any?>>

        /**
         * 展示过滤选项
         * @param typeList List<DataTypeFilterBean>
         */
        fun showFilters(typeList: List<DataTypeFilterBean>)

        /**
         * 显示查找结果
         */
        fun showFindResult(bean: MapFindBean)
    }
    /**
     * The presenter declares only onMapReady plus the inherited Resumable members. Centre, marker,
     * locations, selected marker id and filter parameters go through MapView2. Locations and the
     * marker id are nullable and must be handled as null, while getFilterParams is non-null.
     */
    interface MapPresenter<V : MvpView> : BasePresenter<V>, BasePresenter.Resumable {
        /**
         * 地图加载完成后执行操作
         */
        fun onMapReady()

    }
}
