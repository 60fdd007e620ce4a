/*
 * Shows a centered, full-width dialog after publishing and reports, as an index, which control
 * closed it. onCreateDialog builds the window. onActivityCreated then wires the buttons and the
 * optional share link, and each of these sets selectedIndex before dismissing. onDismiss passes
 * the dialog and that index to the listener registered with setOnDismissListener. Closing by
 * touching outside reports the last stored value, which is 0 by default.
 */
package com.velvonix.ui.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.velvonix.library.Logger
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.GovernmentListType
import com.velvonix.v2.R

class PublishTargetDialogFragment : DialogFragment() {

    companion object {

        fun newInstance(): PublishTargetDialogFragment {
            return PublishTargetDialogFragment()
        }
    }

    /**
     * Read lazily from the arguments key "dataType"; it is null when there are no arguments or the
     * value is not a DataType. newInstance sets no arguments, so the caller must supply them
     * before this is first read.
     */
    private val dataTypeLazy = lazy { arguments?.getSerializable("dataType") as? DataType }
    val dataType: DataType? by dataTypeLazy

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the CommentBarDialog style with no title bar and the publish layout as content.
        val dialog = Dialog(requireActivity(), R.style.CommentBarDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.layout_publish_to_push)

        //为了让dialog的背景可以全屏延伸
        val window = dialog.window

        val p = window?.attributes
        p?.gravity = Gravity.CENTER
        // Width MATCH_PARENT together with the transparent window background lets the layout's own
        // background span the full screen width.
        p?.width = ViewGroup.LayoutParams.MATCH_PARENT
        p?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setBackgroundDrawableResource(R.color.transparent)
        window?.attributes = p
        // Touching outside dismisses without changing selectedIndex, so onDismiss reports whatever
        // value was stored last.
        dialog.setCanceledOnTouchOutside(true)

        return dialog
    }


    /**
     * Records which control closed the dialog: 0 for delete or none, 1 for list, 2 for home, 3 for
     * share. onDismiss forwards this value.
     */
    private var selectedIndex = 0
    private var dismissListener: io.reactivex.functions.BiConsumer<DialogInterface, Int>? = null

    /**
     * Returns this fragment so the call can be chained; only one listener is kept, and a later
     * call replaces it.
     */
    fun setOnDismissListener(listener: io.reactivex.functions.BiConsumer<DialogInterface, Int>): DialogFragment = apply {
        dismissListener = listener
    }

    var shareAction: (() -> Unit)? = null

    /**
     * Runs after onCreateDialog, so requireDialog returns the dialog built there and its views
     * already exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialog = requireDialog()
        // The home button is shown only for the three listed data types; a null dataType hides it.
        val bt = {
            val button = dialog.findViewById<Button>(R.id.bt_publish_to_push_home)
            if (dataType == FactorySellDataType || dataType == FactoryRentDataType || dataType == GovernmentListType) {
                button?.visibility = View.VISIBLE
            } else {
                button?.visibility = View.GONE
            }
        }
        bt()

        dialog.findViewById<View>(R.id.iv_publish_to_push_delete)
            ?.setOnClickListener {
                selectedIndex = 0
                dialog.dismiss()
            }
        dialog.findViewById<View>(R.id.bt_publish_to_push_none)
            ?.setOnClickListener {
                selectedIndex = 0
                dialog.dismiss()
            }
        dialog.findViewById<View>(R.id.bt_publish_to_push_list)
            ?.setOnClickListener {
                selectedIndex = 1
                dialog.dismiss()
            }
        // Tints the home button's background only when that background is a GradientDrawable, then
        // makes the button report index 2.
        dialog.findViewById<View>(R.id.bt_publish_to_push_home)
            ?.apply {
                (background as? GradientDrawable)?.setColor(0xFF2195F3.toInt())
            }?.setOnClickListener {
                selectedIndex = 2
                dialog.dismiss()
            }

        dialog.findViewById<TextView>(R.id.tv_success_share).apply {
            // Without a shareAction the share text is hidden; otherwise it becomes prefix text
            // followed by a clickable link.
            if (shareAction == null) {
                this?.visibility = View.GONE
            } else if (this != null) {
                val spaneble = SpannableStringBuilder("发布成功，")
                val shareStr = SpannableString("我要分享")
                val clickSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        Logger.debug("share")
                        shareAction?.invoke()
                        // shareAction runs first, then 3 is recorded before dismiss().
                        selectedIndex = 3
                        // This fragment-level dismiss also reaches onDismiss, which reports index
                        // 3.
                        dismiss()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true//下划线
                        ds.color = Color.parseColor("#D74532")//设置可点击文字颜色
                    }
                }
                // End index 4 equals the length of shareStr, so the whole appended phrase is
                // clickable.
                shareStr.setSpan(clickSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spaneble.append(shareStr)
                text = spaneble
                highlightColor = Color.TRANSPARENT// 设置点击后的颜色为透明，否则会一直出现高亮
                // LinkMovementMethod is what makes taps reach ClickableSpan.onClick.
                movementMethod = LinkMovementMethod.getInstance()// 开始响应点击事件
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Logger.debug("onDismiss")
        // Only 0 through 3 are forwarded; any other value is logged, and the listener is not
        // called.
        if (selectedIndex in 0 until 4) {
            dismissListener?.accept(dialog, selectedIndex)
        } else {
            Logger.warn("index $selectedIndex index not in 0 to 3")
        }
    }
}
