/*
 * Shows a bottom-sheet dialog for paying for a short video, identified by the type and pid stored
 * in the fragment's arguments. initWidget starts a price query and observes the price, balance,
 * pay status and navigation streams of PayOrderViewModel. It also wires the confirm button to pay
 * through the selected channel. Balance payments are settled inside the coroutine; AliPay and
 * WeChat hand the order to their SDK calls. Results arriving on payStatus or navigationEvent go
 * through payResultCallback, and on success the pid is posted to the ShortVideoPlay Koin scope
 * before the sheet closes.
 */
package com.velvonix.v2.component.svideo.video.ui.video

import com.velvonix.library.pay.presentMoney2
import com.velvonix.library.pay.totalValuation2
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.collection.arrayMapOf
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.lib.router.Destination
import com.velvonix.library.Logger
import com.velvonix.library.arch.livedata.CityObserverLiveData
import com.velvonix.library.pay.PayChannel
import com.velvonix.library.pay.PayOrderViewModel
import com.velvonix.library.pay.PayResult
import com.velvonix.library.pay.Relate
import com.velvonix.library.pay.sendWeChatPay
import com.velvonix.library.pay.startSignPay
import com.velvonix.library.ToastUtils.showToastText
import com.velvonix.library.ui.BaseBottomSheetFragment
import com.velvonix.library.ui.PayFromLayout
import com.velvonix.v2.component.svideo.video.R
import com.mikepenz.iconics.view.IconicsImageView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Stores a value in the fragment's arguments under the property's name,
 * falling back to [default] when nothing of type [T] is stored.
 */
private inline fun <reified T> Fragment.bundleDelegate(default: T? = null): ReadWriteProperty<Fragment, T> =
  object : ReadWriteProperty<Fragment, T> {
    // An empty Bundle is created first so requireArguments cannot throw; a missing key or a stored
    // value of another type falls back to default, and with no default the call errors.
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
      if (arguments == null) {
        arguments = Bundle()
      }
      val bundle = requireArguments()
      return bundle.get(property.name) as? T
        ?: default
        ?: error("you must set default for bundleDelegate ")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
      if (arguments == null) {
        arguments = Bundle()
      }
      val bundle = requireArguments()
      // bundleOf chooses the put method from the runtime type of value, and putAll merges it into
      // the existing arguments so other keys are kept.
      bundle.putAll(bundleOf(property.name to value))
    }
  }

class VideoPayFragment : BaseBottomSheetFragment() {

  private val viewModel: PayOrderViewModel by viewModel()
  /**
   * Reads as -1 until launch assigns it.
   */
  var type: Int by bundleDelegate(-1)
  var pid: String by bundleDelegate("")

  @get:JvmName("dialogViewLazy")
  private val dialogView: View by lazy {
    layoutInflater.inflate(R.layout.dialog_video_pay, null)
  }

  private val payResultCallback: (PayResult) -> Unit = {
    when (it) {
      PayResult.Success -> onPaySuccess()
      PayResult.Cancel -> showCancelDialog()
      else -> showErrorDialog()
    }
  }

  companion object {
    /**
     * Assigning through the delegates writes into the arguments before show, so the values are
     * restored with the fragment.
     */
    fun launch(fragmentActivity: FragmentActivity, type: Int, pid: String) {
      VideoPayFragment()
        .apply {
          this.type = type
          this.pid = pid
        }
        .show(fragmentActivity.supportFragmentManager, "video pay")
    }
  }

  /**
   * The merged map has three keys: "way", "channel" taken from the chosen PayChannel, and
   * "video_arg" from buildVideoArgs.
   */
  private fun buildPayParams(channel: PayChannel, type: Int, id: String): Map<String, Any> {
    return arrayMapOf<String, Any>(
      "way" to "3",
      "channel" to channel.channel
    ).apply {
      putAll(buildVideoArgs(type, id))
    }
  }

  /**
   * Used both for the price query and inside the pay params, so the quoted price and the order
   * describe the same single Relate.
   */
  private fun buildVideoArgs(type: Int, id: String): Map<String, Any> {
    return arrayMapOf<String, Any>(
      "video_arg" to arrayMapOf("relates" to listOf(Relate(type, id)))
    )
  }

  private fun showCancelDialog() {
    MaterialDialog.Builder(requireActivity())
      .content("用户已取消支付~")
      .positiveText("知道了")
      .show()
  }

  private fun showErrorDialog() {
    MaterialDialog.Builder(requireActivity())
      .content("支付出现错误,请稍后再试！")
      .positiveText("知道了")
      .show()
  }

  private fun onPaySuccess() {
    showToastText("支付成功！")
    // If the scope holds no such live data, getOrNull yields null and nothing is posted.
    // dismissAllowingStateLoss avoids an exception when state is already saved.
    getKoin().getScope(Destination.ShortVideo.ShortVideoPlay())
      .getOrNull<CityObserverLiveData<String>>()
      ?.postValue(pid)
    dismissAllowingStateLoss()
  }

  override fun getDialogView(): View {
    return dialogView
  }

  @SuppressLint("SetTextI18n")
  override fun initWidget() {
    launch {
      // The result is delivered through priceQueryResult, observed below, not returned here.
      viewModel.queryPriceByParams(buildVideoArgs(type, pid))
    }

    viewModel.priceQueryResult.observe(this) { activeDetail ->
      activeDetail.getOrNull()?.let { res ->
        dialogView.findViewById<TextView>(R.id.tv_video_pay_money).text =
          "${res.totalValuation2.presentMoney2}元"
      }
    }

    viewModel.payStatus.observe(this) { res ->
      res?.let {
        // Any result other than Success or Cancel shows the error dialog.
        payResultCallback(res.result)
      }
    }

    viewModel.navigationEvent.observe(this) { res ->
      res?.let {
        payResultCallback(res.result)
      }
    }
    requireView().run {
      findViewById<PayFromLayout>(R.id.pfl_pay_from)
        .hidePayTypes(PayChannel.Balance)
      findViewById<IconicsImageView>(R.id.iv_promote_item_dismiss).setOnClickListener {
        dismiss()
      }
      findViewById<TextView>(R.id.tv_confirm_pay).setOnClickListener {
        val payFrom = findViewById<PayFromLayout>(R.id.pfl_pay_from)
        // The channel is read at click time, so the selection current when confirming is the one
        // used.
        val selectType = payFrom.selectPayType
        when (selectType) {
          PayChannel.Balance -> {
            launch {
              try {
                val params = buildPayParams(PayChannel.Balance, type, pid)
                val res = viewModel.payOrder(params)
                // Here the outcome is known once payOrder returns, so payResultCallback is not
                // involved.
                if (res.isSuccess()) {
                  onPaySuccess()
                } else {
                  showErrorDialog()
                }
              } catch (e: CancellationException) {
                throw e
              } catch (e: Throwable) {
                // Any other exception shows the error dialog.
                showErrorDialog()
              }
            }
          }

          PayChannel.AliPay -> {
            launch {
              try {
                val res = viewModel.payOrder(buildPayParams(PayChannel.AliPay, type, pid))
                // sourceText is handed to startSignPay as the order string; the payment outcome is
                // not handled in this block.
                val orderString = res.sourceText
                activity?.startSignPay(orderString)
              } catch (e: CancellationException) {
                throw e
              } catch (e: Throwable) {
                showErrorDialog()
              }
            }
          }

          PayChannel.WeChatPay -> {
            launch {
              try {
                val res = viewModel.payOrder(buildPayParams(PayChannel.WeChatPay, type, pid))
                val params = res.parseResult()
                // A response that parseResult cannot turn into params shows the error dialog
                // instead of calling the WeChat SDK.
                if (params != null) {
                  requireActivity().sendWeChatPay(params)
                } else {
                  showErrorDialog()
                }
              } catch (e: CancellationException) {
                throw e
              } catch (e: Throwable) {
                showErrorDialog()
              }
            }
          }

          else -> Unit
        }
      }
    }

    viewModel.priceValidity.observe(this) { isView ->
      isView?.let {
        dialogView.findViewById<PayFromLayout>(R.id.pfl_pay_from).setBalance(
          balance = it.first,
          balanceSufficient = it.third
        )
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    Logger.log("pay onDestroyView")
  }

  override fun onStop() {
    super.onStop()
    Logger.log("pay onstop")
  }
}
