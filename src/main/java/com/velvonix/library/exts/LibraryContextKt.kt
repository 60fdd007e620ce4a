/*
 * Provides Context extensions for three jobs: building notifications on a channel created on
 * demand, confirming a phone number in a dialog before opening the dialer, and sharing a ShareBean
 * to social platforms. In the share path, oneKeyShare chooses the platforms and resolves an
 * Activity and the Koin account. It then requests storage permissions from the task executor, with
 * results observed on the main thread. After that, a share board opens for several platforms, or a
 * single platform is shared directly, and each outcome is posted as a ShareEvent on EventBus. A
 * process-wide counter hands out request codes.
 */
@file:JvmName("Library_contextKt")

package com.velvonix.library.exts

import account.session.UserSession as Account
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.library.AppManager
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.app.library.arch.EventBus
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig
import image.source.ResIdSource
import image.source.resId
import image.source.UriSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.model2.ShareBean
import org.koin.core.context.GlobalContext

/**
 * Legacy channel id, which createNotificationChannel deletes when it still exists.
 */
const val PUSH_CHANNEL = "cfzx_push"
/**
 * Channel that every notification from buildNotification is built on.
 */
const val PUSH_CHANNEL_V1 = "cfzx_push_v1"
/**
 * Counter shared by all callers of nextRequestCode, starting at 1.
 */
private val requestCodeCounter = AtomicInteger(1)

@SuppressLint("NewApi")
fun Context.buildNotification(
  f: NotificationCompat.Builder.() -> Unit
): Notification {
  // From API 26 a notification is only shown if its channel exists, so the channel is ensured
  // before building.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    createNotificationChannel(this)
  }
  val builder = NotificationCompat.Builder(this@buildNotification, PUSH_CHANNEL_V1)
  // The caller's lambda fills in content and flags, while the channel id is already fixed to
  // PUSH_CHANNEL_V1.
  f(builder)
  return builder.build()
}

/**
 * Opens the dialer with the number filled in rather than placing the call, so the user still has
 * to press call.
 */
private fun Context.dialPhone(listener:PhoneStateListener?,s: String) {
  if (s.isValidPhoneNumber()){
    // The optional listener is registered for call-state changes before the dialer starts, so it
    // can see the call that follows.
    if(null!=listener){
      (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).listen(
        listener,PhoneStateListener.LISTEN_CALL_STATE
      )
    }
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$s")))
  }else{
    ToastUtils.showToast("不是有效的手机号码")
  }
}
/**
 * Chooses the dialog by how many numbers are given: one number gets a yes/no confirmation, several
 * get a single-choice list, and none gets a toast.
 */
fun Context.callPhones(phones : List<String>,listener:PhoneStateListener? = null) {
  MainScope().launch {
    kotlinx.coroutines.withTimeout(3000L) {
      if (phones.size == 1) {
        MaterialDialog.Builder(this@callPhones)
          .titleGravity(GravityEnum.CENTER).contentGravity(GravityEnum.CENTER).buttonsGravity(GravityEnum.CENTER).itemsGravity(GravityEnum.CENTER)
          .backgroundColor(Color.WHITE)
          .title("是否拨打").titleColor(Color.BLACK)
          .content(phones.first()).contentColor(Color.BLACK)
          .negativeText("否").negativeColor(Color.parseColor("#fff44335"))
          .positiveText("是").positiveColor(Color.parseColor("#ff4caf50"))
          .onPositive { dialog, _ ->
            dialog.dismiss()
            dialPhone(listener,phones.first())
          }
          .show()
      } else if (phones.size > 1){
        // The list preselects index 0, and the callback returns true so the selection can move;
        // the chosen index is read only when the positive button is pressed.
        MaterialDialog.Builder(this@callPhones)
          .title("请选择号码")
          .items(phones)
          .positiveText("确定").negativeText("取消")
          .titleGravity(GravityEnum.CENTER).contentGravity(GravityEnum.CENTER).buttonsGravity(GravityEnum.CENTER)
          .itemsCallbackSingleChoice(0) { _, _, _, _ -> true }
          .onPositive { dialog, _ ->
            dialPhone(listener,phones[dialog.getSelectedIndex()])
            dialog.dismiss()
          }
          .show()
      }else{
        ToastUtils.showToast("对不起,对方没有有效的电话号码")
      }
    }
  }
}
fun Context.oneKeyShare(bean: ShareBean) {
  val platforms = arrayOf(
    SHARE_MEDIA.WEIXIN,
    SHARE_MEDIA.WEIXIN_CIRCLE,
    SHARE_MEDIA.SINA,
    SHARE_MEDIA.QQ,
    SHARE_MEDIA.QZONE
  )
  Logger.d("oneKeyShare $bean")
  // A non-empty bean.platforms is read as SHARE_MEDIA ordinals. Scanning values() keeps enum order
  // and drops duplicates and unknown ordinals, so [3, 3, 999] yields only the entry with ordinal
  // 3.
  val accept = if (bean.platforms.isEmpty()) {
    platforms.asList()
  } else {
    val result = ArrayList<SHARE_MEDIA>()
    for (platform in SHARE_MEDIA.values()) {
      if (bean.platforms.contains(platform.ordinal)) {
        result.add(platform)
      }
    }
    result
  }
  // A non-Activity context falls back to the top activity from AppManager, and the `!!` throws
  // when there is none.
  val ac = (this as? Activity) ?: AppManager.instance.topActivity!!
  val toGet = GlobalContext.get().get<Account>()
  // Permission requests and sharing need an Activity, so the Activity and account are captured
  // here before the work runs on the executor.
  taskExecutor().execute {
    ac.requestPermissionsAndShare(arrayOf(
      Manifest.permission.WRITE_EXTERNAL_STORAGE,
      Manifest.permission.READ_EXTERNAL_STORAGE
    ),list = accept,bean,toGet,this@oneKeyShare)
  }
}
/**
 * Each permission result is mapped to an observable that re-asks for it or reports whether a
 * rationale is due. The booleans are gathered into one list, and onSuccess does not inspect them
 * before sharing.
 */
private fun Activity.requestPermissionsAndShare(
  permissions: Array<String>,
  list:List<SHARE_MEDIA>,bean: ShareBean, account: Account,context:Context
) = RxPermissions(
  this
)
.requestEach(*permissions).flatMap { permission ->
  if (permission.shouldShowRequestPermissionRationale){
    RxPermissions(this).shouldShowRequestPermissionRationale(this,permission.name)
  }else{
    RxPermissions(this).request(permission.name)
  }
}.toList()
.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
.subscribeWith(object : DisposableSingleObserver<List<Boolean>>() {

  override fun onSuccess(t: List<Boolean>) {
    when {
      // An empty list is possible when bean.platforms held only unknown ordinals.
      list.isEmpty() -> return //没有平台可以分享
      // With several platforms the user picks one on the share board, and the picked one is shared
      // through shareWebContent.
      list.size > 1 -> context.showShareBoard(this@requestPermissionsAndShare, bean, account, *list.toTypedArray())
      else -> context.shareWebContent(bean, account, this@requestPermissionsAndShare, list.first())
    }
  }

  override fun onError(e: Throwable) {
    Logger.w("onError $e")
  }
})
private fun Context.showShareBoard(activity: Activity, bean: ShareBean, account: Account, vararg platforms: SHARE_MEDIA,) = ShareAction(activity)
  .setDisplayList(*platforms)
  .setShareboardclickCallback { _, media ->
    shareWebContent(bean, account, activity, media!!)
  }.let { action ->
    action.open(ShareBoardConfig().apply {
      // Closing the board posts ShareDismiss whether or not a platform was chosen.
      setOnDismissListener {
        EventBus.instance.post(ShareEvent.ShareDismiss.instance)
      }
    })
  }
private fun Context.shareWebContent(bean: ShareBean, account: Account, activity: Activity, platform: SHARE_MEDIA) {
  UMWeb(bean.url).apply {
    // The title prefix is the first non-null value among realName, nickname and phone. A missing
    // userInfo leaves it empty, so the title starts with "分享了：".
    title = account.account.userInfo.let { it?.realName ?: it?.nickname ?: it?.phone }.orEmpty()+"分享了："+bean.title
    description = bean.text
    val img = bean.imageFrom
    setThumb(when (img) {
      is ResIdSource -> UMImage(this@shareWebContent, img.resId)
      is UriSource -> UMImage(this@shareWebContent, img.uri)
    })
  }.let { web ->
    ShareAction(activity)
      .withMedia(web)
      .setPlatform(platform)
      .setCallback(object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {
          Logger.i("share start")
          Logger.d("oneKeyShare $bean")
        }

        override fun onResult(platform: SHARE_MEDIA) {
          ToastUtils.showToast("分享成功")
          // The event objects are shared instances, so platform and error are overwritten on every
          // post.
          EventBus.instance.post(ShareEvent.ShareStart.instance.also { it.platform = platform })
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
          Logger.i("share onError")
          Logger.e(t)
          // The message is split on the full-width colon and its third piece is shown. For
          // example, "a：b：c" shows "c", and a message with fewer than three pieces shows the
          // default text.
          ToastUtils.showToast(t.message?.split("：")?.getOrNull(2) ?: "分享失败")
          EventBus.instance.post(ShareEvent.ShareError.instance.also { it.platform = platform;it.error = t })
        }

        override fun onCancel(platform: SHARE_MEDIA) {
          Logger.i("share onCancel")
          ToastUtils.showToast("分享取消")
          EventBus.instance.post(ShareEvent.ShareCancel.instance.also { it.platform = platform })
        }
      }).share()
  }
}

private fun createNotificationChannel(context: Context): Boolean {
  if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {
    // Create the NotificationChannel
    val notificationManager = NotificationManagerCompat.from(context)
    // The legacy channel is removed so users see only the v1 channel.
    if(null!=notificationManager.getNotificationChannel(PUSH_CHANNEL) ){
      notificationManager.deleteNotificationChannel(PUSH_CHANNEL)
    }
    // The v1 channel is created only when absent, so an existing channel keeps its old settings
    // even if the values below change.
    if(null==notificationManager.getNotificationChannel(PUSH_CHANNEL_V1)){
      val name = "示例应用通知"
      val descriptionText = "示例应用通知"
      val mChannel = NotificationChannelCompat.Builder(PUSH_CHANNEL_V1, NotificationManagerCompat.IMPORTANCE_DEFAULT)
      mChannel.setName(name)
      mChannel.setDescription(descriptionText)
      mChannel.setLightColor(Color.BLUE)
      mChannel.setShowBadge(true)
      mChannel.setLightsEnabled(true)
      mChannel.setVibrationEnabled(false)
      mChannel.setVibrationPattern(null)
      notificationManager.createNotificationChannel(mChannel.build())
      Logger.d("createNChannel","createNChannel $PUSH_CHANNEL_V1 ok!")
    }

  }
  // Returns true whatever the API level or channel state.
  return true
}

/**
 * Returns 1, 2, 3 and so on in order; getAndIncrement keeps the codes unique across threads.
 */
fun nextRequestCode(): Int = requestCodeCounter.getAndIncrement()
