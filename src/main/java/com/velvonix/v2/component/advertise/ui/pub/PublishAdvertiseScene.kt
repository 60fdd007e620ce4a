package com.velvonix.v2.component.advertise.ui.pub

import com.velvonix.library.pay.presentMoney2
import com.velvonix.library.pay.totalValuation2
import android.view.View
import android.widget.TextView
import com.velvonix.library.ToastUtils
import com.velvonix.library.http.OSSClient2
import com.velvonix.library.pay.PayParams
import com.velvonix.v2.component.advertise.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.awaitFirst

internal fun CoroutineScope.ThumbAsync(scene: PublishAdvertiseScene) = async { com.velvonix.v2.component.advertise.ui.pub.ThumbUrlFetch() }

// Uploads the thumbnail images and yields the first URL, or "" when there is none.
private suspend fun PublishAdvertiseScene.ThumbUrlFetch(): String {
    val list = (getImagePickerOf()).selectedItems().map { it.source }
    val urls = OSSClient2.uploadFiles(dir = "re", files = list).awaitFirst()
    return urls.firstOrNull() ?: ""
}

internal fun CoroutineScope.ImageUrlsAsync(scene: PublishAdvertiseScene): Deferred<List<String>> =
    async { com.velvonix.v2.component.advertise.ui.pub.PublishImageUrlsFetch() }

private suspend fun PublishAdvertiseScene.PublishImageUrlsFetch(): List<String> {
    val list = (getContentImagePickerOf()).selectedItems().map { it.source }
    // Yields whatever URL list the upload emits first.
    return OSSClient2.uploadFiles(dir = "re", files = list).awaitFirst()
}

private suspend fun PublishAdvertiseScene.PublishMoneyCalc(payParams: PayParams?, view: View) {
    try {
        val pay = getPayViewModelOf()
        // A null payParams throws here, and like any failed price query it lands in the catch
        // below and shows the failure toast.
        val queryPriceByRequest = pay.queryPriceByRequest(payParams!!)
        val presentMoney2 =
            queryPriceByRequest?.totalValuation2?.presentMoney2?.toBigDecimalOrNull()
        // A missing or non-numeric price leaves the label and priceValidity unchanged, with no
        // toast.
        presentMoney2?.let {
            view.findViewById<TextView>(R.id.tv_pub_adver_money).text =
                it.toPlainString()
            getPublishViewModelOf().priceValidity.update(it)
        }
    } catch (t: Throwable) {
        ToastUtils.showToast("价格计算失败！")
    }
}

// Swallows the error without doing anything.
val IgnoreErrorHandler: (Throwable) -> Unit = { }
