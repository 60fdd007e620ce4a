/*
 * The dialog's content comes from UpdateData, falling back to UpdateStore, and the dialog closes
 * at once if neither has a record. Every exit goes through answer, which replies to the CC call id
 * stored by create. The answered flag makes that reply happen at most once, and onDestroyView
 * sends a failure if no reply has been sent yet.
 */
package com.velvonix.v2.component.update.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.app.library.arch.BaseDialogScene
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.velvonix.utils.startDownloadService
import com.velvonix.v2.component.update.R
import com.velvonix.v2.component.update.data.UpdateData
import com.velvonix.v2.component.update.data.UpdateStore
import org.koin.core.component.inject

/**
 * 升级弹窗：显示最近一次检查到的新版本 {version, url, content, force}（本次运行的 UpdateData，
 * 进程重启后为 UpdateStore 的记录）。立即升级时下载安装包；强制升级不能关闭。
 * 由 [create] 打开时，关闭即回复那次调用：开始升级为成功，否则为失败。
 */
class UpdateDialogScene : BaseDialogScene() {

    private val updateData: UpdateData by inject()
    private val updateStore: UpdateStore by inject()

    /**
     * Set by the first reply, so later calls, such as the destroy that follows a close, send
     * nothing more.
     */
    private var answered = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_app_update_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The in-memory data of this run wins over the stored record.
        val info = updateData.value ?: updateStore.load()
        if (info == null) {
            // nothing newer was found
            close(false)
            return
        }
        // A missing "force" makes the update optional. A missing url becomes an empty string,
        // which is still passed to the download service.
        val force = info.get("force")?.asBoolean == true
        val url = info.get("url")?.asString.orEmpty()
        view.findViewById<TextView>(R.id.tv_update_title).text = "发现新版本 " + info.get("version")?.asString.orEmpty()
        view.findViewById<TextView>(R.id.tv_app_update_content).text = info.get("content")?.asString.orEmpty()
        // With force on, the close icon, the "next time" text and line2 are hidden, which leaves
        // the update button as the only exit.
        listOf(R.id.iv_update_close, R.id.tv_app_update_next_time, R.id.line2).forEach {
            view.findViewById<View>(it).isVisible = !force
        }
        view.findViewById<View>(R.id.iv_update_close).setOnClickListener { close(false) }
        view.findViewById<View>(R.id.tv_app_update_next_time).setOnClickListener { close(false) }
        view.findViewById<View>(R.id.tv_app_update_now).setOnClickListener {
            // The download is requested before the reply, so a caller that hears success knows the
            // service was already asked to start.
            requireActivity().startDownloadService(url, "升级")
            // a forced update keeps the dialog over the app while it downloads
            if (force) answer(true) else close(true)
        }
    }

    override fun onDestroyView() {
        // Catches dismissal by any other route by sending failure when no reply was sent yet.
        // After a forced update's success reply, this sends nothing.
        answer(false)
        super.onDestroyView()
    }

    private fun close(updating: Boolean) {
        answer(updating)
        dismiss()
    }

    /** Answers the call that opened this dialog, once. */
    private fun answer(updating: Boolean) {
        // Without a call id, meaning the dialog was not opened through create, nothing is sent and
        // answered stays false.
        val callId = arguments?.getString(KEY_CALL_ID) ?: return
        if (answered) return
        answered = true
        CC.sendCCResult(callId, if (updating) CCResult.success() else CCResult.error("update dismissed"))
    }

    companion object {
        private const val KEY_CALL_ID = "key:update:callId"

        fun create(cc: CC): UpdateDialogScene = UpdateDialogScene().apply {
            // Only the call id is put in the arguments; the content is read from UpdateData or
            // UpdateStore when the view is created.
            arguments = bundleOf(KEY_CALL_ID to cc.callId)
        }
    }
}
