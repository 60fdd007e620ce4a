/*
 * Lets a bean describe itself as a RequestParamsVo.
 */
package com.velvonix.mvp.bean.interfaces

import com.velvonix.mvp.bean.vo.RequestParamsVo

interface IModelVo {
    fun getRequestVo(): RequestParamsVo
}
