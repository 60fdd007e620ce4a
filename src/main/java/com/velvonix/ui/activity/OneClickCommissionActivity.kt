package com.velvonix.ui.activity

import com.velvonix.common.BaseActivity

/**
 * todo 2019/7/25
 *  改成h5啦
 */
@Deprecated(message = "use h5,2019/7/25")
class OneClickCommissionActivity : BaseActivity(){
}
