/*
 * Clickable text span that, on tap, opens BaseDetailActivity for the item's dataVo with enable set
 * to true, using the context from getContextOrApplication on the fragment.
 */
package com.velvonix.ui.fragment

import android.text.style.ClickableSpan
import android.view.View
import com.velvonix.common.BaseDetailActivity
import com.velvonix.common.getContextOrApplication
import com.velvonix.mvp_new.bean.vo.IDataVo

class OpenDataVoLinkSpan internal constructor(
    private val fragment: MineOrUserPublishFragment,
    private val vo: IDataVo
) : ClickableSpan() {
    override fun onClick(widget: View) {
        BaseDetailActivity.launch(
            fragment.getContextOrApplication(),
            vo.dataVo,
            enable = true
        )
    }
}
