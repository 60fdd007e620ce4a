/*
 * Signs the user up for a meet. The meet id comes from the arguments set by newInstance(), the
 * identity from a dialog of FacType labels, and the name and phone from the text fields. submit()
 * checks these in order, then posts them to joinMeet in a coroutine. On success it closes the
 * scene; on failure it toasts the server's message, a fixed message for code 9004, or a generic
 * one.
 */
package com.velvonix.v2.component.meet.scene.apply

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import api.error.ApiException
import com.app.library.arch.BaseScene
import com.bytedance.scene.ktx.requireNavigationScene
import com.velvonix.library.ToastUtils
import com.velvonix.library.config.FacType
import com.velvonix.v2.component.meet.R
import com.velvonix.v2.component.meet.scene.MeetApi
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * 活动报名：填写姓名、手机号并选择身份后提交报名（v2/meet/join），报名人数已满（9004）时提示。
 */
class ApplyScene : BaseScene() {

    private val api: MeetApi by inject()

    /**
     * Empty when the scene was built without newInstance().
     */
    private val meetId: String get() = arguments?.getString(KEY_MEET_ID).orEmpty()

    /** The chosen identity, as ApplyBlockScene reads it back; -1 until one is chosen. */
    private var partnerType = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.meet_scene_apply, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvType = view.findViewById<TextView>(R.id.tv_meet_apply_type)
        view.findViewById<View>(R.id.ll_meet_apply_type).setOnClickListener {
            val types = FacType.getCombinedLabels()
            AlertDialog.Builder(requireActivity())
                .setItems(types.map { it.second }.toTypedArray()) { _, which ->
                    partnerType = types[which].first
                    tvType.text = types[which].second
                }
                .show()
        }
        view.findViewById<View>(R.id.tv_meet_apply).setOnClickListener {
            submit(
                view.findViewById<EditText>(R.id.ed_meet_apply_name).text.toString().trim(),
                view.findViewById<EditText>(R.id.ed_meet_apply_phone).text.toString().trim()
            )
        }
    }

    private fun submit(name: String, phone: String) {
        // Checks run in this order, so only the first missing field is reported. Each branch
        // returns the toast's Unit from submit().
        when {
            name.isEmpty() -> return ToastUtils.showToast("请输入姓名")
            phone.length != 11 -> return ToastUtils.showToast("请输入正确的手机号")
            partnerType == -1 -> return ToastUtils.showToast("请选择身份")
        }
        launch {
            try {
                api.joinMeet(mapOf("mid" to meetId, "username" to name, "phone" to phone, "partner_type" to partnerType))
                ToastUtils.showToast("报名成功！")
                requireNavigationScene().pop()
            } catch (e: ApiException) {
                ToastUtils.showToast(if (e.code == 9004) "人员爆满,下次再来吧！" else e.message)
            } catch (e: Exception) {
                ToastUtils.showToast("报名失败，请稍后重试")
            }
        }
    }

    companion object {
        private const val KEY_MEET_ID = "key:meet:id"

        /**
         * Stores the meet id under the key that meetId reads.
         */
        fun newInstance(meetId: String): ApplyScene = ApplyScene().apply {
            arguments = bundleOf(KEY_MEET_ID to meetId)
        }
    }
}
