package com.velvonix.ui.fragment

import listener.OnItemChildClickListener
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velvonix.common.getContextOrApplication
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.exts.appendQuery
import com.velvonix.library.exts.buildSpannable
import com.velvonix.library.exts.getColor
import com.velvonix.library.ui.WebPageActivity
import com.velvonix.mvp_new.bean.FactoryBean
import com.velvonix.mvp_new.bean.TaskListBean
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvp_new.bean.vo.IPayVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.mvvm.advertise.PayInfoActivity
import com.velvonix.mvvm.publish.plan.PlantPublishPlanActivity
import com.velvonix.ui.activity.TaskFlowActivity
import com.velvonix.ui.adapter.ResultAdapter
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.GovernmentListType
import com.velvonix.ui.data.TaskListType
import com.velvonix.utils.ScreenUtils
import com.velvonix.utils.inflateView
import com.velvonix.utils.parseIntOrDefault
import com.velvonix.utils.toDataType
import com.velvonix.v2.R
import kotlinx.android.synthetic.main.layout_promotion_sale_confirm.view.csl_parent
import kotlinx.android.synthetic.main.layout_promotion_sale_confirm.view.iv_cover
import kotlinx.android.synthetic.main.layout_promotion_sale_confirm.view.iv_promotion_close
import kotlinx.android.synthetic.main.layout_promotion_sale_confirm.view.tv_confirm
import kotlinx.android.synthetic.main.layout_promotion_sale_confirm.view.tv_promotion_content
import kotlinx.android.synthetic.main.layout_promotion_sale_confirm.view.tv_promotion_help
import kotlinx.android.synthetic.main.mine_publish_edit_sheet.view.tv_cancel

internal class MineOrUserPublishFragment {

    /**
     * 点击处理
     */
    class ChildClickListener(private val fragment: MineOrUserPublishFragment) :
        OnItemChildClickListener {

        @Suppress("unused")
        private fun payForTask(vo: IDataVo) {
            if (vo is TaskListBean) {
                val createType = vo.release_type
                if (createType != null) {
                    fragment.apply {
                        Logger.debug("item $vo")
                        // Unparseable or missing payment falls back to 10, and anything outside
                        // 10..100 throws IllegalArgumentException. For example, "abc" gives 10 and
                        // passes, while "5" or "150" throws before any sheet is shown.
                        val price = vo.payment.parseIntOrDefault(10).also {
                            require(it in 10..100)
                        }
                        val taId = vo.taid.orEmpty()
                        val packName = vo.task_title.orEmpty()
                        val price2 = vo.task_price

                        val dataType = createType.toDataType()
                        val promote = PromoteBean(taId, packName, price2)

                        PayForTaskFragment.newInstance(dataType, price, promote).U3(
                            requireActivity().supportFragmentManager,
                            "PayForTaskFragment"
                        )
                    }
                }
            }
        }

        @Suppress("unused")
        private fun showPromotionSaleDialog(vo: IDataVo) {
            Logger.debug("promotion sale ")
            if (vo is FactoryBean) {
                val contentView = fragment.requireActivity().inflateView(
                    R.layout.layout_promotion_sale_confirm
                )

                contentView.apply {
                    tv_confirm.background = createRoundedBackground(Color.parseColor("#D72500"))

                    tv_cancel.background = createRoundedBackground(Color.parseColor("#999999"))

                    csl_parent.background = createRoundedBackground(getColor(R.color.white))

                    iv_promotion_close.setOnClickListener {
                        fragment.dialog?.dismiss()
                    }
                }

                val sdState = vo.sdState
                // The dialog is stored on the fragment before the buttons are clicked. The close
                // and cancel listeners read fragment.dialog only at click time, so they dismiss
                // this instance.
                fragment.dialog = MaterialDialog.Builder(fragment.requireActivity())
                    .customView(contentView, true)
                    .build()
                // The window background is made transparent so that the rounded backgrounds set
                // above are not drawn over a rectangular window.
                fragment.dialog?.window?.setBackgroundDrawable(
                    ColorDrawable(getColor(R.color.transparent))
                )

                // sdState 0 shows the image cover, 1 shows the active state, 2 shows the expired
                // state, and 3 throws. Any other value builds the dialog but never shows it.
                when (sdState) {
                    0 -> {
                        contentView.apply {

                            tv_cancel.setOnClickListener { fragment.dialog?.dismiss() }
                            csl_parent.visibility = View.GONE
                            iv_cover.apply {
                                visibility = View.VISIBLE
                                setImageResource(R.drawable.ic_promotion_sale)
                                // Touch coordinates are turned into fractions of the cover's
                                // measured size, so the hit zones scale with the image. For
                                // example, a tap at (540, 1700) on a 1080×1800 cover gives x = 0.5
                                // and y ≈ 0.94.
                                setOnTouchListener { view: View, event: MotionEvent ->
                                    val y = event.y / view.measuredHeight
                                    val x = event.x / view.measuredWidth
                                    Logger.debug("event $event -> $x ,$y")
                                    // Only ACTION_DOWN is handled and consumed. Every other action
                                    // returns false, so the action fires once per touch.
                                    if (event.action == MotionEvent.ACTION_DOWN) {
                                        when {
                                            // The top 80% opens the web page whatever x is.
                                            // Because y is checked first, only the bottom strip is
                                            // split left and right.
                                            y <= 0.8 -> {
                                                val url = "https://app.platform.example/pages/201910/xianshifuwu.html"
                                                    .appendQuery(
                                                        "id" to vo.dataVo.id,
                                                        "type" to vo.dataVo.dataType.index.toString()
                                                    )
                                                WebPageActivity.start(this@ChildClickListener.fragment, url, "", 100)
                                            }
                                            // In the bottom 20%, the right half (x > 0.5) opens
                                            // the promotion sheet and the left half only closes
                                            // the dialog. At exactly x = 0.5 the tap counts as
                                            // left.
                                            x > 0.5 -> {
                                                this@ChildClickListener.fragment.dialog?.dismiss()
                                                PromotionSaleFragment.newInstance(
                                                    vo.dataVo.id, vo.dataVo.dataType.index
                                                ).U3(
                                                    this@ChildClickListener.fragment.requireActivity().supportFragmentManager,
                                                    "PromotionSaleFragment"
                                                )
                                            }
                                            else -> this@ChildClickListener.fragment.dialog?.dismiss()
                                        }
                                        true
                                    } else false
                                }
                            }
                        }
                        fragment.dialog?.show()
                        Logger.debug(
                            "promotionSaleDialog " +
                                    "${fragment.dialog?.x()} , " +
                                    "${fragment.dialog?.l()}"
                        )
                    }

                    else -> {
                        contentView.apply {
                            // This prefix is used only by state 2. State 1 sets its own text.
                            val evalContent = "您开启的7天限时信息"
                            when (sdState) {
                                1 -> {
                                    tv_confirm.visibility = View.VISIBLE
                                    tv_cancel.visibility = View.GONE
                                    tv_confirm.setText("已成交")

                                    tv_confirm.setOnClickListener { view ->
                                        confirmDeal(fragment, vo, view)
                                    }

                                    // LinkMovementMethod is set before the title span is appended,
                                    // so that taps on the span reach it.
                                    tv_promotion_content.movementMethod = LinkMovementMethod()
                                    tv_promotion_content.setText("您的7天限时信息")
                                    tv_promotion_content.append(
                                        vo.title.orEmpty().buildSpannable(
                                            OpenDataVoSpan(this@ChildClickListener.fragment, vo)
                                        )
                                    )
                                    tv_promotion_content.append("已开启，如已成交可在此提交反馈！")

                                    tv_promotion_help.setText(
                                        "温馨提示： \n如已成交，平台正式收取限时服务费，感谢您的信任！"
                                    )
                                    fragment.dialog?.show()
                                }
                                2 -> {
                                    tv_confirm.visibility = View.VISIBLE
                                    tv_cancel.visibility = View.VISIBLE

                                    tv_confirm.setText("已完成")
                                    tv_cancel.setText("未成交")

                                    tv_confirm.setOnClickListener { view ->
                                        confirmDealFromExpired(fragment, vo, view)
                                    }

                                    tv_cancel.setOnClickListener { view ->
                                        rejectDealFromExpired(fragment, vo, view)
                                    }

                                    tv_promotion_content.movementMethod = LinkMovementMethod()
                                    tv_promotion_content.setText(evalContent)
                                    tv_promotion_content.append(
                                        vo.title.orEmpty().buildSpannable(
                                            OpenDataVoLinkSpan(this@ChildClickListener.fragment, vo)
                                        )
                                    )
                                    tv_promotion_content.append("已到期，您可再次反馈，是否已成交？")

                                    tv_promotion_help.setText(
                                        "温馨提示： \n如未成交，您所支付的技术服务费将立即退回至您的余额。\n如已成交，平台正式收取技术服务费，感谢您的信任！\n如到期30天仍未提交反馈，平台将默认为已成交！"
                                    )
                                    fragment.dialog?.show()
                                }
                                3 -> {
                                    // State 3 must not reach this method. Showing the dialog for
                                    // it throws IllegalStateException on the click.
                                    throw IllegalStateException("finish can not show ")
                                }
                            }
                        }
                    }
                }
            }
        }

        @Suppress("unused")
        private fun openPublishPlan(vo: IDataVo) {
            val createPlan: Boolean
            val isGov: Boolean
            val canToHome: Boolean
            val isSellResult = (FactorySellDataType == fragment.selectDataType)
            val isRentResult = (FactoryRentDataType == fragment.selectDataType)
            val isBuyResult = (FactoryBuyDataType == fragment.selectDataType)
            val isBorrowResult = (FactoryBorrowDataType == fragment.selectDataType)
            when {
                // Reached only when the type is none of the four factory types. In that case
                // isSellResult and isRentResult are both false, so canToHome ends up equal to
                // isGov.
                !isSellResult && !isRentResult && !isBuyResult && !isBorrowResult -> {
                    createPlan = true
                    isGov = GovernmentListType == fragment.selectDataType
                    canToHome = (isGov || isSellResult || isRentResult)
                }
                // 出售、出租、求购等类型：有执照时进入发布计划
                else -> {
                    // For the four factory types, a non-FactoryBean item is ignored. The publish
                    // plan opens only when is_license parses to 1, and either way this method ends
                    // here.
                    val item = vo as? FactoryBean ?: return
                    if (item.is_license?.toIntOrNull() == 1) {
                        PlantPublishPlanActivity.start(
                            fragment.requireActivity(), vo.dataVo.id, fragment.selectDataType
                        )
                    }
                    return
                }
            }
            // canToList is always true, so action 1 always opens the promote sheet.
            val canToList = true
            // Items that are not IPayVo open nothing.
            if (vo is IPayVo) {
                V2PayPushSelectFragment.newInstance(
                    canToHome, createPlan, isGov, null, null
                )
                    .setDismissCallback { _, onAction ->
                        when (onAction) {
                            // Action 0 checks for images first. Without one, the positive button
                            // goes to setName with the item id. With one, pay info opens only when
                            // canToHome is true.
                            0 -> {
                                // 判断图片
                                if (!vo.dataVo.isImageExist) {
                                    MaterialDialog.Builder(getContextOrApplication(fragment))
                                        .title("温馨提示")
                                        .content("您还没上传图片哦！")
                                        .negativeText("取消")
                                        .negativeColor(getColor(R.color.secondaryText))
                                        .positiveText("立即上传")
                                        .onPositive { _, _ ->
                                            fragment.getPresenter()
                                                ?.setName(vo.dataVo.id)
                                        }
                                        .show()
                                } else {
                                    // 去详情
                                    if (canToHome) {
                                        openPayInfo(vo)
                                    }
                                }
                            }
                            1 -> {
                                if (canToList) {
                                    // 去创建
                                    openPromote(vo)
                                }
                            }
                        }
                    }
                    .U3(
                        fragment.requireActivity().supportFragmentManager,
                        "V2PayPushSelectFragment"
                    )
            } else {
                return
            }
        }

        @Suppress("unused")
        private fun openTaskFlow(vo: IDataVo) {
            // A FactoryBean whose real id is null or blank opens nothing.
            val taId = (vo as? FactoryBean)
                ?.real
                ?.id
                ?.takeIf(String::isNotBlank)
                ?: return
            TaskFlowActivity.start(
                fragment.requireActivity(), DataParamsVo(
                    TaskListType, taId
                ), emptyList()
            )
        }

        @Suppress("unused")
        private fun openPayInfo(vo: IDataVo) {
            // This throws if the fragment is not attached to an activity.
            PayInfoActivity.start(
                fragment.activity!!, vo.dataVo.id, vo.dataVo.dataType, true
            )
        }

        @Suppress("unused")
        private fun openPromote(vo: IDataVo) {
            PromoteItemFragment.newInstance(
                fragment.selectDataType, vo.promote
            ).U3(
                fragment.requireActivity().supportFragmentManager, "promote"
            )
        }

        /**
         * sdState 1 is the only state treated as an active time-limited service. It blocks both
         * closing and deleting.
         */
        private fun isTimeLimitServiceActive(vo: IDataVo): Boolean {
            val bean = vo as? FactoryBean
            return bean != null && bean.sdState == 1
        }

        @Suppress("unused")
        private fun closeInfo(vo: IDataVo) {
            if (isTimeLimitServiceActive(vo)) {
                ToastUtils.showToast("请先完成限时服务后再关闭")
                return
            }
            val content = buildString {
                append("该信息关闭后将不再对外显示。")
                // An item counts as promoted when paystatus is 1 or either spread time parses to a
                // positive int. A null or unparseable value counts as 0: "3" counts, "abc" does
                // not.
                if (vo is IPayVo &&
                    (vo.paystatus == 1 || vo.spreadtime?.toIntOrNull() ?: 0 > 0 || vo.spread_time?.toIntOrNull() ?: 0 > 0)
                ) {
                    append("当前您的信息处于推广期内,该操作将结束推广并不予退还推广费。")
                }
                // The deposit refund line is added only when real.type is exactly "1". A null real
                // adds nothing.
                val hasLicense = (vo as? FactoryBean)?.real?.type == "1"
                if (hasLicense) {
                    append("另外，您支付的“保真金”将在2个工作日内退还到余额账户。")
                }
            }
            MaterialDialog.Builder(getContextOrApplication(fragment))
                    .title("确定关闭?")
                    .content(content)
                    .positiveText("确定关闭")
                    .negativeText("考虑一下")
                    .positiveColor(getColor(R.color.secondaryText))
                    .titleGravity(GravityEnum.CENTER)
                    .contentGravity(GravityEnum.CENTER)
                    .buttonsGravity(GravityEnum.CENTER)
                .onPositive { _, _ -> fragment.getPresenter()?.setRemark(vo.dataVo.id) }
                .onNegative { dialog, _ -> dialog.dismiss() }
                .show()
        }

        @Suppress("unused")
        private fun deleteInfo(vo: IDataVo) {
            if (isTimeLimitServiceActive(vo)) {
                ToastUtils.showToast("请先完成限时服务后再关闭")
                return
            }
            val content = buildString {
                append("该信息删除后将不再对外显示。")
                // Unlike closing, deleting also treats a FactoryBean shown in the banner as paid,
                // even without paystatus or spread time.
                val isPaid = (vo is IPayVo &&
                        (vo.paystatus == 1 || vo.spreadtime?.toIntOrNull() ?: 0 > 0 || vo.spread_time?.toIntOrNull() ?: 0 > 0)
                        ) || (vo as? FactoryBean)?.isInBanner == true
                if (isPaid) {
                    append("当前您的信息处于推广期内,该操作将结束推广并不予退还推广费。")
                }
                val hasLicense = (vo as? FactoryBean)?.real?.type == "1"
                if (hasLicense) {
                    append("另外，您支付的“保真金”将在2个工作日内退还到余额账户。")
                }
            }
            MaterialDialog.Builder(getContextOrApplication(fragment))
                    .title("确定删除?")
                    .content(content)
                    .positiveText("确定删除")
                    .negativeText("考虑一下")
                    .positiveColor(getColor(R.color.secondaryText))
                    .titleGravity(GravityEnum.CENTER)
                    .contentGravity(GravityEnum.CENTER)
                    .buttonsGravity(GravityEnum.CENTER)
                .onPositive { _, _ -> fragment.getPresenter()?.setHint(vo.dataVo.id) }
                .onNegative { dialog, _ -> dialog.dismiss() }
                .show()
        }

        @Suppress("unused")
        private fun editPromoteTime(vo: IDataVo) {
            // Promoted items must confirm before going to setName, since the promotion end time
            // stays the same. All other items go to setName directly.
            if (vo is IPayVo &&
                (vo.paystatus == 1 || vo.spreadtime?.toIntOrNull() ?: 0 > 0 || vo.spread_time?.toIntOrNull() ?: 0 > 0)
            ) {
                MaterialDialog.Builder(getContextOrApplication(fragment))
                    .title("温馨提示")
                    .content("修改后推广到期时间不变，确定修改吗？")
                    .negativeText("取消编辑")
                    .negativeColor(getColor(R.color.secondaryText))
                    .positiveText("确定修改")
                    .onPositive { _, _ -> fragment.getPresenter()?.setName(vo.dataVo.id) }
                    .show()
            } else {
                fragment.getPresenter()?.setName(vo.dataVo.id)
            }
        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            Logger.debug("onSimpleItemChildClick $adapter : pos = $position")
            // getOrNull covers a stale position past the end of the data. A row that is not an
            // IDataVo is ignored without logging.
            val data = adapter.data.getOrNull(position) as? IDataVo
            if (data != null) {
                Logger.debug("onSimpleItemChildClick $data")
                // The selected id is recorded before dispatch. It is updated even when the clicked
                // view matches no branch below.
                fragment.selectedUserId = data.dataVo.id
                when (view.id) {
                    ResultAdapter.ObravioTag.PublishPlanTag.viewId,
                    ResultAdapter.ObravioTag.PublishPlanAltTag.viewId -> {
                        openPublishPlan(data)
                    }

                    ResultAdapter.ObravioTag.EditTimeTag.viewId -> {
                        val isSell = (FactorySellDataType == fragment.selectDataType)
                        val isRent = (FactoryRentDataType == fragment.selectDataType)
                        val isBuy = (FactoryBuyDataType == fragment.selectDataType)
                        val isBorrow = (FactoryBorrowDataType == fragment.selectDataType)
                        // The edit sheet appears only for the four factory types when is_license
                        // parses to 1. Everything else goes to editPromoteTime.
                        var showDialog = when {
                            isSell || isRent || isBuy || isBorrow -> {
                                // Within the four factory types, a non-FactoryBean row does
                                // nothing at all.
                                val item = (data as? FactoryBean) ?: return
                                item.is_license?.toIntOrNull() == 1
                            }
                            else -> false
                        }

                        if (showDialog) {
                            // This sheet is added to the child fragment manager, while the other
                            // sheets here use the activity's manager.
                            PublishFragmentFactory.PublishEditSheet.FACTORY.create4().apply {
                                setBindAction(
                                    PublishEditDialogListener(fragment, data, this@ChildClickListener)
                                )
                            }
                                .U3(fragment.childFragmentManager, "EditBottomDialog")
                        } else {
                            editPromoteTime(data)
                        }
                    }

                    ResultAdapter.ObravioTag.DeleteTag.viewId -> deleteInfo(data)

                    ResultAdapter.ObravioTag.SaveFieldTag.viewId -> fragment.getPresenter()
                        ?.saveField(data.dataVo.id, fragment.accountId.orEmpty())

                    ResultAdapter.ObravioTag.CloseTag.viewId -> closeInfo(data)

                    ResultAdapter.ObravioTag.SubmitTag.viewId -> fragment.getPresenter()
                        ?.submitData(data.dataVo)

                    ResultAdapter.ObravioTag.SetNameTag.viewId -> fragment.getPresenter()
                        ?.setName(data.dataVo.id)

                    ResultAdapter.ObravioTag.SetTitleTag.viewId -> fragment.getPresenter()
                        ?.setTitle(data.dataVo.id)

                    ResultAdapter.ObravioTag.SetUnitTag.viewId -> fragment.getPresenter()
                        ?.setUnit(data.dataVo.id)

                    ResultAdapter.ObravioTag.TaskFlowTag.viewId,
                    ResultAdapter.ObravioTag.TaskFlowAltTag.viewId,
                    -> openTaskFlow(data)

                    R.id.promotion_id -> showPromotionSaleDialog(data)

                    R.id.tv_operate_pay_task -> payForTask(data)

                    else -> Logger.warn("没有可以处理的操作 for $position : $view")
                }
            }


        }

        companion object {
            private fun createRoundedBackground(color: Int): GradientDrawable {
                return GradientDrawable().apply {
                    // The corner radius is 4dp converted to pixels, so it looks the same at every
                    // screen density.
                    cornerRadius = ScreenUtils.dpToPx(4f)
                    setColor(color)
                }
            }

            /**
             * Marks the deal as done (status 1). The dialog is dismissed before the update is
             * sent.
             */
            private fun confirmDeal(
                fragment: MineOrUserPublishFragment,
                item: IDataVo,
                view: View
            ) {
                fragment.apply {
                    dialog?.dismiss()
                    mineViewModel.updateDealStatus(
                        item.dataVo.id, item.dataVo.dataType.index, 1
                    )
                }
            }

            /**
             * Also sends status 1, but after the update is requested, not before.
             */
            private fun confirmDealFromExpired(
                fragment: MineOrUserPublishFragment,
                item: IDataVo,
                view: View
            ) {
                fragment.apply {
                    mineViewModel.updateDealStatus(
                        item.dataVo.id, item.dataVo.dataType.index, 1
                    )
                    dialog?.dismiss()
                }
            }

            /**
             * Sends status 0 for a deal that was not closed, then dismisses the dialog.
             */
            private fun rejectDealFromExpired(
                fragment: MineOrUserPublishFragment,
                item: IDataVo,
                view: View
            ) {
                fragment.apply {
                    mineViewModel.updateDealStatus(
                        item.dataVo.id, item.dataVo.dataType.index, 0
                    )
                    dialog?.dismiss()
                }
            }


        }

    }

}
