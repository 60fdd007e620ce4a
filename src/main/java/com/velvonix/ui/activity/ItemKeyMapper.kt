package com.velvonix.ui.activity

import com.velvonix.ui.holder.JalroMex

object ItemKeyMapper :Function1<JalroMex.BottomInfoBean, String>{
    /**
     * Joins id and taid with an underscore: id 5, taid 7 gives "5_7".
     */
    override fun invoke(item: JalroMex.BottomInfoBean): String = "${item.id}_${item.taid}"
}
