/*
 * A camera fragment that scans QR codes and acts on the decoded text, and it does not stop
 * scanning after the first hit. onScanResultCallback pauses analysis, marks the code's centre and
 * passes the text to go. go reads the text as a JSON route node and opens it; if routing works,
 * the fragment removes itself, and on any failure it opens the text through openUrl. Camera and
 * storage permissions go through RxPermissions. Those subscriptions live in a shared
 * CompositeDisposable that is cleared in onDestroyView. All coroutines run on the lifecycleScope
 * context.
 */
package com.velvonix.v2.component.qrcode

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.lib.router.LegacyRouteNode as RouteNode
import com.velvonix.lib.router.openRouteNode
import com.velvonix.library.Logger
import com.app.library.arch.LifecycleChangerObserver
import com.velvonix.library.exts.openUrl
import com.velvonix.library.exts.screenHeight
import com.velvonix.library.prop.AppSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.zxing.Result
import com.gyf.immersionbar.ImmersionBar
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.zxing.CaptureFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.socialize.utils.DeviceConfigInternal
import gun0912.tedbottompicker.TedBottomPicker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.qr_code_fragment_scan_container.view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

class QRCaptureFragment : CaptureFragment(), CoroutineScope, KoinComponent {

    /**
     * Delegating to lifecycleScope ties every launch in this class to the fragment's lifecycle, so
     * pending delays and routing are cancelled when it is destroyed.
     */
    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext
    /**
     * Gathers the permission subscriptions so onDestroyView can dispose them together, which stops
     * a late permission result from opening a dialog.
     */
    private val disposables = CompositeDisposable()
    /**
     * Resolved lazily through Koin the first time go parses a scan.
     */
    private val gson: Gson by inject()
    override fun getLayoutId(): Int {
        return R.layout.qr_code_fragment_scan_container
    }

    override fun initCameraScan(cameraScan: CameraScan<Result>) {
        super.initCameraScan(cameraScan)
        cameraScan.setVibrate(true).bindFlashlightView(ivFlashlight)
    }

    override fun initUI() {
        super.initUI()
        ImmersionBar.with(this).titleBar(rootView.toolbar)?.init()
        rootView?.iv_select_img?.setOnClickListener(::onSelectImageClick)
        rootView?.tv_select_img?.setOnClickListener(::onSelectTextClick)
        rootView?.setOnClickListener(::onRootClick)
        rootView.toolbar.setNavigationOnClickListener(::onNavigationClick)
        // Removing before adding leaves one registration of the observer, even when initUI runs
        // again on the same lifecycle.
        if (AppSettings.debugLog2) {
            lifecycle.removeObserver(LifecycleChangerObserver)
            lifecycle.addObserver(LifecycleChangerObserver)
        }
        // the scanner needs the camera: ask for it as the UI opens
        requestCameraPermission()
    }

    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        Logger.log("QR", "parse result for this :$result")
        // Analysis stays off while the result is handled, so a code still in frame is not decoded
        // again. The 800 ms delay keeps the marker visible, and go may suspend until a URL opens.
        // Scanning resumes 300 ms after go returns.
        launch {
            cameraScan.setAnalyzeImage(false)
            drawResultPoints(result)
            delay(800)
            val text = result.result.text.orEmpty()
            go(text)
            delay(300)
            cameraScan.setAnalyzeImage(true)
            viewfinderView.showScanner()
        }
    }

    /**
     * Marks the code at the mean of its result points. For example, points (100,200), (300,200)
     * and (200,400) give totals 600 and 800 over 3 points, so cx is 200 and cy is 266 after
     * truncation. transform then maps that position from image size to viewfinder size.
     */
    private fun drawResultPoints(result: AnalyzeResult<Result>) {
        val scaleFactoryWidth = result.imageWidth
        val scaleFactoryHeight = result.imageHeight
        val resultPoints = result.result.resultPoints
        val counts = resultPoints.size
        // With no result points, no marker is drawn and the scan still goes on to routing.
        if (counts > 0) {
            var totalX = 0f
            var totalY = 0f
            resultPoints.forEach { point -> totalX += point.x;totalY += point.y }
            val center = counts.toFloat()
            val cx = (totalX / center).toInt()
            val cy = (totalY / center).toInt()
            val point = com.king.camera.scan.util.PointUtils.transform(
                cx,
                cy,
                scaleFactoryWidth,
                scaleFactoryHeight,
                viewfinderView.width,
                viewfinderView.height
            )
            viewfinderView.showResultPoints(listOf(point))
        }
    }

    /**
     * Suspends until openUrl's callback fires, or until openUrl returns if it has not fired by
     * then. The shared result flag makes sure the continuation is resumed only once, whichever
     * path reaches it first.
     */
    private suspend fun browseAsync(url: String): Unit = suspendCancellableCoroutine { continuation ->
        Logger.log("suspend browse start ")
        var result = false
        requireActivity().openUrl(url) {
            if (!result) {
                result = true
                continuation.resume(Unit)
            }
        }
        Logger.log("suspend browse success $result")
        // the callback may already have resumed the continuation
        runCatching {
            if (!result) {
                result = true
                continuation.resume(Unit)
            }
        }
    }

    /**
     * Parse errors, a null node, a routing result that is not a success (the check throws), and
     * errors while removing the fragment all land in onFailure, which hands the raw text to
     * browseAsync.
     */
    private suspend fun go(string: String) {
        runCatching {
            val node = gson.fromJson<RouteNode?>(
                string, object : TypeToken<RouteNode?>() {}.type
            )
            Logger.trace("qr router node $node ")
            val result = node?.openRouteNode(requireActivity())
            check(result?.result?.isSuccess() == true) { "no matched result" }
            val scanFragment = this@QRCaptureFragment
            // close the scanner once the route has been handled
            withContext(NonCancellable) {
                delay(300)
                scanFragment.parentFragmentManager.commit {
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                    remove(scanFragment)
                }
            }
        }.onFailure { e ->
            Logger.log("parse no action for $string -> error $e")
            browseAsync(string)
        }
    }

    private fun showStorageDeniedDialog() {
        // The dialog cannot be dismissed by tapping outside it; its single button leads to the
        // app's settings screen.
        MaterialDialog.Builder(requireActivity()).cancelable(false)
            .content(
                String.format(
                    resources.getString(com.velvonix.library.R.string.no_permission),
                    resources.getString(com.velvonix.library.R.string.app_name), "存储"
                )
            )
            .positiveText("去设置")
            .onPositive(::openAppSettings)
            .show()
    }

    private fun openAppSettings(dialog: MaterialDialog, which: DialogAction) {
        // A package: URI with this app's package name opens the system details page for this app,
        // where permissions can be changed.
        val packageURI = Uri.parse("package:" + DeviceConfigInternal.context.packageName)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI)
        requireActivity().startActivity(intent)
    }

    private fun onSelectImageClick(view: View) {
        startPhotoParse()
    }

    private fun onSelectTextClick(view: View) {
        startPhotoParse()
    }

    private fun onRootClick(view: View) {
        Logger.log("on click")
    }

    private fun onNavigationClick(view: View) {
        requireActivity().onBackPressed()
    }

    /**
     * requestEach emits one result per permission. The filter drops the storage result, so only
     * camera denial matters here. A denial or an error shows a dialog whose button calls this
     * method again, which repeats until camera access is granted.
     */
    private fun requestCameraPermission() {
        RxPermissions(requireActivity()).requestEach(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
            .filter { it.name == Manifest.permission.CAMERA }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { permission -> if (!permission.granted) showCameraPermissionDialog() },
                { showCameraPermissionDialog() }
            )
            .let { disposables.add(it) }
    }

    private fun showCameraPermissionDialog() {
        MaterialDialog.Builder(requireActivity())
            .content("扫描二维码需要照相机权限！")
            .positiveText("去授权")
            .onPositive { _, _ -> requestCameraPermission() }
            .cancelable(false)
            .show()
    }

    private fun startPhotoParse() {
        // awaitFirst suspends on the storage request. If storage is granted, the picker opens with
        // a peek height of 70% of the screen height, for example 1400 px on a 2000 px screen;
        // otherwise the denied dialog is shown.
        launch {
            val granted = RxPermissions(requireActivity())
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE).awaitFirst()
            if (granted) {
                TedBottomPicker.Builder(requireActivity())
                    .t(true)
                    .setOnMultiImageSelectedListener(::onImagesSelected)
                    .setPeekHeight((requireActivity().screenHeight * 0.7).toInt())
                    .create()
                    .show(childFragmentManager, "qr_pick")
            } else showStorageDeniedDialog()
        }
    }

    private fun onImagesSelected(uris: List<Uri>) {
        launch(Dispatchers.Main) {
        }
    }

    override fun onScanResultFailure() {
        super.onScanResultFailure()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the permission subscriptions here rather than in onDestroy, since their
        // callbacks build dialogs from requireActivity.
        disposables.clear()
    }

    /**
     * The analyzer uses QR-only hints and decodes only a centred area. Full-area scanning is off,
     * the area ratio is 0.8, and both offsets are 0, so codes near the frame edges are skipped.
     */
    override fun createAnalyzer(): com.king.camera.scan.analyze.Analyzer<Result>? {
        val decodeConfig = com.king.zxing.DecodeConfig()
        decodeConfig.setHints(com.king.zxing.DecodeFormatManager.QR_CODE_HINTS).setFullAreaScan(false).setAreaRectRatio(0.8f).setAreaRectVerticalOffset(0).setAreaRectHorizontalOffset(0)
        return com.king.zxing.analyze.QRCodeAnalyzer(decodeConfig)
    }

}
