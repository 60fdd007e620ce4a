package com.velvonix.ui.activity

import android.os.Bundle
import android.view.View
import com.velvonix.R
import com.velvonix.common.BaseActivity2
import com.velvonix.common.BasePublishActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.Logger
import com.app.mvp.presenter.TaskDetailPresenter
import com.velvonix.mvp_new.bean.RunTask
import com.velvonix.mvp_new.bean.TaskDetailBean
import com.velvonix.mvp_new.bean.TypeBean
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.ui.data.TaskListType
import com.velvonix.ui.holder.JalroMex.BottomInfoBean
import com.velvonix.ui.holder.JalroMex.BottomItem
import com.velvonix.utils.showImagePreview
import app.mvp.contract.DutyContract

/**
 * 任务详情
 */
@Deprecated("since v2")
open class EntrustDetailActivity :
    BaseActivity2<DutyContract.DutyPresenter<DutyContract.DutyView>, DutyContract.DutyView>(),
    DutyContract.DutyView {

    private val layoutId = R.layout.activity_entrust_detail

    // Action items keyed by the type id delivered with the task
    @Suppress("RemoveExplicitTypeArguments")
    private val actionMap = mapOf<Int, BottomItem>(
        1 to bottomItem {
            id = 1
            name = "detail"
            logo = R.mipmap.details
            isBottom = true
        },
        2 to bottomItem {
            id = 2
            name = "submit"
            logo = R.mipmap.submit
            isBottom = true
        },
        3 to bottomItem {
            id = 3
            name = "print"
            logo = R.mipmap.recording
            isBottom = true
        },
        4 to bottomInfoBean {
            id = 4
            name = "dividing"
            isBottom = false
        },
    )

    override fun getLayoutResId(): Int = layoutId

    override fun createPresenter(): DutyContract.DutyPresenter<DutyContract.DutyView> =
        TaskDetailPresenter(TaskListType.defaultType().filter)

    fun getHolders():Map<Int, BottomItem> = actionMap

    /**
     * 绑定用户的操作按钮，以及对应的ID
     */
    private fun bindTypeHolders(list: List<TypeBean>) {
        bottomItems.clear()
        // Type ids with no entry in actionMap are dropped; a null type_content becomes an empty
        // title.
        val filter = list.mapNotNull {
            // Items are the shared instances from actionMap, so each call overwrites the title and
            // taid left by the previous one, and a repeated type_id adds the same instance twice.
            actionMap[it.type_id]?.apply {
                title = it.type_content ?: ""
                // Only entry 4 is a BottomInfoBean, so only it receives the config's taid.
                if (this is BottomInfoBean)
                    taid = config.taid
            }
        }
        bottomItems.addAll(filter)
    }

    private fun onReloadClick(view: View) {
        getPresenter()?.reload()
    }

    private fun onImageClick(imageUrl: String, view: View) {
        val list = listOf(imageUrl)
        showImagePreview(list)
    }

    /**
     * 查看沟通记录
     */
    private fun onRunClick(operation: Any?, view: View) {
        // Operation must be a TaskDetailBean or the cast fails; a null run opens nothing.
        val bean = operation as TaskDetailBean
        Logger.log("查看沟通记录 -> ${bean.run}")
        bean.run?.apply {
            RunTaskListActivity.start(this@EntrustDetailActivity, run_id)
        }
    }

    // 获得任务记录
    fun getRunTask(): RunTask? = (getOperation() as? TaskDetailBean)?.run

    /** 开始编辑 */
    private fun startEditor() {
        BasePublishActivity.start(asBaseActivity(), DataParamsVo(taskId, config.taid), Bundle().apply {
            // Null when extras or its "update" entry are absent.
            putSerializable("key4", config.extras?.get("update"))
            putBoolean("key5", true)
        })
    }

    private fun statusLabel(status: Int?): String =
        when (status) {
            1 -> "无条件发布"
            2 -> "预付赏金"
            3 -> "平台担保"
            else -> "未知"
        }
}
