/*
 * Shares content handed over through a CC call by reading prefixed "share:" parameters and
 * building a ShareBean. It passes that bean to the context's oneKeyShare extension. Any other
 * action name gets an unsupported-action error, and every path sends its result before returning.
 */
package com.velvonix.component

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.velvonix.lib.router.Destination
import com.velvonix.library.exts.oneKeyShare
import com.velvonix.v2.R
import image.source.ResIdSource
import image.source.UriSource
import app.model2.ShareBean

class ShareComponent: IComponent {
    override fun getName(): String = Destination.LegacyShare()

    override fun onCall(cc: CC): Boolean {
        if (cc.actionName == Destination.LegacyShare.LegacyShareData()) {
            val context = cc.context
            val image: String? = cc.getParamItem("share:image")
            val title: String = cc.getParamItem("share:title")
            val text: String = cc.getParamItem("share:text")
            val url: String = cc.getParamItem("share:url")
            // A null or blank image falls back to the app launcher icon, and anything else is
            // treated as a URI.
            val source = if (image.isNullOrBlank()) ResIdSource(R.mipmap.ic_launcher)
                            else UriSource(image)
            val platforms: List<Int>
                    = cc.getParamItem<List<Int>>("share:platform") ?: emptyList()
            context!!.oneKeyShare(ShareBean(title, text, url, source, platforms))
            CC.sendCCResult(cc.callId, CCResult.success())
        } else CC.sendCCResult(cc.callId, CCResult.errorUnsupportedActionName())
        // The result was already sent synchronously above, so false is returned on both paths.
        return false
    }
}
