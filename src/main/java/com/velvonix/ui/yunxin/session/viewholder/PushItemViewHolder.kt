/*
 * Shows a push message as a title with an optional image, and sends taps to a screen chosen by the
 * push item's type. Binding and click handling both read the PushAttachment. A message without one
 * is left unbound and ignores taps.
 */
package com.velvonix.ui.yunxin.session.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.velvonix.common.BaseDetailActivity
import com.velvonix.lib.router.Destination
import com.velvonix.lib.router.Router
import com.velvonix.library.Logger
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.ui.activity.TaskFlowActivity
import com.velvonix.ui.data.TaskListType
import com.velvonix.ui.listeners.ImageHeightFitListener
import com.velvonix.ui.yunxin.session.extension.PushAttachment
import com.velvonix.utils.measureIfNeeded
import com.velvonix.v2.R
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class PushItemViewHolder : MsgViewHolderBase(), CoroutineScope by MainScope() {

    private var img: ImageView by Delegates.notNull()

    private var name: TextView by Delegates.notNull()

    override fun getContentResId() = R.layout.layout_push_item_holder

    override fun inflateContentView() {
        name = findViewById(R.id.tv_push_item_name)
        img = findViewById(R.id.iv_push_item_img)
    }


    override fun bindContentView() {
        val attachment = message.attachment as? PushAttachment ?: return
        Logger.log("bindContentView:${attachment.pushItem}")
        // For attachment types 1007 and 1008 the message text is shown. Otherwise the push item's
        // title is shown, falling back to the message text when the item or its title is null.
        if (attachment.type == 1007 || attachment.type == 1008) {
            name.text = message.content
        } else {
            name.text = attachment.pushItem?.infoTitle ?: message.content
        }

        val isImageEmpty = attachment.pushItem?.infoImage.isEmpty2()
        var imgUrl = if(isImageEmpty){
            ""
        }else{
            attachment.pushItem?.infoImage?:""
        }

        //相对路径补全图片域名
        if(!isImageEmpty && !imgUrl.startsWith("http") && !imgUrl.startsWith("https://img.cdn.example/")){
            // The "http" test also matches https URLs, so only a relative value such as "a/b.png"
            // gets the host prefix.
            imgUrl = "https://img.cdn.example/${imgUrl}"
        }

        if(imgUrl.isEmpty2()){
            img.visibility = View.GONE
        } else {
            img.visibility = View.VISIBLE
        }
        // Measuring first gives the view a width, which is passed to the height-fit listener
        // before the image loads.
        img.measureIfNeeded()

        Glide.with(context)
            .load(imgUrl)
            .placeholder(R.drawable.placeholder_factory)
            .listener(ImageHeightFitListener(img.measuredWidth, img))
            .into(img)
    }

    override fun onItemClick() {
        val attachment = message.attachment as? PushAttachment ?: return
        attachment.pushItem?.let {
            // This branches on the push item's own type, not on the attachment type that chose the
            // title.
            when (it.type) {
                1005 -> {
                    // Unconfined starts navigation right away on the clicking thread, inside this
                    // holder's main scope. A null url_v becomes an empty string.
                    launch(Dispatchers.Unconfined) {
                        Router.WebPagePath
                            .navigateUrl(context, it.url_v ?: "")
                    }
                }
                1006 -> {
                    Destination.Meet.MeetDetail.getDetail(it.infoId.toString())
                }
                // Types 1007 and 1008 both open the task flow with the task list type and the item
                // id as text.
                1007 -> {
                    TaskFlowActivity.start(context, DataParamsVo(TaskListType, it.infoId.toString()))
                }
                1008 -> {
                    TaskFlowActivity.start(context, DataParamsVo(TaskListType, it.infoId.toString()))
                }
                else -> {
                    BaseDetailActivity.launch(context, it.dataVo)
                }
            }
        }
    }
}
