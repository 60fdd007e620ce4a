package com.velvonix.ui.activity

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.mvp.contract.DutyContract
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvonix.common.BaseActivity2
import com.velvonix.library.Logger
import com.velvonix.library.config.entrustTagOptions
import com.velvonix.library.config.entrustTypeOptions
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp_new.bean.TaskDetailBean
import com.velvonix.mvp_new.bean.TaskPutBean
import com.velvonix.mvp_new.bean.vo.IPayVo
import com.velvonix.ui.holder.JalroMex
import com.velvonix.ui.yunxin.session.sessionItem.PushFactoryItem
import com.velvonix.utils.buildIconFromName
import com.velvonix.utils.buildIonicon
import com.velvonix.utils.orDefault
import com.velvonix.utils.substringToInt
import com.velvonix.v2.R
import com.mikepenz.iconics.typeface.library.ionicons.Ionicons
import kotlinx.android.synthetic.main.activity_entrust_detail.*
import kotlinx.android.synthetic.main.layout_detail_head.*
import kotlinx.android.synthetic.main.layout_detail_middle.*
import kotlinx.android.synthetic.main.layout_entrust_proposers.*
import kotlinx.android.synthetic.main.simple_recycle_view.*

@Deprecated(message = "since v2")
class EntrustDetailActivity : BaseActivity2<DutyContract.DutyPresenter<DutyContract.DutyView>, DutyContract.DutyView>(), DutyContract.DutyView {
		var licensedRelease: Boolean = false

		private val typeActions: MutableMap<Int, JalroMex.BottomAction> = mutableMapOf()

		override val secondaryHolder: JalroMex.BottomActionBean by lazy {
				JalroMex.BottomActionBean(-1, buildIonicon(Ionicons.Icon.ion_ios_trash_outline), "删除", R.color.gray) {
						finish()
				}
		}

	override val defaultHolder: JalroMex.BottomActionBean by lazy {
		val icon = Ionicons.Icon.ion_edit
		val editor = buildIonicon(icon)
		JalroMex.BottomActionBean(-1, editor, "开启悬赏", R.color.gray) {
				launchEdit()
		}
	}

		override val headerContainer: ViewGroup? by lazy {
				findViewById<ViewGroup>(R.id.ll_entrust_bottom_container)
		}

		override val refreshLayout: SwipeRefreshLayout? by lazy {
				findViewById<SwipeRefreshLayout>(R.id.fragment_trust_layout)
		}


		override fun <T> onSuccess(bean: T?){
				if(bean is TaskDetailBean) {
						Logger.log("TaskDetailBean :${bean}")
						operation.share?.text = bean.task?.content ?: "工业园通欢迎您"
						operation.share?.title = bean.task?.task_title ?: "工业园通"
						operation.share?.targetUrl = "https://m.plant-hub.example/#/task/task-detail/${bean.task?.taid ?: ""}"
						operation.share?.image = bean.user?.head_img ?: ""
						val vo = bean as IPayVo
						// The item counts as paid if either spread time field parses to a positive
						// number or paystatus is 1. Values that don't parse count as 0.
						operation.paid = (vo.spreadtime?.toIntOrNull() ?: 0) > 0 ||
								(vo.spread_time?.toIntOrNull() ?: 0) > 0 ||
								(vo.paystatus ?: -1) == 1
						bean.task?.let{ task->
								licensedRelease = task.release_type == "3" && task.is_license == "1"
								operation.userId = task.userid
								// error() throws IllegalStateException when taid is null, which
								// stops the rest of this binding.
								operation.taskId = task.taid ?: error("task 没有 id")
								// This defaults to the task owner. For the publisher it is
								// replaced below by the accepted applicant.
								operation.targetUserId = bean.task?.userid ?: ""
								tv_detail_title.text = task.task_title
								tv_detail_publish_time.text = "发布时间：" + orDefault(task.update_time, "未知") + " "
								tv_detail_number.text = "信息编号：" + orDefault(task.taid, "没有编号") + " "
								if(isPublisher) {
										button_enstrust_or_service.visibility = View.GONE
								} else {
										val isIdEmpty: Boolean = isEmpty2(appComponent.account.getUserInfo()?.id)
										if(!isIdEmpty && task.userid == appComponent.account.getUserInfo()?.id) {
												button_enstrust_or_service.text = "这是您发布的任务哦!"
												button_enstrust_or_service.setOnClickListener(null)
										}

								}
								task.task_tag?.let {
										if(it.isEmpty()) {
												fl_entrust_tags.visibility = View.GONE

										} else {
												fl_entrust_tags.visibility = View.VISIBLE
												// Tags that don't parse, or fall outside
												// entrustTagOptions, become index -1 or a missing
												// index and are dropped.
												fl_entrust_tags.adapter = EntrustTagAdapter(it.mapNotNull { entrustTagOptions.getOrNull(it.toIntOrNull() ?: -1) })
										}
								}

								tv_trust_tag.text = HtmlCompat.fromHtml("发布方式: <font color='#4AC765'>${statusLabel(task.release_type?.toIntOrNull())}</font>", 0)
								tv_trust_money.text = HtmlCompat.fromHtml("悬赏金：<font color='#FA0017'>${orDefault(task.task_price, "0")}元" + "</font>", 0)
								// task_type values are 1-based, so "1" maps to
								// entrustTypeOptions[0].
								tv_entrust_people.text = "悬赏对象：${task.task_type?.mapNotNull { entrustTypeOptions.getOrNull(it.substringToInt() - 1) }?.joinToString(" ")} "
								// With release_type "1" no deposit applies, so the rate, amount
								// and status all show zero or "none" whatever task.payment holds.
								tv_trust_pay_percent.text = "诚意金比例: ${if(task.release_type == "1") "0" else task.payment}%"
								tv_trust_pay_money.text = if(task.release_type == "1") "诚意金0元 " else "诚意金: ${orDefault(task.paid, "0")}元"
								tv_trust_pay_status.text = "缴纳情况: ${if(task.release_type == "1") "无需缴纳"
								else
										when(task.pay_status) {
								"0" -> "诚意金未缴纳"
								"1" -> "诚意金已支付"
								"2" -> "尾款已支付"
								"3" -> "诚意金已退"
								"4" -> "诚意金未退"
								else -> ""
								}}"
								tv_trust_validate.text = if(isEmpty2(task.validity_time)) "任务有效期: 暂无"
								else "任务有效期: ${orDefault(task.validity_time, "0")}天"

								tv_trust_pay_time.text = if(isEmpty2(task.payment_time)) "付款期限: 暂无"
								else "付款期限: ${orDefault(task.payment_time, "0")}天"

								tv_entrust_location.text = "地址:${task.province}${task.city}${task.area}"
								entrust_details.text = orDefault(task.content, "暂无") + " "
						}
						bean.user?.let { user ->
								user.head_img?.let {img->
										iv_detail_icon.setOnClickListener{
												onImageClick(this, img, it)
										}
								}
								val item = PushFactoryItem().apply {
										// A non-numeric taid becomes 0.
										infoId = bean.task?.taid?.toIntOrNull() ?: 0
										infoImage = ""
										infoTitle = bean.task?.task_title ?: ""
										type = 1004
								}
								operation.pushItem = item
								// The list is cleared before the phone is added, so repeated
								// refreshes don't pile up numbers.
								operation.phones?.clear()
								user.phone?.let { operation.phones?.add(it) }

								Glide.with(this).load(user.head_img).t().apply(RequestOptions.c1())
										.C0(R.drawable.ic_place_holder_new)
										.y(R.drawable.ic_place_holder_new)
										.into(DrawableImageViewTarget(iv_detail_icon))
								tv_detail_name.text = "发布人:${user.username}"
						}
						val txt = rv_proposer_count
						txt.text = (bean.put?.size?.toString() ?: "0")
						(txt.background as? GradientDrawable)?.setColor(0xFF2195F3.toInt())
						// The applicant whose user_id matches the task's task_userid. When
						// present, the task counts as taken, and it drives the button text, the
						// operation panel and the bottom actions below.
						val specialProposer =
								bean.put?.find{task_put_bean->
										bean.task?.task_userid == task_put_bean.user_id
								}
						//是否显示个案
						val showPutList = specialProposer?.let {
								// A publisher or service viewer of a taken task sees only that
								// applicant. Everyone else sees every applicant, or an empty list
								// when put is null.
								if(isPublisher || isService) listOf(it) else null
						} ?: bean.put ?: listOf()
						(simple_recycle_view.adapter as BaseQuickAdapter<TaskPutBean, BaseViewHolder>).run {
								p1(showPutList)
						}

						if(specialProposer != null && (isPublisher || isService)) {
								ll_proposal_operate.visibility = View.VISIBLE
								val icon = buildIconFromName("ion-ios-clock-outline", color = com.velvonix.library.exts.getColor(R.color.colorAccent))
								tv_task_communicate_record.setCompoundDrawables(icon, null, null, null)
								tv_task_communicate_record.setOnClickListener {
										onRunClick(bean, this, it)
								}
						} else {
								ll_proposal_operate.visibility = View.GONE
						}
						//是否已经申请任务
						val isMine = bean.put?.any { it.user_id == appComponent.account.getUserInfo()?.id ?: "-1" } ?: false
						// The button text is set in order: applied, closed, taken, then revoked. A
						// later state overwrites an earlier one, so "revoked" wins when all
						// applications have status "4".
						if(isMine) {
								button_enstrust_or_service.text = "任务已经申请"
								button_enstrust_or_service.setOnClickListener(null)
						}

						if(isPublisher) {
								operation.updateBean = bean.updateBean
						}

						when {
								isPublisher && bean.task?.task_status == "4" -> {
										button_enstrust_or_service.text = "任务已关闭"

										if(specialProposer == null) {
												// A closed task with no accepted applicant puts the
												// reopen action back in the first bottom slot.
												bottomItems.set(0, JalroMex.BottomActionBean(-1, buildIonicon(Ionicons.Icon.ion_edit), "开启悬赏", R.color.gray) {
														launchEdit()
												})
										}
								}

								isPublisher && specialProposer == null -> {
										// The default is only set when it differs, so repeated
										// refreshes leave the slot alone.
										if(bottomItems[0] != defaultHolder) {
												bottomItems.set(0, defaultHolder)
										}

								}
						}
						specialProposer?.run {
								if(isPublisher) {
										operation.targetUserId = user_id
										// A null phone is stored as an empty string, so the list
										// always has exactly one entry.
										operation.phones = mutableListOf(phone ?: "")
								}
								if(user_id == appComponent.account.getUserInfo()?.id) {
										button_enstrust_or_service.text = "您已经通过申请"
								} else {
										button_enstrust_or_service.text = "任务已被接取"
								}
								button_enstrust_or_service.setOnClickListener(null)
						}
						bean.put?.run {
								// The isNotEmpty check is needed because all{} on an empty list is
								// true, which would mark a task with no applicants as revoked.
								if(isNotEmpty() && all { it.status == "4" }) {
										button_enstrust_or_service.text = "任务已撤销"
										button_enstrust_or_service.setOnClickListener(null)
								}
						}

						specialProposer?.let {
								Logger.log("run task -> ${bean.run}")
								if(isPublisher) bean.run?.run_type_task_arr?.also {
										Logger.log("need load run_type_task_arr: $it")
										bindTypeHolders(it)
								}
								if(isService) bean.run?.run_type_service_arr?.also {
										Logger.log("need load run_type_service_arr: $it")
										bindTypeHolders(it)
								}
						}
						// This runs last so the bottom bar renders bottomItems after every
						// replacement above.
						jalroMex.bindActions(ll_entrust_bottom_container, bottomItems)
				}
		}


}
