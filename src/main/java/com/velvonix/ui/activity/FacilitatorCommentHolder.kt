/*
 * When the comment holder asks to go to comments, opens the comment list for the item the host
 * activity shows.
 */
package com.velvonix.ui.activity

import android.view.ViewGroup
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.ui.data.FacilitatorDataType
import com.velvonix.ui.holder.CommentHolder

class FacilitatorCommentHolder(
    parent: ViewGroup,
    private val host: V2FacilitatorDetailActivity
) : CommentHolder(parent) {

    override fun onGoToComment() {
        // Passes FacilitatorDataType with the host's data id, the host intent's "key4" int (0 if
        // absent) and false.
        V2CommentListActivity.launch(
            host, DataParamsVo(
                FacilitatorDataType,
                host.dataParams.id
            ), host.intent.getIntExtra("key4",0) ,false
        )
    }


}
