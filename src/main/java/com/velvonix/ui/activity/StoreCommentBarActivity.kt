/*
 * Shows a comment form for one store, passed in through the launching intent, and sends the
 * comment through the presenter. start() stores the StoreData under "key1", where the lazy
 * storeData property reads it back. onCreate fills the store header, wires a live character
 * counter and the submit button. The onSuccess view callback then shows a success dialog that
 * closes itself after two seconds. Closing the dialog posts an event and finishes the screen.
 */
package com.velvonix.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.collection.ArrayMap
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.velvonix.common.MvpActivity
import com.velvonix.common.asBaseActivity
import com.app.library.arch.EventBus
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.exts.scope
import com.velvonix.library.toast
import com.app.mvp.presenter.CommentPresenter3
import com.velvonix.mvp_new.bean.StoreData
import com.velvonix.ui.adapter.SelectableTagAdapter
import com.velvonix.utils.addTo
import com.velvonix.utils.finishActivity
import com.velvonix.utils.toolbarTitle
import com.velvonix.v2.R
import com.jakewharton.rxbinding2.widget.RxTextView
import com.netease.nim.uikit.tintDrawable
import app.mvp.contract.StoreView
import event.CommentSubmittedEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.activity_store_comment_bar.*
import kotlinx.android.synthetic.main.layout_publish_success.view.*

class StoreCommentBarActivity :
    MvpActivity<StoreView.StorePresenter<StoreView.StoreResultView>, StoreView.StoreResultView>(),
    StoreView.StoreResultView {
    // Read on first access. This is null when the extra is missing or is not a StoreData, which is
    // why every later use goes through safe calls.
    private val storeData: StoreData? by lazy {
        intent.getSerializableExtra("key1") as? StoreData
    }

    // Inflated once and set up once: the tinted icon, the message, and the hidden button.
    // onSuccess then reuses this view as the dialog body.
    private val custDialogView by lazy {
        LayoutInflater.from(this).inflate(R.layout.layout_publish_success, null).apply {
            iv_success.setImageDrawable(
                tintDrawable(resources.getDrawable(R.drawable.ic_succeed_publish), Color.parseColor("#C6391D"))
            )
            tv_success_tip.text = "评论已提交成功！"
            bt_publish_success.visibility = View.GONE
        }
    }

    // The result itself is ignored. However the dialog closes (the two-second timer, a tap on the
    // view, or the close icon), the dismiss listener posts the event and then finishes the
    // activity.
    override fun <T> onSuccess(result: T?) {
        val dialog = MaterialDialog.Builder(this.asBaseActivity())
            .customView(custDialogView, false)
            .dismissListener {
                EventBus.post(CommentSubmittedEvent())
                this.asBaseActivity().finishActivity()
            }
            .showListener { dialogInterface ->
                // close the success dialog automatically after two seconds
                scope.scheduleDirect({ dialogInterface.dismiss() }, 2, TimeUnit.SECONDS).addTo(disposables())
            }
            .show()
        // Lets the user close the dialog early instead of waiting for the timer.
        custDialogView.setOnClickListener { dialog.dismiss() }
        custDialogView.iv_close.setOnClickListener { dialog.dismiss() }
    }

    override fun create2(): CommentPresenter3 {
        return CommentPresenter3()
    }

    override fun getLayoutResId() = R.layout.activity_store_comment_bar

    override fun setupWindow() {
    }

    override fun setStatusBar() {
        super.setStatusBar()
        immersionBar.titleBar(R.id.main_toolbar).init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolBar(R.id.main_toolbar, toolbarTitle(title = "评论"))
        // CenterCrop runs before the corner transformation, so the 8-unit radius (margin 0) rounds
        // the cropped image. With no storeData the load gets a null model.
        Glide.with(this).load(storeData?.data?.store_img)
            .transform(CenterCrop(), RoundedCornersTransformation(8, 0)).into(iv_store_img)

        tv_store_name.text = storeData?.data?.store_name
        // Each part falls back to empty. With both parts missing, the text becomes just the three
        // spaces.
        tv_store_location.text = "${storeData?.fac?.goodpro_str ?: ""}  ${storeData?.fac?.goodcity_str ?: ""} "
        tv_store_location.setCompoundDrawablesWithIntrinsicBounds(
            tintDrawable(resources.getDrawable(R.drawable.icon_location), com.velvonix.library.exts.getColor(R.color.c_C63A1C)), null, null, null
        )
        val flowAd = SelectableTagAdapter()
        fl_comment_tag.adapter = flowAd

        val colorPrimary = Color.parseColor("#cccccc")
        // throttleLast emits at most the latest text per 150 ms window on a background scheduler,
        // so results are moved back to the main thread before touching views.
        RxTextView.textChanges(et_store_comment).throttleLast(150, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ text ->
                val result = text.length <= 200
                // Example: 30 characters show 170 remaining. Empty text, or more than 200
                // characters, shows the fixed limit hint instead. Going over 200 also switches the
                // counter to the error colour.
                tv_comment_word_num.text = if (text.isEmpty() || !result) {
                    "最多可以输入200字"
                } else {
                    val num = 200 - text.length
                    "还可以输入${num}字"
                }
                tv_comment_word_num.setTextColor(if (!result) com.velvonix.library.exts.getColor(R.color.level_error) else colorPrimary)
            }, {
            }).addTo(disposables)
        bt_store_comment_add.setOnClickListener {
            if (et_store_comment.isEmpty2()) {
                "评论内容不可以为空".toast()
                return@setOnClickListener
            }
            // The store id comes from fac, not data. A null or blank id stops the submit with a
            // toast.
            val id = storeData?.fac?.id
            if (id.isNullOrBlank()) {
                "无法获取店铺信息".toast()
                return@setOnClickListener
            }
            presenter?.addComment(ArrayMap<String, Any?>().apply {
                put("pk_id", id)
                // Selected tag positions are shifted up by one, so positions [0, 2] are sent as
                // [1, 3].
                put("pick", fl_comment_tag.selectedList.map { it + 1 })
                put("comment_content", et_store_comment?.text?.toString())
            })
        }
    }

    companion object {
        /**
         * The extra key must match the one storeData reads. StoreData is read back with
         * getSerializableExtra, so it goes through the Serializable overload.
         */
        fun start(context: Context, storeData: StoreData) {
            context.startActivity(Intent(context, StoreCommentBarActivity::class.java).apply {
                putExtra("key1", storeData)
            })
        }
    }
}
