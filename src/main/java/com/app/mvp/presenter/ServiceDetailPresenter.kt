/*
 * Loads one service's detail from a path built from the constructor's api, and the base parses it
 * as ServiceDetailNewBean.
 */
package com.app.mvp.presenter

import app.mvp.contract.FollowContract
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.ServiceDetailNewBean
import java.lang.reflect.Type

/**
 * 服务详情
 */
class ServiceDetailPresenter(api: String) : BaseDetailPresenterImpl<FollowContract.FollowView>(api),
    FollowContract.FollowPresenter<FollowContract.FollowView> {
    //服务详情
    private val serviceDetailModel by lazy {
        // The path becomes "v153/<api>/one"; for example, api "repair" gives "v153/repair/one".
        BaseCacheRequestImpl.getOrCreate(String.format("%s/one", "v153/${api}"))
    }
    private val data_type: Type = ServiceDetailNewBean::class.java // 服务详情

    /**
     * The detail bean type is returned here.
     */
    override fun getCommentType(): Type = data_type//服务详情类型

    override fun getDetailModel(): BaseCacheRequestImpl = serviceDetailModel//服务详情
}
