/*
 * Shows a feedback form where the user picks one of three feedback types, types text, attaches
 * images and submits it through FeedBackViewModel. Tapping a type tab stores its index in
 * selectedIndex and restyles the tabs and prompt texts through selectType. The submit button
 * checks the text, disables itself and passes the index, text and encoded image paths to postTalk.
 * observe() then drives a progress dialog, an error toast or a success toast followed by finish(),
 * and also shows the participant count from dataText.
 */
package com.velvonix.v2.component.feedback.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.common.BaseActivity
import com.app.library.arch.Resource
import com.billy.cc.core.component.CCUtil
import com.velvonix.library.exts.buildResourceUri
import com.velvonix.library.exts.getChildViews
import com.velvonix.library.exts.tint
import com.velvonix.v2.component.feedback.R
import com.velvonix.v2.component.feedback.ui.adapter.TedImagePickAdapter
import kotlinx.android.synthetic.main.feedback_activity_feed_back.*
import kotlinx.android.synthetic.main.feedback_activity_feed_back.view.*
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl

class FeedBackQuickActivity : BaseActivity(), AndroidExtensionsBase by AndroidExtensionsImpl() {

    /**
     * URI string of a drawable, added as the first entry of the image list in setupImageList.
     */
    private val addIcon by lazy { buildResourceUri(R.drawable.icon_default_add).toString() }
    private val viewModel: FeedBackViewModel by viewModel()
    private val imageAdapter by lazy { TedImagePickAdapter() }
    /**
     * Each Triple holds a tab label, the hint for the text box and the upload tip, in the same
     * order as the type tabs in the layout.
     */
    private val feedbackTypes = listOf(
        Triple("鼓励", "在厂房在线平台您最常用的功能是什么呢？有没有给您带来帮助最大的功能呢？我们需要您的肯定哦~", "可上传您觉得好用功能的截图、照片等"),
        Triple("建议", "关于厂房在线平台您有更好的建议吗？您还需要什么新增功能吗？在这里给我们出出主意吧~", "可上传您在使用过程中遇到的问题或者您认为的可行方案的截图、照片等"),
        Triple("吐槽", "在厂房在线平台使用过程中有没有您解决不了的问题或困惑呢？有没有您觉得不好用的功能呢？赶快在这告诉我们，您的吐槽是我们前进的助力呢~", "可上传您在使用过程中遇到的问题的截图、照片等")
    )
    // Page title passed in by the caller, with a default
    private val title by lazy { CCUtil.getNavigateParam(this, "toolBarTitle", "") }
    private var dialog: MaterialDialog? = null
    /**
     * Index of the chosen tab. It is sent to postTalk and used to pick the label in the success
     * toast.
     */
    private var selectedIndex: Int = 0

    /**
     * The same hex value is written again as a literal in buildJoinedText.
     */
    @ColorInt
    val selectedColor = Color.parseColor("#347cb7")
    @ColorInt
    val normalColor = Color.parseColor("#666666")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.feedback_activity_feed_back)
        immersionBar()?.titleBar(feedback_tool_bar)?.init()
        feedback_tool_bar.feedback_tv_title.text = title
        feedback_tool_bar.setNavigationIcon(R.drawable.ic_head_back)
        feedback_tool_bar.setNavigationOnClickListener { onBackPressed() }
        // Tabs are the direct LinearLayout children of feedback_ll_type, so a tab's position among
        // them is its index into feedbackTypes.
        feedback_ll_type.getChildViews().filter { it is LinearLayout }.toMutableList().forEachIndexed { index, view ->
            view.setOnClickListener {
                selectedIndex = index
                selectType(index)
            }
        }
        // Highlights the first tab and fills in its prompts before the user taps anything, which
        // matches the initial selectedIndex of 0.
        selectType(0)
        setupImageList()
        Logger.log("view model $viewModel")
        feedback_btn_apply.setOnClickListener {
            val content = feedback_ed_content.text.toString()
            if (content.isBlank()) {
                ToastUtils.showToastText("请说点什么吧！")
                return@setOnClickListener
            }
            // Blocks repeat taps while the request runs. Only the Failure branch and a non-loading
            // userFlow value enable the button again.
            it.isEnabled = false
            viewModel.postTalk(selectedIndex, content, imageAdapter.getEncodedPaths())
        }
        observe()
    }

    private fun setupImageList() {
        feedback_rv_image_container.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        feedback_rv_image_container.adapter = imageAdapter
        imageAdapter.addData(addIcon)
    }

    private fun observe() {
        // While userFlow reports Loading, the submit button stays disabled.
        launch {
            viewModel.userFlow
                .map { it is Resource.Loading }
                .collect { loading -> feedback_btn_apply.isEnabled = !loading }
        }
        viewModel.talkResult.observe(this) {
            when (it) {
                is Resource.Loading -> showProgress()
                is Resource.Failure -> {
                    dismissProgress()
                    feedback_btn_apply.isEnabled = true
                    ToastUtils.showToast("提交数据失败，请稍后再试")
                }
                is Resource.Success -> {
                    // Reads the label before finish(), using the index that was current when the
                    // result arrived.
                    ToastUtils.showToast("您的${feedbackTypes[selectedIndex].first}已提交，感谢反馈！")
                    dismissProgress()
                    finish()
                }
                Resource.Idle -> {
                }
            }
        }
        viewModel.dataText.observe(this) {
            // A null count shows as "0". The number is coloured by buildJoinedText.
            feedback_tv_join.text = buildJoinedText(it ?: "0")
        }
    }

    private fun selectType(index: Int) {
        val views = feedback_ll_type.getChildViews().filter { it is LinearLayout }.toMutableList()
        // This local shadows the field and does not change it. With three tabs, an index of 5
        // becomes 2. If there are no tabs, lastIndex is -1 and coerceIn throws.
        val selectedIndex = index.coerceIn(0, views.lastIndex)
        // Taking the chosen tab out of the list leaves only the tabs to un-highlight.
        val viewForHighlight = views.removeAt(selectedIndex) as LinearLayout
        viewForHighlight.setTypeHighlight(true)
        views.forEach { (it as LinearLayout).setTypeHighlight(false) }
        feedbackTypes.getOrNull(selectedIndex)?.let {
            feedback_tv_content_title.text = "请输入${it.first}内容"
            feedback_ed_content.hint = it.second
            feedback_tv_content_upload_tip.text = it.third
        }
    }

    // Tints the icon and the label of a type tab
    private fun LinearLayout.setTypeHighlight(highlight: Boolean) {
        // The work is posted to run later on the main thread. If the tab has no ImageView, neither
        // the icon nor the label is recoloured.
        post {
            val icon = getChildViews().find { it is ImageView } as? ImageView ?: return@post
            // The label is taken as the last TextView child.
            val text = getChildViews().lastOrNull { it is TextView } as? TextView
            icon.setImageDrawable(DrawableCompat.wrap(icon.drawable).let {
                if (highlight) it.tint(selectedColor) else it.tint(normalColor)
            })
            text?.setTextColor(if (highlight) selectedColor else normalColor)
        }
    }

    private fun buildJoinedText(number: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder().append(SpannableString("已有"))
        SpannableString(number).apply {
            // The span covers the whole number, for example 0 to 2 for "12". With
            // EXCLUSIVE_EXCLUSIVE, the text appended after it is not coloured.
            setSpan(ForegroundColorSpan(Color.parseColor("#347cb7")), 0, number.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(this)
        }
        builder.append(SpannableString("人参与"))
        return builder
    }

    private fun showProgress() {
        // Shows an indeterminate progress dialog. The reference is kept so dismissProgress can
        // close it.
        dialog = MaterialDialog.Builder(this).content("正在提交数据...").progress(true, 0).show()
    }

    private fun dismissProgress() {
        // Does nothing when no dialog is stored. Clearing the field keeps a later call from
        // dismissing the same dialog again.
        dialog?.dismiss()
        dialog = null
    }
}
