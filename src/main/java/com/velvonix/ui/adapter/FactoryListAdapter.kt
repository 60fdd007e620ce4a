/*
 * Binds FactoryBean listings into the plant list item layout and runs the reward-task flow that
 * starts from an item's reward badge. convert hands each item to the companion's loadItem, which
 * fills the title, price, tags, image and badges, and starts a background lookup that dims titles
 * already in the list history cache. Tapping the badge leads through claimRedBag, the RedBagView
 * dialog, requestTask, showProposalDialog and acceptTask, in that order. The companion holds state
 * shared by every adapter instance: the proposalCache Bundle of unsent form input, the injected
 * user session, and a video cover Uri resolved once.
 */
package com.velvonix.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.collection.ArrayMap
import androidx.core.text.HtmlCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers

import com.velvonix.lib.router.Destination
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.velvonix.library.cache.ICache
import com.velvonix.library.exts.buildSpannable
import com.velvonix.library.exts.callPhone
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.exts.lruCacheOf
import com.velvonix.mvp.bean.vo.SettingValues
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.FactoryBean
import com.velvonix.mvvm.widget.RedBagView
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.verifyStatusColors
import com.velvonix.ui.yunxin.session.SessionHelper
import com.velvonix.utils.createColoredTextView
import com.velvonix.utils.getIconForType
import com.velvonix.utils.inflateView
import com.velvonix.utils.isValidServicePhone
import com.velvonix.utils.orDefault
import com.velvonix.v2.R
import span.CenteredImageSpan
import account.session.UserSession

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * coroutineScope runs the history-cache lookups that loadItem launches per item. showOperations
 * picks between two layouts: a verification-status badge with the operations container, or the
 * founder-type badge with the listing tags.
 */
class FactoryListAdapter(
  private val coroutineScope: CoroutineScope,
  private val showOperations: Boolean = false
) : BaseQuickAdapter<FactoryBean, BaseViewHolder>(R.layout.layout_plant_list_item), LoadMoreModule {

  /**
   * Implementing KoinComponent lets `by inject()` resolve UserSession here, and everything in the
   * companion is shared by all adapter instances.
   */
  companion object : KoinComponent {
    // Unsent proposal form input, keyed by field name and task id
    private val proposalCache: Bundle = Bundle()
    private val userService: UserSession by inject()
    /**
     * Resolved on first access, then reused for every item that shows a video tag.
     */
    private val videoUri: Uri by lazy { Destination.ShortVideo.getCoverUri() }

    /**
     * Opens a one-to-one chat with the listing's poster by userid, then closes the reward dialog
     * that offered the action.
     */
    private fun openTalk(context: Context, data: FactoryBean, rewardDialog: MaterialDialog, v: View?) {
      SessionHelper.startP2PSession(context, data.userid)
      rewardDialog.dismiss()
    }

    /**
     * White fill with a 2 px stroke and a 4 px corner radius. loadItem uses it to outline the
     * verification badge in operations mode.
     */
    fun createStrokeBackground(@ColorInt color: Int): GradientDrawable {
      return GradientDrawable().apply {
        this.cornerRadius = 4f
        this.setStroke(2, color)
        this.setColor(getColor(R.color.white))
      }
    }

    /**
     * Sale and buy totals are shown in 万, rent and borrow totals in 万 per year, and any other type
     * falls back to 万; a rent total of "12" is shown as "12万/年".
     */
    fun getUnitSuffix(itemType: Int) = when (itemType) {
      FactorySellDataType.code(), FactoryBuyDataType.code() -> "万"
      FactoryRentDataType.code(), FactoryBorrowDataType.code() -> "万/年"
      else -> "万"
    }

    /**
     * Removes only the three form keys for this task id, so drafts for other tasks stay. The keys
     * are first collected into a list by filter, so the Bundle is not changed while its key set is
     * being iterated.
     */
    private fun acceptTaskOnNext(id: String) {
      ToastUtils.showToast("任务已经申请")
      proposalCache.keySet().filter {
        it == "task:proposal:phone$id" || it == "task:proposal:remark$id" || it == "task:proposal:adv$id"
      }.forEach {
        proposalCache.remove(it)
      }
    }

    /**
     * A logged-in user cannot claim a reward on their own listing; a null userid is compared as
     * "". Users who are not logged in get past this check and see the dialog.
     */
    private fun claimRedBag(data: FactoryBean, tvRedBag: TextView, v: View) {
      val context = v.context
      val isSelf = (data.userid ?: "") == userService.account.currentUser()?.id
      if (userService.isLogin() && isSelf) {
        ToastUtils.showToast("请不要接取自己的悬赏！")
        return
      }

      val redBagView = RedBagView(tvRedBag.context)
      // The badge text "50元" becomes "50元佣金". A badge with blank text, such as the
      // unconfirmed-status badge whose text is set to "", gives "佣金面议".
      redBagView.setRedBagText(tvRedBag.text.toString().removeSuffix("元").takeIf { it.isNotBlank() }?.let { "${it}元佣金" }
        ?: "佣金面议")
      val rewardDialog = MaterialDialog.Builder(context)
        .customView(redBagView, false)
        .show()

      // The transparent window background and 0.5 dim leave only RedBagView's own drawing over a
      // darkened screen.
      rewardDialog.window?.setBackgroundDrawable(ColorDrawable(0))
      rewardDialog.window?.setDimAmount(0.5f)

      // Each action closes the dialog itself, so the dialog never stays open behind the chat, the
      // dialer or the task request.
      redBagView.apply {
        setCloseCallBack { rewardDialog.dismiss() }
        setTalkClick {
          openTalk(context, data, rewardDialog, it)
        }
        setPhoneClick {
          callPhone(context!!, listOf(data.phone ?: ""))
          rewardDialog.dismiss()
        }
        setTaskClick {
          requestTask(it.context, data)
          rewardDialog.dismiss()
        }
      }
    }

    /**
     * Without a taskId nothing is requested. Otherwise the server's task status decides the
     * outcome: 0 means the task is free, any other value throws "任务已在进行中！", and a missing or
     * non-numeric status throws too. Either exception reaches the error callback, which toasts its
     * message.
     */
    private fun requestTask(context: Context, data: FactoryBean) {
      Logger.debug("action 3")
      val taskId = data.real?.taskId ?: ""
      if (taskId.isEmpty()) {
        ToastUtils.showToast("无法获取任务信息")
        return
      }
      BaseCacheRequestImpl.getOrCreate("v2/task/status")
        .get(
          mapOf(
            "task_id" to taskId,
          )
        )
        .map { it: JsonObject ->
          val taskStatus = it.get("data")?.asString?.toIntOrNull() ?: throw IllegalStateException("无法获取任务状态")
          if (taskStatus != 0) {
            throw IllegalStateException("任务已在进行中！")
          } else {
            // When the task is free, the account's facStatus is passed on instead, with -1 when
            // the status is unknown; only 1 opens the proposal form.
            return@map userService.account.status?.facStatus ?: -1
          }
        }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // Only certified service providers may take a reward task
          if (it != 1) {
            MaterialDialog.Builder(context).content("您需要认证成为服务商成功后，才能接取悬赏任务")
              .negativeText("我知道了")
              .positiveText("立即认证")
              .onPositive { _, _ -> SettingValues.CERTIFICATE.handClick() }
              .show()
          } else {
            showProposalDialog(context, taskId)
          }
        }, {
          ToastUtils.showToast(it.message)
        })
    }

    /**
     * proposalDialog is declared before the views are wired so that the close and confirm
     * listeners can reference it. It is assigned at the end, before any click can happen.
     */
    fun showProposalDialog(context: Context, taskID: String) {
      var proposalDialog: MaterialDialog? = null
      val thisApply = inflateView(context, R.layout.layout_fill_proposer_info)

      thisApply.findViewById<ImageView>(R.id.iv_task_proposal_close).setOnClickListener {
        proposalDialog?.dismiss()
      }
      thisApply.findViewById<TextView>(R.id.tv_task_proposal_close).setOnClickListener {
        proposalDialog?.dismiss()
      }
      thisApply.findViewById<TextView>(R.id.tv_task_proposer_ok).apply {
        // mutate() gives this button its own drawable state, so recolouring it does not change
        // other views that use gray_corner_button.
        val gradientDrawable = thisApply.resources.getDrawable(R.drawable.gray_corner_button).mutate()
        if (gradientDrawable is GradientDrawable) {
          gradientDrawable.setColor(Color.parseColor("#c6391d"))
        }
        background = gradientDrawable

      }.setOnClickListener {
        val phoneNumber = thisApply.findViewById<EditText>(R.id.tv_task_proposer_phone).text?.toString() ?: ""
        val phoneRemark = thisApply.findViewById<EditText>(R.id.tv_task_proposer_remark).text?.toString() ?: ""
        val proposer = thisApply.findViewById<EditText>(R.id.tv_task_proposal_adv).text?.toString() ?: ""
        // On valid input the dialog is dismissed first, and its dismiss listener saves the typed
        // text into proposalCache. acceptTaskOnNext then clears those entries only if the server
        // accepts, so a failed request keeps the draft. The `!!` on the current user id throws
        // when no user is signed in.
        if (!phoneNumber.isEmpty2() && phoneNumber.isValidServicePhone()) {
          proposalDialog?.dismiss()
          acceptTask(
            taskID, lruCacheOf(
              "user_id" to userService.account.currentUser()?.id!!,
              "taid" to taskID,
              "remark" to phoneRemark,
              "application" to proposer,
              "phone" to phoneNumber,
            )
          )
        } else {
          ToastUtils.showToast("请输入正确格式的手机号")
        }
      }
      // The cached phone for this task wins. When no entry exists, or isEmpty2 rejects the cached
      // value (for example one saved from an empty field), the account phone is filled in.
      val cachedPhone = proposalCache.getString("task:proposal:phone$taskID")
        ?: userService.account.currentUser()?.phone
      if (!cachedPhone.isEmpty2()) {
        thisApply.findViewById<EditText>(R.id.tv_task_proposer_phone).apply {
          this.setText(cachedPhone)
        }
      } else {
        thisApply.findViewById<EditText>(R.id.tv_task_proposer_phone).apply {
          this.setText(userService.account.currentUser()?.phone)
        }
      }
      thisApply.findViewById<EditText>(R.id.tv_task_proposer_remark).apply {
        this.setText(proposalCache.getString("task:proposal:remark$taskID"))
      }
      thisApply.findViewById<EditText>(R.id.tv_task_proposal_adv).apply {
        this.setText(proposalCache.getString("task:proposal:adv$taskID"))
      }
      proposalDialog?.dismiss()
      // The dismiss listener runs on every way the dialog closes, whether by the close icon, the
      // close text, the confirm button or a system dismissal. So the current field text is always
      // saved under this task id.
      proposalDialog = MaterialDialog.Builder(context)
        .customView(thisApply, true)
        .dismissListener {
          // Keep the typed input so it is restored the next time the dialog opens
          thisApply.apply {
            val phoneNumber = findViewById<EditText>(R.id.tv_task_proposer_phone).text?.toString() ?: ""
            val phoneRemark = findViewById<EditText>(R.id.tv_task_proposer_remark).text?.toString() ?: ""
            val proposer = findViewById<EditText>(R.id.tv_task_proposal_adv).text?.toString() ?: ""
            proposalCache.apply {
              this.putString("task:proposal:phone$taskID", phoneNumber)
              this.putString("task:proposal:remark$taskID", phoneRemark)
              this.putString("task:proposal:adv$taskID", proposer)
            }
          }
        }
        .show()

    }

    /**
     * Posts the proposal to the accept endpoint, with the result delivered on the main thread.
     * Only onNext is overridden, so the confirmation toast and the draft cleanup happen only after
     * a successful response.
     */
    private fun acceptTask(
      taskID: String, params: ArrayMap<String, String>
    ) {
      BaseCacheRequestImpl.getOrCreate("user/dutytask/accept").post(params)
        .compose(RxSchedulers.computationToMainFlowable())
        .subscribe(object : SimpleSubscriber<JsonObject>() {
          override fun onNext(t: JsonObject) {
            super.onNext(t)
            acceptTaskOnNext(taskID)
          }
        })
    }

    /**
     * Only "2" and "受企业委托" map to green. "1", "企业主", null and every other value map to blue.
     */
    fun getFounderTypeColor(foundertype: String?): Int {
      return when (foundertype) {
        "1" -> Color.parseColor("#367bb9")
        "受企业委托" -> Color.parseColor("#38aa73")
        "2" -> Color.parseColor("#38aa73")
        "企业主" -> Color.parseColor("#367bb9")
        else -> Color.parseColor("#367bb9")

      }
    }

    /**
     * "企业主" gets the blue frame and "身份未认证" the grey one; every other value, null included, gets
     * the green frame.
     */
    fun getFactoryEditFrame(fac: String?): Int {
      return when (fac) {
        "企业主" -> R.drawable.blue_edit_frame
        "身份未认证" -> R.drawable.grey_edit_frame
        else -> R.drawable.green_edit_frame
      }
    }

    /**
     * Views are recycled, so every branch below sets visibility, text and colour explicitly.
     * Otherwise a view would keep the state left by the previous item bound to the same holder.
     */
    fun loadItem(
      scope: CoroutineScope,
      holder: BaseViewHolder,
      bean: FactoryBean,
      showOperations: Boolean = false
    ) {
      // Only sell and rent listings count as the factory zone, which controls the tags container
      // and which copy of each badge is shown.
      val isFactoryZone = bean.itemType == FactorySellDataType.code() || bean.itemType == FactoryRentDataType.code()
      val historyKey = bean.itemType.getIconForType() + "-" + bean.cfid
      // The key is stored on the item view so that the async lookup below can tell whether the
      // holder has since been rebound to another item.
      holder.itemView.setTag(R.id.tv_home_refer_build_title, historyKey)
      scope.launch {
        // Items found in the list history cache get a dimmed title
        val cacheId = withContext(Dispatchers.IO) {
          ICache.getListHistoryCache().getString(historyKey)
        }
        // If the holder now shows a different item, the stale result is dropped instead of
        // colouring the wrong title.
        if (holder.itemView.getTag(R.id.tv_home_refer_build_title) != historyKey) return@launch
        if (!cacheId.isEmpty2()) {
          holder.setTextColor(
            R.id.tv_home_refer_build_title, holder.itemView.context.resources.getColor(R.color.secondaryText)
          )
        } else {
          holder.setTextColor(R.id.tv_home_refer_build_title, Color.parseColor("#000000"))
        }
      }
      val dataTask = bean.real
      // The badge is hidden without task data or without a red bag. Status "0" shows the
      // unconfirmed artwork with no text, and status "1" with a positive amount shows the amount.
      holder.getView<TextView>(R.id.iv_plant_price).run price@{
        if (dataTask != null) {
          if (!dataTask.hasRedBag) {
            visibility = View.GONE
          } else {
            when {
              dataTask.redBagStatus == "0" -> {
                visibility = View.VISIBLE
                setBackgroundResource(R.drawable.ic_plant_price_unconfirm)
                text = ""
              }

              else -> {
                // An amount that is missing or cannot be parsed counts as zero, which hides the
                // badge.
                val d = dataTask.redBagAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                if (dataTask.redBagStatus == "1" && d > BigDecimal.ZERO) {
                  visibility = View.VISIBLE
                  val decimal = BigDecimal("10000")
                  // Amounts up to 1000 are shown in 元, with "800" giving "800元". Larger amounts
                  // are divided by 10000 and rounded to one decimal: "25000" gives "2.5万", and
                  // "20000" gives "2.0", trimmed to "2万".
                  text = if (d <= BigDecimal("1000")) {
                    "${d.toString().removeSuffix(".0")}元"
                  } else {
                    "${d.divide(decimal)?.setScale(1, RoundingMode.HALF_EVEN).toString().removeSuffix(".0")}万"
                  }.buildSpannable(RelativeSizeSpan(1.3f))
                  setBackgroundResource(R.drawable.ic_plant_price)
                } else {
                  visibility = View.GONE
                }
              }
            }
          }
        } else {
          visibility = View.GONE
        }
        // The click listener is attached even when the badge is hidden, so it only fires once the
        // badge is visible.
        setOnClickListener { v: View ->
          claimRedBag(bean, this@price, v)
        }
      }
      val strBuffer = StringBuffer()

      val revTilte = if (bean.highlight.isEmpty2()) {
        bean.title.toString()
      } else {
        // The first highlight string marks matches as [[text]]. It is split on both markers, so
        // "a[[b]]c" gives ["a", "b", "c"], and every odd index was inside the markers.
        val items = bean.highlight?.getOrNull(0)?.split("[[", "]]")
        val size = items?.size ?: 0
        // Odd segments were wrapped in [[ ]] and are shown highlighted
        for (index in 0..size) {
          if (index % 2 == 0) {
            strBuffer.append(items?.getOrNull(index) ?: "")
          } else {
            strBuffer.append("<font color='#ff4455'>${items?.getOrNull(index) ?: ""}</font>")
          }
        }

        strBuffer.toString().orDefault("未知")
      }
      // Both branches go through the HTML parser, so the font tags built above become coloured
      // spans.
      val spanBuilder = SpannableStringBuilder(HtmlCompat.fromHtml(revTilte.toString(), 0))
      // Each prefix icon is inserted at position 0, so the one inserted last ends up leftmost. The
      // displayed order is gov, then self-host or fuwu, then fire, then the title.
      if (bean.sdState == 1) spanBuilder.insert(0, "fire".buildSpannable(CenteredImageSpan(holder.itemView.context, R.drawable.ic_hot_fire)).append(" "))
      if (bean.isSelfHost) spanBuilder.insert(0, "self:host".buildSpannable(CenteredImageSpan(holder.itemView.context, R.drawable.ic_tag_self_host)).append(" "))
      else if (bean.isFuwu) spanBuilder.insert(0, "self:fuwu".buildSpannable(CenteredImageSpan(holder.itemView.context, R.drawable.ic_tag_fuwu)).append(" "))
      if (bean.isGovFac) spanBuilder.insert(0, "gov".buildSpannable(CenteredImageSpan(holder.itemView.context, R.drawable.ic_tag_gov)).append(" "))
      holder.getView<TextView>(R.id.tv_home_refer_build_title).text = spanBuilder
      val priceSpanBuilder = SpannableStringBuilder()
      // A positive total is rounded to one decimal and has ".0" trimmed, so "12.34" shows "12.3"
      // and "15.0" shows "15", followed by a smaller unit suffix. A missing, zero, negative or
      // unparsable total shows "面议".
      if (!bean.total.isEmpty2() && !((bean.total.toFloatOrNull() ?: 0f) <= 0f)) priceSpanBuilder.append(BigDecimal(bean.total).setScale(1, RoundingMode.HALF_EVEN).toString().removeSuffix(".0"))
        .append(
          (getUnitSuffix(bean.itemType)).buildSpannable(RelativeSizeSpan(0.6f))
        )
      else priceSpanBuilder.append("面议")
      val buildingType = bean.buildingsType.orDefault("暂无")
      holder.setText(R.id.tv_home_refer_build_type, buildingType)
        .setText(R.id.tv_home_refer_area, bean.constructionarea.orDefault("0") + "㎡")
        .setText(R.id.tv_home_refer_address, bean.address.orDefault("暂无"))
        .setText(R.id.tv_home_refer_price, priceSpanBuilder)
        .setText(R.id.tv_home_refer_time, bean.update_time.orDefault("暂无"))
        .setTextColor(R.id.tv_home_refer_type, getFounderTypeColor(bean.foundertype))
      // Buy and borrow listings show no thumbnail. For the other types, Glide uses the same
      // placeholder for loading, errors and a null URL.
      if (bean.itemType == FactoryBuyDataType.code() || bean.itemType == FactoryBorrowDataType.code()) {
        holder.getView<ImageView>(R.id.iv_home_refer_img).visibility = View.GONE
      } else {
        holder.getView<ImageView>(R.id.iv_home_refer_img).visibility = View.VISIBLE
        Glide.with(holder.itemView.context).load(bean.cf_thumb).placeholder(R.drawable.cfzx_no_img)
          .error(R.drawable.cfzx_no_img).fallback(R.drawable.cfzx_no_img)
          .into(holder.getView<ImageView>(R.id.iv_home_refer_img))
      }

      // Blank tags are dropped and at most three are kept. The container is emptied before new
      // views are added because a recycled holder still holds the previous item's tag views, and
      // it is shown only for factory-zone items that have tags.
      val tags = bean.tag?.filterNot { it.isEmpty2() }?.take(3) ?: emptyList()
      val tagContainer = holder.getView<ViewGroup>(R.id.ll_home_refer_tag_container)
      tagContainer.removeAllViews()
      holder.setGone(R.id.ll_home_refer_tag_container, !isFactoryZone || tags.isEmpty())
      tags.forEachIndexed { index, tag ->
        tagContainer.addView(
          createColoredTextView(
            tagContainer.context,
            index,
            tag,
            arrayOf(getColor(R.color.action_brown))
          )
        )
      }

      // Each badge has a copy used only outside the factory zone, and inside the zone the copies
      // are always hidden. Here both versions depend on paystatus being 1.
      holder.setGone(R.id.iv_tag_1, (bean.paystatus ?: -1) != 1)
      holder.setGone(R.id.iv_tag_1_copy, if (!isFactoryZone) (bean.paystatus ?: -1) != 1 else true)
      // Operations mode hides the listing tags, shows the action row, and replaces the
      // founder-type badge with a verification-status badge.
      if (showOperations) {
        tagContainer.visibility = View.GONE
        val founders = verifyStatusColors
        // is_license is read as an index into verifyStatusColors. A missing or non-numeric value gives
        // -1, so no type is found, and the stroke colour -1 is opaque white.
        val type = founders.getOrNull(bean.is_license?.toIntOrNull() ?: -1)
        holder.setText(R.id.tv_home_refer_type, type?.first)
        holder.setTextColor(R.id.tv_home_refer_type, type?.second ?: getColor(R.color.secondaryText))
        holder.getView<TextView>(R.id.tv_home_refer_type).background =
          createStrokeBackground(type?.second ?: -1)
        holder.getView<LinearLayout>(R.id.ll_operation_container).visibility = View.VISIBLE
      } else {
        // The badge text is the raw fac value, outlined and coloured to match it: blue for
        // enterprise values, grey for pending or unverified, and green for anything else, null
        // included.
        holder.getView<TextView>(R.id.tv_home_refer_type).run {
          val color = when (bean.fac) {
            "企业" -> Color.parseColor("#367BB9")
            "待认证" -> Color.parseColor("#666666")
            "身份未认证" -> Color.parseColor("#666666")
            "企业主" -> Color.parseColor("#367BB9")
            else -> Color.parseColor("#38AA73")
          }
          val gradientDrawable = GradientDrawable().apply {
            this.setStroke(1, color)
            this.cornerRadius = 3f
          }
          text = bean.fac
          background = gradientDrawable
          setTextColor(color)
        }

        // Each pair below works the same way: the plain badge can show only for factory-zone items
        // and the _copy badge only for other items, so at most one of each pair is visible.
        holder.setGone(R.id.iv_plant_img_header_mask, bean.store != true || !isFactoryZone)
        holder.setGone(R.id.iv_tag_2, bean.vr_url.isNullOrBlank() || !isFactoryZone)
        holder.setGone(R.id.iv_tag_3, bean.real?.status != "1" || !isFactoryZone)
        holder.setGone(R.id.iv_tag_2_copy, if (!isFactoryZone) bean.vr_url.isNullOrBlank() else true)
        holder.setGone(R.id.iv_tag_3_copy, if (!isFactoryZone) bean.real?.status != "1" else true)
        holder.setGone(R.id.iv_tag_4_copy, if (!isFactoryZone) bean.store != true else true)
        holder.getView<LinearLayout>(R.id.ll_operation_container).visibility = View.GONE
      }

      // When the cover Uri has a path, the cover image is loaded over the ic_video_tag
      // placeholder. Otherwise the view keeps whatever drawable the layout or an earlier bind gave
      // it.
      holder.setVisible(R.id.iv_plant_video_tag, !bean.videoid.isNullOrBlank())
      if (!bean.videoid.isNullOrBlank()) {
        holder.getView<ImageView>(R.id.iv_plant_video_tag).apply {
          if (!videoUri.path.isNullOrBlank()) {
            Glide.with(this).load(videoUri).placeholder(R.drawable.ic_video_tag)
              .into(DrawableImageViewTarget(this))
          }
        }
      }
    }
  }

  /**
   * Passes the adapter's own scope and operations flag, so every row in this list is bound in the
   * same mode.
   */
  override fun convert(baseViewHolder: BaseViewHolder, bean: FactoryBean) {
    loadItem(coroutineScope, baseViewHolder, bean, showOperations)

  }

  override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    super.onBindViewHolder(holder, position)
  }


}
