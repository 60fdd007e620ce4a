/*
 * Top-level helpers used across the app for date parts, input validation, number and duration
 * formatting, view and dialog building, service start-and-bind, clipboard access,
 * instant-messaging friend requests and image preview. Most functions stand alone, but some feed
 * each other: formatCountdown turns a timestamp into remaining seconds and hands them to
 * formatDuration, and the two isShort checks first pass the text through toPlainNumber.
 * requestPermissionsThenDownload calls startDownloadService only after no requested permission was
 * denied, and that function binds DownloadService and starts the download once connected. Several
 * helpers fetch Gson or the application Context from Koin, so Koin must be started before they
 * run.
 */
package com.velvonix.utils

import android.Manifest
import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Service
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Space
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSONObject
import com.velvonix.common.BaseActivity
import com.velvonix.common.MvpActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.lib.router.LegacyRouteNode
import com.velvonix.lib.router.openRouteNode
import com.velvonix.library.AppManager
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.address.AddressCompact
import com.velvonix.library.address.Region
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.ui.WatchLargeImageActivity
import com.velvonix.library.util.NetworkUtil
import com.app.mvp.presenter.BasePresenter
import com.velvonix.rx.DisposableManager
import com.velvonix.ui.data.AssetsDataType
import com.velvonix.ui.data.FacilitatorDataType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.GovernmentListType
import com.velvonix.ui.data.ShareInfoListType
import com.velvonix.ui.data.TaskListType
import com.velvonix.ui.service.DownloadService
import com.velvonix.v2.R
import app.mvp.base.MvpView
import account.UserManager
import com.google.gson.Gson
import com.jakewharton.rxbinding2.widget.RxTextView
import com.mikepenz.iconics.IconicsColor
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.IconicsSize
import com.mikepenz.iconics.typeface.library.ionicons.Ionicons
import com.mikepenz.iconics.utils.color
import com.mikepenz.iconics.utils.padding
import com.mikepenz.iconics.utils.size
import com.netease.nim.uikit.common.ui.dialog.DialogMaker
import com.netease.nim.uikit.model.ToolBarOptions
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.constant.VerifyType
import com.netease.nimlib.sdk.friend.model.AddFriendData
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableMaybeObserver
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

val addressManager = AddressCompact

/**
 * Resolved from Koin on first use and then reused by toJson2.
 */
private val gson by lazy { KoinHolder.getKoin().get<Gson>() }

/**
 * The three date accessors below read one entry each from currentDateParts and fall back to a
 * fixed value when that entry is missing, for example when the date could not be formatted.
 */
val currentYear: Int
    get() = currentDateParts.getOrNull(0) ?: 2017

val currentMonth: Int
    get() = currentDateParts.getOrNull(1) ?: 4

val currentDay: Int
    get() = currentDateParts.getOrNull(2) ?: 20

/**
 * Formats the current time as "yyyy-MM-dd-HH-mm-ss" and splits on "-", giving six ints: year,
 * month, day, hour, minute and second. A part that fails to parse becomes 0, and any exception
 * yields an empty list.
 */
val currentDateParts: List<Int>
    get() {
        return try {
            val date = Date(System.currentTimeMillis())
            val simpleDate = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")
            simpleDate.format(date).split("-").map { it.toIntOrNull() ?: 0 }
        } catch (e: Exception) {
            emptyList()
        }
    }

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)


/**
 * Maps a type code 1 to 9 to the title of its data type. Null and any other value fall back to the
 * code-1 title.
 */
val Int?.indexForType: String
    get() = when(this) {
        1 -> FactorySellDataType.title
        2 -> FactoryRentDataType.title
        3 -> FactoryBuyDataType.title
        4-> FactoryBorrowDataType.title
        5-> TaskListType.title
        6-> AssetsDataType.title
        7-> GovernmentListType.title
        8-> FacilitatorDataType.title
        9-> ShareInfoListType.title
        else -> FactorySellDataType.title
    }

/**
 * Delegates to inflateView; by default the view is not attached to root.
 */
fun Context.inflate(layoutId: Int, root: ViewGroup? = null, attachToRoot: Boolean = false): View {
    return inflateView(layoutId, root, attachToRoot)
}

fun Context.inflateView(layoutId: Int, root: ViewGroup? = null, attachToRoot: Boolean = false): View =
    LayoutInflater.from(this).inflate(layoutId, root, attachToRoot)


fun isValidEmail(email: String): Boolean {
    if (TextUtils.isEmpty(email)) {
        return false
    }

    // Accepts a local part of letters, digits, '_', '-' and '.', then either a domain ending in a
    // 2–4 letter suffix or a bracketed numeric address form.
    val p = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$")
    return p.matcher(email).matches()
}

fun String.isValidPhone(): Boolean {
    return if(isEmpty2(this)) {
        false
    } else {
        // The first alternative allows an optional 2–4 digit prefix with an optional separator,
        // then one to three digit groups. The second accepts an optional leading 0, a 1, a 3 or 5,
        // and nine more digits.
        val telRegex = "(^(\\d{2,4}[-_－—]?)?\\d{3,8}([-_－—]?\\d{3,8})?([-_－—]?\\d{1,7})?$)|(^0?1[35]\\d{9}$)".toRegex()
        this.matches(telRegex)
    }
}

/**
 * True only when the text parses as a number and the part before the first '.' has at most 9
 * characters. A sign counts toward the 9, so "1234567890.5" (10 digits) is false and "123456789"
 * is true.
 */
fun String?.isShortIntegerPart(): Boolean {
    return if (this == null) {
        false
    } else if (!isEmpty2(this.toPlainNumber())) {
        (this.split(".").firstOrNull()?.length ?: 10 <= 9)
    } else false
}

fun isValidQqOrWx(qqorwx: String): Boolean {
    return if (TextUtils.isEmpty(qqorwx)) {
        false
    } else {
        // Whole-string match of 5 to 19 letters, digits, '_' or '-'.
        val p = Pattern.compile("^[a-zA-Z0-9_-]{5,19}$")
        p.matcher(qqorwx).matches()
    }
}

fun String.isValidServicePhone(): Boolean {
    return if (isEmpty2(this)) {
        false
    } else {
        // Eleven digits starting with 1 and then 3–9; the two literal service numbers are accepted
        // in addition.
        val REGEX_MOBILE = "(1[3-9]\\d)\\d{8}".toRegex() //手机号码正则
        this == "4001234567" || this == "400-1234-567" || this.matches(REGEX_MOBILE)
    }
}

/**
 * True when the text parses as a number and has at most 2 characters after the first '.'. No
 * fraction counts as 0, so "12" is true and "12.345" is false.
 */
fun String?.isShortFractionPart(): Boolean {
    return if (this == null) {
        false
    } else if (!isEmpty2(this.toPlainNumber())) {
        (this.split(".").getOrNull(1)?.length ?: 0 <= 2)
    } else false
}

/**
 * Only the search string is trimmed; the elements are compared as they are. Returns the first
 * matching index, or -1 if none matches.
 */
fun Iterable<String>.indexOfTrimmed(t: String): Int {
    forEachIndexed { index, s ->
        if (s == t.trim()) {
            return index
        }
    }
    return -1
}

/**
 * One index per entry of t, in the same order, with -1 for each entry that is not found.
 */
fun Iterable<String>.indexesOf(t: List<String>): Array<Int> {
    return t.map { indexOfTrimmed(it) }.toTypedArray()
}

/**
 * Measures only a view that has not been measured yet (both sizes 0). UNSPECIFIED specs let it
 * report its natural size, so the measured sizes can be read before layout.
 */
fun View.measureIfNeeded() {
    if (measuredHeight == 0 && measuredWidth == 0) {
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    }
}

/**
 * Inserts a Space as the first child of the toolbar layout, as tall as the status bar plus the
 * action bar, to push content below them. Returns silently if the activity has no toolbar_layout.
 */
fun <P : BasePresenter<V>, V : MvpView> MvpActivity<P, V>.addStatusBarSpacer() {
    val group: ViewGroup = findViewById<ViewGroup>(com.velvonix.v2.R.id.toolbar_layout) ?: return
    val space = Space(this).also {
        it.layoutParams = ViewGroup.MarginLayoutParams(0, ScreenUtils.getStatusBarHeight(this.asBaseActivity()) + ScreenUtils.getActionBarHeight(this.asBaseActivity()))
    }
    group.addView(space, 0)
}

/**
 * Splits seconds into days, hours and minutes and drops leading zero units; leftover seconds are
 * truncated. Example: 90061 s gives day 1, hour 25−24=1 and minute 1501−60−1440=1, so the result
 * is "1天1时1分". 3599 s gives "59分".
 */
fun formatDuration(secondsTotal: Long) : String {
    if (secondsTotal == 0L) {
        return "0分"
    }
    val day = (secondsTotal / 3600 / 24).toInt()
    val hour = (secondsTotal / 3600 - day * 24).toInt()
    val minute = (secondsTotal / 60 - hour * 60 - day * 24 * 60).toInt()
    val pair = if (day > 0) {
        "%1\$,d天%2\$,d时%3\$,d分" to arrayOf(day, hour, minute)
    } else if (hour > 0) {
        "%1\$,d时%2\$,d分" to arrayOf(hour, minute)
    } else {
        "%1\$,d分" to arrayOf(minute)
    }
    return String.format(pair.first, *pair.second)
}

/**
 * Registers this disposable with the manager so it is disposed together with the others the
 * manager holds.
 */
inline fun Disposable.addTo(rxManager: DisposableManager) = rxManager.add(this)

/**
 * Sets the text, then waits for the first layout pass, because lineCount and layout are only
 * available after layout. It then cuts the text at the end of the last allowed line and appends
 * "...". Empty input leaves the view unchanged.
 */
fun setTextEllipsizedToLines(txt: TextView, lines: Int, sequence: CharSequence?) {
    if (isEmpty2(sequence))
        return
    txt.text = sequence
    txt.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            if (txt.lineCount > lines) {
                val end = txt.layout.getLineEnd(lines - 1)
                txt.text = "${txt.text?.subSequence(0, end - 3)}..."
            }
            // Removed after the first call so the cut is applied only once and does not run again
            // on later layouts.
            txt.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }

    })
}

/**
 * Starts the service as a foreground service, so it keeps running after unbinding, then binds to
 * it with a freshly built connection. The bundle is copied into the intent extras.
 */
fun Context.startAndBindService(clazz: Class<out Service>, params: Bundle = Bundle(), servieConn: () -> ServiceConnection) {
    val intent = Intent(this, clazz).also {
        it.putExtras(params)
    }
    ContextCompat.startForegroundService(this, intent)
    bindService(intent, servieConn(), Context.BIND_AUTO_CREATE)
}

/**
 * Same start-then-bind sequence, but started with a plain startService and with no extras.
 */
fun Activity.startAndBindActivityService(clazz: Class<out Service>, servieConn: () -> ServiceConnection) {
    val intent = Intent(this, clazz)
    startService(intent)
    bindService(intent, servieConn(), Context.BIND_AUTO_CREATE)
}

/**
 * Starting is skipped if the animator has already started, so a running animation does not
 * restart. Passing false always cancels it.
 */
fun Animator.setAnimatorRunning(running: Boolean) {
    if (running) {
        if (!isStarted)
            start()
    } else {
        cancel()
    }
}

/**
 * Shows a single-choice list with index i preselected (-1 for none). fu receives the tapped index
 * and text on each tap, and again when the positive button is pressed.
 */
fun BaseActivity.buildSingleChoiceDialog(title: String, arr: List<String>, i: Int = -1, fu: (Int, CharSequence) -> Unit = { _: Int, _: CharSequence -> }) =
        MaterialDialog.Builder(this)
                .title(title)
                .items(arr)
                .itemsCallbackSingleChoice(i) { dialog, itemView, which, text ->
                    fu(which, text ?: "")
                    // Returning true lets the tapped item become the selected one.
                    return@itemsCallbackSingleChoice true
                }
                .onPositive { materialDialog, _ ->
                    fu(materialDialog.selectedIndex, arr[materialDialog.selectedIndex])
                }
                .show()

/** The same dialog, with the activity passed as the first argument. */
@JvmName("buildSingleChoiceDialogFor")
fun buildSingleChoiceDialog(activity: BaseActivity, title: String, arr: List<String>, i: Int = -1, fu: (Int, CharSequence) -> Unit = { _: Int, _: CharSequence -> }) =
        activity.buildSingleChoiceDialog(title, arr, i, fu)

/**
 * Same dialog as buildSingleChoiceDialog, for any Activity, and it does not return the dialog.
 */
fun Activity.showSingleChoiceDialog(title: String, arr: List<String>, i: Int = -1, fu: (Int, CharSequence) -> Unit = { i: Int, t: CharSequence -> }) {
        MaterialDialog.Builder(this)
                .title(title)
                .items(arr)
                .itemsCallbackSingleChoice(i) { dialog, itemView, which, text ->
                    fu(which, text ?: "")
                    return@itemsCallbackSingleChoice true
                }
                .onPositive { materialDialog, dialogAction ->
                    fu(materialDialog.selectedIndex, arr[materialDialog.selectedIndex])
                }
                .show()
}

/**
 * Binds DownloadService with the URL and title as extras. Once connected it forwards each progress
 * value to callback and logs it, then starts the download through the binder.
 */
@Deprecated("need refactor")
fun Context.startDownloadService(downurl: String, tilte: String, callback: ((Any) -> Unit)? = null) {
    val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            //获取服务的操作对象
            val binder = service as DownloadService.DownloadBinder
            binder.setProgressListener { o -> Logger.d("call back :$o"); callback?.let { it(o!!) } }
            binder.startDownload()
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }
    val intent = Intent(this, DownloadService::class.java).apply {
        putExtra("download_url", downurl)
        putExtra("title", tilte)
    }
    ContextCompat.startForegroundService(this, intent)
    bindService(intent, connection, Context.BIND_AUTO_CREATE)
}

/**
 * Returns the first clip item coerced to text, or null when the clipboard is empty.
 */
fun Context.getClipboardText(): String? {
    val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val plainClipData = cm.primaryClip

    // 若剪切板为空或不是文本则直接返回空
    return if (plainClipData != null && plainClipData.itemCount > 0) {
        plainClipData.getItemAt(0).coerceToText(this)?.toString()
    } else null
}

/**
 * Asks for the storage and internet permissions from this context if it is an Activity, otherwise
 * from the top activity. Only denied results pass the filter: the first one shows a toast and ends
 * the flow. If none is denied the Maybe completes empty and the download starts.
 */
@Deprecated("need refactor")
@SuppressLint("CheckResult")
fun Context.requestPermissionsThenDownload(downurl: String, tilte: String, callback: ((Any) -> Unit)? = null) {
    val activity: Activity = (this as? Activity) ?: AppManager.topActivity!!
    RxPermissions(activity).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.INTERNET)
            .filter { !it.granted }
            .firstElement()
            .subscribeWith(object : DisposableMaybeObserver<Permission>() {
                override fun onSuccess(permission: Permission) {
                    if (permission.name == Manifest.permission.REQUEST_INSTALL_PACKAGES) {
                        ToastUtils.showToast(String.format(getString(R.string.no_permission), getString(R.string.app_name), "安装应用"))
                    } else if (permission.name == Manifest.permission.INTERNET) {
                        ToastUtils.showToast(String.format(getString(R.string.no_permission), getString(R.string.app_name), "网络"))
                    } else
                        ToastUtils.showToast(String.format(getString(R.string.no_permission), getString(R.string.app_name), "存储"))
                }

                // An exception from starting the download is logged and not rethrown.
                override fun onComplete() {
                    try {
                        startDownloadService(downurl, tilte, callback)
                    } catch (e: Exception) {
                        Logger.i("share error $e")
                    }

                }

                override fun onError(e: Throwable) {
                    Logger.e(e)
                }
            })
}

/**
 * Region events from the address manager, delivered on the main thread.
 */
fun observeAddresses(): Flowable<Region> {
    return addressManager.getCityEvents().observeOn(AndroidSchedulers.mainThread())
}

fun Context.finishIfActivity() {
    (this as? Activity)?.finish()
}

/**
 * Missing JSON keys become empty strings. The route opens in a main-thread coroutine, so this call
 * returns before navigation happens.
 */
fun Context.startViewByBannerType(json: JSONObject) {
    val key = json.getString("banner_type")?.trim() ?: ""
    val remark = json.getString("remark")?.trim() ?: ""
    val akId = json.getString("ak_id")?.trim() ?: ""
    val title = json.getString("title")?.trim() ?: ""
    MainScope().launch(Dispatchers.Main) {
        LegacyRouteNode(key, remark, akId, title).openRouteNode(this@startViewByBannerType)
    }
}

/**
 * Always six decimals and at least one integer digit, for example 1.5 gives "1.500000".
 * DecimalFormat rounds half-even by default and uses the current locale's symbols.
 */
fun formatDecimal(f: Double): String {
    val decimalFormat = DecimalFormat("#0.000000")  //构造方法的字符格式这里如果小数不足6位,会以0补足.
    return decimalFormat.format(f)//format 返回的是字符串

}

/**
 * Two decimals with at least one integer digit; money must be a type DecimalFormat can format,
 * such as a Number.
 */
fun formatMoney(money: Any): String {
    val decimalFormat = DecimalFormat("#0.00")  //构造方法的字符格式这里如果小数不足2位,会以0补足.
    return decimalFormat.format(money)//format 返回的是字符串

}

/**
 * Values of 10000 or more are shown in units of 10000 with "万元", others in "元". Example: "25000"
 * gives "2.50万元" and "800" gives "800.00元". Null, empty or unparseable input gives "0.00万元".
 */
fun formatWanYuan(s: String?): String {
    try {
        if (s != null && !TextUtils.isEmpty(s)) {
            val n = s.toFloat()
            return if (n >= 10000) {
                formatMoney(n / 10000) + "万元"
            } else {
                formatMoney(n) + "元"
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return "0.00万元"
}

/**
 * Returns value as a string unless it is null or empty, in which case it returns default.
 */
fun isShortValueValid(value: CharSequence?, default: String): String {
    return if (!TextUtils.isEmpty(value)) {
        value.toString()
    } else {
        default
    }
}

/**
 * A 10-digit value is read as epoch seconds, any other length as epoch milliseconds; the remaining
 * seconds go to formatDuration. Zero, empty or already passed values give "0".
 */
fun formatCountdown(l: Long?): String {
    if(isEmpty2(l) || l == 0L) {
        return "0"
    }
    val leftness = if (l?.toString()?.length ?: 0 == 10) {
        (l ?: 0) - (System.currentTimeMillis() / 1000)
    } else {
        ((l ?: 0) - System.currentTimeMillis()) / 1000
    }
    if(leftness < 0) {
        return "0"
    } else {
        return formatDuration(leftness)
    }
}

/**
 * Converts with LATEST backpressure unless another strategy is given.
 */
inline fun <reified T : Any> Observable<T>.toFlowable(bp: BackpressureStrategy = BackpressureStrategy.LATEST): Flowable<T> = toFlowable(bp)

/**
 * Returns the BigDecimal string form of the text, which may use exponent notation for inputs
 * written that way. The negotiable-price literal maps to "0"; any other unparseable text maps to
 * null.
 */
fun String.toPlainNumber() : String? {
    try {
        BigDecimal(this).apply { return this.toString() }
    } catch (nfe: NumberFormatException) {
        return if(this == "价格面议") "0" else null
    }
}

/**
 * Replaces the primary clip with plain text that has no label.
 */
inline fun Context.copyToClipboard(content: String) {
    val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val primaryClip = ClipData.newPlainText(null, content)
    cmb.primaryClip = primaryClip
}

/**
 * RxTextView emits the current text on subscribe; skip(1) drops that first value so only later
 * edits arrive.
 */
fun TextView.textChangesDebounced(): Observable<CharSequence> =
    RxTextView.textChanges(this).skip(1)


/**
 * Opens a chat through the mqqwpa scheme; startActivity throws if no installed app handles it.
 */
fun Activity.openQqChat(qq: String) {
    val url ="mqqwpa://im/chat?chat_type=wpa&uin=$qq"
    val uri = Uri.parse(url)
    val intent =  Intent(Intent.ACTION_VIEW, uri)
    startActivity(intent)
}

/**
 * Checks run in order: connectivity, then a non-empty account id, then that the id is not the
 * current user. The request then adds directly or sends a verification request, depending on
 * directAdd.
 */
fun addFriend2(accid: String?, message: String?, directAdd: Boolean = false, onSuccessCallback: (() -> Unit)? = null, onFailedCallback: (() -> Unit)? = null) {
    if (!NetworkUtil.isConnectedWith(KoinHolder.getKoin().get<Context>())) {
        ToastUtils.showToastResId(R.string.network_is_not_available)
        return
    }
    if (isEmpty2(accid)) {
        ToastUtils.showToast("暂无法获取云信id，无法添加好友")
        return
    }
    if (accid == UserManager.getCurrentAccountId()) {
        ToastUtils.showToast("不能加自己为好友")
        return
    }
    val verifyType: VerifyType = if (directAdd) VerifyType.DIRECT_ADD else VerifyType.VERIFY_REQUEST
    NIMClient.getService(FriendService::class.java)
            .addFriend(AddFriendData(accid, verifyType, message))
            .setCallback(object : RequestCallback<Void> {

                override fun onSuccess(param: Void?) {
                    onSuccessCallback?.let { it() }
                    if (VerifyType.DIRECT_ADD == verifyType) {
                        ToastUtils.showToast("添加好友成功")
                    } else {
                        ToastUtils.showToast("添加好友请求发送成功")
                    }
                }

                override fun onFailed(code: Int) {
                    onFailedCallback?.let { it() }
                    // Code 408 is reported as no network; other codes are shown as they are.
                    if (code == 408) {
                        ToastUtils.showToastResId(R.string.network_is_not_available)
                    } else {
                        ToastUtils.showToast("on failed:$code")
                    }
                }

                // Only dismisses the shared progress dialog; neither callback runs on an
                // exception.
                override fun onException(exception: Throwable) {
                    DialogMaker.dismissProgressDialog()
                }
            })

}

/**
 * Opens the large-image viewer at index when the list has at least one non-empty entry; otherwise
 * shows a toast saying there is no valid image address.
 */
fun Activity.showImagePreview(arrayList: List<String>,index: Int = 0) {
    if (!isEmpty2(arrayList) && arrayList.size >= 1) {
        val filterList = arrayListOf<String>()
        arrayList.forEach{
            if (!isEmpty2(it)) {
                filterList.add(it)
            }
        }
        if(filterList.size >= 1) {
            WatchLargeImageActivity.startWithIndex(this, arrayList, index)
            return
        }
    }
    ToastUtils.showToast("暂无有效的图片地址")
}

/**
 * Border and text color: the default yellow when bgColors is empty, otherwise the color at index,
 * then the first color, then yellow. Example: index 5 with three colors uses the first one. The
 * result is a single-line chip with a white fill.
 */
fun createColoredTextView(context: Context, index: Int, content: String, bgColors: Array<Int>? = null, numColorShow: Int = 3): TextView {
    val bgColor: Int = if(isEmpty2(bgColors)) getColor(R.color.action_yellow) else bgColors?.getOrNull(index) ?: bgColors?.getOrNull(0) ?: getColor(R.color.action_yellow)
    return TextView(context).apply {
        val mg = context.resources.getDimensionPixelSize(R.dimen.material_8dp)
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginEnd = mg
        }
        gravity = Gravity.CENTER
        setPadding(mg / 2, mg / 4, mg / 2, mg / 4)
        maxEms = 18
        isSingleLine = true
        val gd = GradientDrawable().apply {
            cornerRadius = 4.0f
            setStroke( 1, bgColor)
            setColor(getColor(R.color.white))
        }
        background = gd
        text = content
        setTextSize(TypedValue.COMPLEX_UNIT_PX, KoinHolder.getKoin().get<Context>().resources.getDimension(R.dimen.material_10sp))
        setTextColor(bgColor)
    }
}

/**
 * Same checks as showImagePreview, but opens the viewer with a mark string.
 */
fun Activity.showImagePreviewWithMark(arrayList: List<String>,index: Int = 0, mark: String) {
    if (!isEmpty2(arrayList) && arrayList.size >= 1) {
        val filterList = arrayListOf<String>()
        arrayList.forEach{
            if (!isEmpty2(it)) {
                filterList.add(it)
            }
        }
        if(filterList.size >= 1) {
            WatchLargeImageActivity.startWithMark(this, arrayList, index, mark)
            return
        }
    }
    ToastUtils.showToast("暂无有效的图片地址")
}

/**
 * "1" and "企业主" share the orange drawable, "2" and the two delegated-owner texts use the green
 * one, and anything else, null included, falls back to orange.
 */
fun getDrawableForStatus(status: String?) = when(status) {
    "企业主", "1" -> R.drawable.orange_corner_button3
    "受企业委托", "非企业主", "2" -> R.drawable.green_edit_frame
    else -> R.drawable.orange_corner_button3
}

/**
 * Text colors follow the same status mapping as getDrawableForStatus.
 */
fun getColorForStatus(status: String?) = when(status) {
    "企业主", "1" -> Color.parseColor("#c6391d")
    "受企业委托", "非企业主", "2" -> Color.parseColor("#38aa73")
    else -> Color.parseColor("#c6391d")
}

/**
 * Builds an icon drawable from the application context; size and padding are in dp.
 */
fun buildIonicon(icon: Ionicons.Icon
                 , sizeDp: Int = 24
                 , paddingdp: Int = 4
                 , @ColorInt color: Int = getColor(R.color.white)
): IconicsDrawable {
    return IconicsDrawable(KoinHolder.getKoin().get<Context>(), icon)
            .size { IconicsSize.dp(sizeDp) }
            .padding { IconicsSize.dp(paddingdp) }
            .color { IconicsColor.colorInt(color) }
}

/**
 * Same as buildIonicon, but the icon is looked up by its string key.
 */
fun buildIconFromName(icon: String
                      , sizeDp: Int = 24
                      , paddingdp: Int = 4
                      , @ColorInt color: Int = getColor(R.color.white)
): IconicsDrawable {
    return IconicsDrawable(KoinHolder.getKoin().get<Context>(), icon)
            .size { IconicsSize.dp(sizeDp) }
            .padding { IconicsSize.dp(paddingdp) }
            .color { IconicsColor.colorInt(color) }
}

/**
 * The navigation button is always enabled; only its icon and the title vary.
 */
fun createToolBarOptions(@DrawableRes navigateId: Int = R.drawable.ic_head_back, title: String = ""): ToolBarOptions {
    val toolbarOptions = ToolBarOptions()
    toolbarOptions.isNeedNavigate = true
    toolbarOptions.navigateId = navigateId
    toolbarOptions.titleString = title
    return toolbarOptions
}

/**
 * Uses the lazily resolved Gson, so the first call needs Koin to be started.
 */
fun toJson2(obj: Any?): String = gson.toJson(obj)

/**
 * Null or non-integer text, including out-of-range values, returns default.
 */
fun parseIntOrDefault(str: String?, default: Int = -1): Int {
    return try {
        str?.toIntOrNull() ?: default
    } catch (e: Exception) {
        default
    }
}
