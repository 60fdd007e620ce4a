/*
 * A feedback form scene that lets the user pick one of three feedback types, type some text,
 * attach images and submit it through FeedBackViewModel. Tapping a type row stores its index in
 * selectedType, highlights that row and swaps the content title, hint and upload tip from
 * typeItems. Submitting checks the text, disables the button and calls postTalk with the type
 * index, the text and the adapter's encoded paths. The observers in observeViewModel then drive
 * the button state, the progress dialog, the closing of the scene and the toolbar subtitle.
 * onViewCreated wires the views and listeners first and registers the observers last.
 */
package com.velvonix.v2.component.feedback.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import com.velvonix.library.exts.getKoinScope
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.bytedance.scene.ktx.requireNavigationScene
import com.bytedance.scene.ktx.createViewModelLazy
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.app.library.arch.BaseScene
import com.app.library.arch.Resource
import com.velvonix.library.exts.buildResourceUri
import com.velvonix.library.exts.getChildViews
import com.velvonix.library.exts.tint
import com.velvonix.v2.component.feedback.R
import com.velvonix.v2.component.feedback.ui.adapter.TedImagePickAdapter
import com.gyf.immersionbar.ImmersionBar

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import kotlin.properties.Delegates

class FeedBackQuickScene : BaseScene() {
    var progressDialog: MaterialDialog? = null
    /**
     * Index into typeItems and into the type rows. onTypeClicked sets it, and submit and the
     * success toast read it. Its default of 0 matches the selectType(0) call in onViewCreated.
     */
    private var selectedType = 0
    private val viewModel: FeedBackViewModel by createViewModelLazy(
        FeedBackViewModel::class,
        { viewModelStore },
        { KoinViewModelFactory(FeedBackViewModel::class, getKoinScope()) }
    )
    /**
     * URI string of the add icon, which setupImageList places as the adapter's first item.
     */
    private val addIcon by lazy { buildResourceUri(R.drawable.icon_default_add).toString() }
    private val adapter by lazy { TedImagePickAdapter() }
    /**
     * Each Triple holds a label used in the content title and the success toast, a hint for the
     * edit text and an upload tip. Position n belongs to the n-th LinearLayout child of
     * feedback_ll_type.
     */
    private val typeItems = listOf(
        Triple("鼓励", "在示例平台您最常用的功能是什么呢？有没有给您带来帮助最大的功能呢？我们需要您的肯定哦~", "可上传您觉得好用功能的截图、照片等"),
        Triple("建议", "关于示例平台您有更好的建议吗？您还需要什么新增功能吗？在这里给我们出出主意吧~", "可上传您在使用过程中遇到的问题或者您认为的可行方案的截图、照片等"),
        Triple("吐槽", "在示例平台使用过程中有没有您解决不了的问题或困惑呢？有没有您觉得不好用的功能呢？赶快在这告诉我们，您的吐槽是我们前进的助力呢~", "可上传您在使用过程中遇到的问题的截图、照片等"),
    )
    /**
     * The setter writes the new title into feedback_tv_title only while a view exists, so
     * onViewCreated also copies the current value in.
     */
    private var toolBarTitle: String by Delegates.observable("") { _, _, newValue ->
        view?.findViewById<TextView>(R.id.feedback_tv_title)?.text = newValue
    }

    @ColorInt
    val highlightColor = Color.parseColor("#347cb7")

    @ColorInt
    val normalColor = Color.parseColor("#666666")

    private fun dismissLoadingDialog() {
        progressDialog?.dismiss()
        // Clearing the field makes a second dismiss call do nothing.
        progressDialog = null
    }

    private fun showLoadingDialog() {
        // Any open dialog is closed first, so repeated Loading results do not stack dialogs.
        progressDialog?.dismiss()
        progressDialog = MaterialDialog
            .Builder(requireSceneContext())
            .content("正在提交数据...")
            .progress(true, 0)
            .show()
    }

    /**
     * For example, a count of 42 gives the prefix, then "42" in the same blue as highlightColor,
     * then the suffix.
     */
    private fun buildCheckedText(text: String): SpannableStringBuilder {
        return SpannableStringBuilder()
            .append(SpannableString("已有"))
            .append(SpannableString(text).also {
                it.setSpan(ForegroundColorSpan(Color.parseColor("#347cb7")), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
            .append(SpannableString("人参与"))
    }

    private fun View.setupImageList() {
        findViewById<RecyclerView>(R.id.feedback_rv_image_container).apply {
            layoutManager = LinearLayoutManager(requireSceneContext(), RecyclerView.HORIZONTAL, false)
            adapter = this@FeedBackQuickScene.adapter
        }
        // The add icon is added after the adapter is attached, so it shows as the first image
        // slot.
        adapter.addData(addIcon)
    }
    private fun View.observeViewModel() {
        // The submit button stays disabled while userFlow emits Loading and is enabled again on
        // any other state.
        launch {
            viewModel.userFlow
                .map { it is Resource.Loading }
                .collect { loading ->
                    findViewById<Button>(R.id.feedback_btn_apply).isEnabled = !loading
                }
        }
        viewModel.talkResult.observe(this@FeedBackQuickScene, Observer { result ->
            when (result) {
                is Resource.Loading -> showLoadingDialog()
                is Resource.Success -> {
                    // The toast and dialog dismissal come before this.requireNavigationScene().pop() runs.
                    ToastUtils.showToast("您的${typeItems[selectedType].first}已提交，感谢反馈！")
                    dismissLoadingDialog()
                    this@FeedBackQuickScene.requireNavigationScene().pop()

                }
                is Resource.Failure -> {
                    dismissLoadingDialog()
                    // Only the failure branch re-enables the button here; on success the scene is
                    // popped instead.
                    findViewById<Button>(R.id.feedback_btn_apply).isEnabled = true
                    ToastUtils.showToast("提交数据失败，请稍后再试")
                }
                // Idle needs no UI change.
                Resource.Idle -> {
                }
            }
        })
        // The count is turned into text with toString and shown as the toolbar subtitle.
        viewModel.dataText.observe(this@FeedBackQuickScene, Observer { count ->
            findViewById<Toolbar>(R.id.feedback_tool_bar).subtitle = buildCheckedText(count.toString())
        })
    }

    private fun View.selectType(index: Int) {
        val toolbarViews = findViewById<LinearLayout>(R.id.feedback_ll_type).getChildViews()
            .mapNotNull { it as? LinearLayout }.toMutableList()
        // The index is clamped to the row range, so with three rows 5 becomes 2 and -1 becomes 0.
        val selectedIndex = index.coerceIn(0, toolbarViews.size - 1)
        // Taking the selected row out of the list leaves only the rows that must be dimmed.
        val selectedView = toolbarViews.removeAt(selectedIndex)
        selectedView.applyTypeStyle(true)
        toolbarViews.forEach {
            it.applyTypeStyle(false)
        }
        // If the clamped index has no typeItems entry, the rows are still styled but the texts
        // stay as they are.
        val (title, contentHint, uploadTip) = typeItems.getOrNull(selectedIndex) ?: return
        findViewById<TextView>(R.id.feedback_tv_content_title).text = "请输入${title}内容"
        findViewById<EditText>(R.id.feedback_ed_content).hint = contentHint
        findViewById<TextView>(R.id.feedback_tv_content_upload_tip).text = uploadTip
    }

    private fun LinearLayout.applyTypeStyle(selected: Boolean) {
        // The styling is posted to the view's queue, so it runs after the current UI pass.
        post {
            // A row with no ImageView child is left unstyled. The TextView is the last TextView
            // child and may be absent.
            val imageView = getChildViews().firstOrNull { it is ImageView } as? ImageView
                ?: return@post
            val textView = getChildViews().findLast { it is TextView } as? TextView
            // The tint is applied to a wrapped copy of the image's drawable, which is then set
            // back on the image.
            val drawable = DrawableCompat.wrap(imageView.drawable)
            drawable.let {
                if (selected) {
                    imageView.setImageDrawable(drawable.tint(highlightColor))
                    textView?.setTextColor(highlightColor)
                } else {
                    imageView.setImageDrawable(drawable.tint(normalColor))
                    textView?.setTextColor(normalColor)
                }
            }

        }
    }

    private fun View.onBackClicked(it: View) {
        this.requireNavigationScene().pop()
    }

    private fun View.onTypeClicked(index: Int, it: View) {
        // The index is stored before restyling, so a later submit sends the type that is shown.
        selectedType = index
        selectType(index)
    }

    private fun View.onSubmitClicked(it: View) {
        val content = findViewById<EditText>(R.id.feedback_ed_content).text.toString()
        // Blank input stops here, before the button is disabled, so the user can edit and retry.
        if (content.isBlank()) {
            ToastUtils.showToastText("请说点什么吧！")
            return
        }
        // The button is enabled again by the failure branch or by userFlow leaving Loading.
        it.isEnabled = false
        viewModel.postTalk(selectedType, content, adapter.getEncodedPaths())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        return inflater.inflate(R.layout.feedback_activity_feed_back, container, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        super.onCreate(bundle)
        // ImmersionBar fits the toolbar to the status bar area.
        ImmersionBar.with(requireActivity())?.titleBar(view.findViewById<Toolbar>(R.id.feedback_tool_bar))?.init()
        view.findViewById<Toolbar>(R.id.feedback_tool_bar)
            .findViewById<TextView>(R.id.feedback_tv_title).text = toolBarTitle
        view.findViewById<Toolbar>(R.id.feedback_tool_bar)
            .setNavigationIcon(R.drawable.ic_head_back)
        view.findViewById<Toolbar>(R.id.feedback_tool_bar).setNavigationOnClickListener {
            view.onBackClicked(it)
        }
        // Only LinearLayout children are counted, the same filter selectType uses, so a click
        // index matches the typeItems position.
        view.findViewById<LinearLayout>(R.id.feedback_ll_type).getChildViews().mapNotNull {
            it as? LinearLayout
        }.toMutableList().forEachIndexed { index, typeView ->
            typeView.setOnClickListener {
                view.onTypeClicked(index, it)
            }
        }
        view.selectType(0)
        view.setupImageList()

        Logger.log("view model $viewModel")
        view.findViewById<Button>(R.id.feedback_btn_apply).setOnClickListener {
            view.onSubmitClicked(it)
        }
        // The observers are registered after every view and listener is in place, because their
        // callbacks look these views up.
        view.observeViewModel()
    }
}
