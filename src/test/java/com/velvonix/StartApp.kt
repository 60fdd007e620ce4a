package com.velvonix

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.MediaStore.MediaColumns
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import com.umeng.sms.UMSMS
import com.velvonix.server.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/**
 * The start command (README): starts the app as a user does, from the manifest's launcher through its Application,
 * against the backend stand-in; follows each screen the app opens, then prints the texts of the last one and saves its
 * picture under target/start/. Run with `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`;
 * `-Dstart.clicks=iv_1,...` are the user's steps, in order, each done once its view shows (on a dialog in front or the
 * screen, waiting up to 20 s): a view id or a shown text is tapped, `id=text` types the text into that field (`id=@sms`
 * the code in the SMS stand-in's last text message), `@back` presses Back, `@scroll` swipes the first shown scroll view
 * up with a finger, `@link:<address>` taps that link on the shown web page. Each toast shown is printed. The device it
 * runs on has a fix in 无锡, places there for the map search, and three pictures and a 75 s video in its media store.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val url = server.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            // the setting is there before the app's process starts (the providers below start its first requests)
            app.getSharedPreferences("test.config", Context.MODE_PRIVATE).edit().putString("config.url", url)
                // the phone's fix and the places that the map service knows around it (read by the AMap stand-ins)
                .putString("amap.location", """{"latitude":31.49,"longitude":120.26,"province":"江苏省","city":"无锡市",
                    "district":"滨湖区","cityCode":"0510","adCode":"320211","address":"滨湖区太湖大道1号"}""")
                .putString("amap.pois", """[
                    {"id":"p1","title":"太湖国际科技园","snippet":"清源路","latitude":31.49,"longitude":120.35,"province":"江苏省","city":"无锡市","cityCode":"320200","district":"新吴区"},
                    {"id":"p2","title":"蠡湖科技园","snippet":"蠡湖大道","latitude":31.53,"longitude":120.27,"province":"江苏省","city":"无锡市","cityCode":"320200","district":"滨湖区"},
                    {"id":"p3","title":"惠山工业园","snippet":"惠山大道","latitude":31.68,"longitude":120.30,"province":"江苏省","city":"无锡市","cityCode":"320200","district":"惠山区"},
                    {"id":"p4","title":"无锡火车站","snippet":"车站路","latitude":31.59,"longitude":120.30,"province":"江苏省","city":"无锡市","cityCode":"320200","district":"梁溪区"},
                    {"id":"p5","title":"滨湖区人民政府","latitude":31.5538,"longitude":120.2629,"province":"江苏省","city":"无锡市","cityCode":"320200","district":"滨湖区"}]""")
                .commit()
            // the user's photos: three small pictures in the device's media store, one colour each
            listOf(0xFF4F8FD0, 0xFF5FB070, 0xFFD08040).forEachIndexed { i, colour -> devicePhoto(app, "IMG_000${i + 1}.png", colour.toInt()) }
            // the user's video, 75 s long; its length and frames are what the phone's decoder reads from it
            val video = app.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaColumns.DISPLAY_NAME, "VID_0001.mp4")
                put(MediaColumns.MIME_TYPE, "video/mp4")
                put(MediaColumns.DURATION, 75_000L)
            })!!
            app.contentResolver.openOutputStream(video)!!.use { it.write(ByteArray(64 * 1024) { i -> i.toByte() }) }
            val videoPath = app.contentResolver.query(video, arrayOf(MediaColumns.DATA), null, null, null)!!.use { it.moveToFirst(); it.getString(0) }
            ShadowMediaMetadataRetriever.addMetadata(videoPath, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "75000")
            // a frame each quarter second, and -1 for any frame; an open file is read as the file it is (/proc/self/fd)
            val frame = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF8060A0.toInt()) }
            (listOf(-1L) + (0..300).map { it * 250_000L }).forEach { ShadowMediaMetadataRetriever.addFrame(videoPath, it, frame) }
            val fdNumber = java.io.FileDescriptor::class.java.getDeclaredField("fd").apply { isAccessible = true }
            DataSource.setFileDescriptorTransform { fd, _ -> File("/proc/self/fd/${fdNumber.getInt(fd)}").canonicalPath }
            // as Android does when a screen binds one of the app's services: the service is created and its binder handed over
            System.setProperty("robolectric.bindRealServices", "true")
            // an installed app is signed; Robolectric's package has no signature
            shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("5354415254".toByteArray()))
            // as Android does when it starts the app: create the content providers the manifest declares
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
                .providers?.forEach {
                    @Suppress("UNCHECKED_CAST")
                    Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
                }
            open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            for (step in System.getProperty("start.clicks").orEmpty().split(',').filter { it.isNotBlank() }) {
                val (name, text) = step.split('=', limit = 2).let { it[0] to it.getOrNull(1) }
                if (name == "@back") {
                    back()
                    continue
                }
                if (name == "@scroll") if (scroll()) continue else { println("not shown: $step"); break }
                if (name.startsWith("@link:")) if (link(name.removePrefix("@link:"))) continue else { println("not shown: $step"); break }
                var view: View? = null
                val end = System.currentTimeMillis() + 20_000
                while (System.currentTimeMillis() < end) {
                    follow()
                    view = find(name.removePrefix("@drag:"))?.takeIf { it.isEnabled && (text != "@sms" || sms() != typedSms) }
                    if (view != null) break
                    pass(200)
                }
                if (view == null) { println("not shown: $step"); break }
                if (name.startsWith("@drag:")) {
                    println("drag: ${name.removePrefix("@drag:")}")
                    drag(view)
                } else if (text == null) {
                    // a text or label that takes no tap itself: the tap goes to the row or button around it, or to
                    // the list that holds the row (a dialog's or sheet's list), as that list's item; a word with
                    // neither (one drawn over a picture) is touched where it shows, so the view under it gets the tap,
                    // and one outside the screen is not shown
                    val target = generateSequence(view) { it.parent as? View }
                        .firstOrNull { it.isClickable || it.hasOnClickListeners() || it.parent is AdapterView<*> }
                    val list = (target?.parent as? AdapterView<*>)?.takeUnless { target.isClickable }
                    if (target == null && !onScreen(view)) { println("not shown: $step"); break }
                    println("tap: $name")
                    if (target == null) touch(view)
                    else if (list == null) target.performClick()
                    else list.getPositionForView(target).let { list.performItemClick(target, it, list.getItemIdAtPosition(it)) }
                } else {
                    // "@sms": the code in the newest text message, as the user reads it
                    val typed = if (text == "@sms") sms()!!.also { typedSms = it } else text
                    println("type: $name = $typed")
                    (view as EditText).setText(typed)
                }
                pass(500)
            }
            // the screens that the last step opens
            settle(15_000)
            val activity = top
            val root = activity.window.decorView
            println("texts on ${activity.javaClass.simpleName}:")
            texts(root).forEach { println("  $it") }
            // the windows above it (dialogs)
            dialogs().forEach { window ->
                println("texts on a window above it:")
                texts(window).forEach { println("  $it") }
            }
            val dir = File("target/start").apply { mkdirs() }
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File(dir, "${activity.javaClass.simpleName}.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("picture: ${png.absolutePath}")
        } finally {
            server.stop()
        }
    }

    /** The app's screens, oldest first; the last one is in front. */
    private val screens = mutableListOf<ActivityController<Activity>>()

    /** Opens the screen that [intent] starts, as Android does: the one in front is paused, then stopped. */
    private fun open(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        println("screen: ${type.name}")
        val previous = screens.lastOrNull()?.pause()
        screens.add(Robolectric.buildActivity(type, intent).setup())
        previous?.stop()
        pass(600)  // the user takes a moment to see it (the video screens open one each half second)
    }

    /**
     * Follows the app: opens each screen it starts, answers a runtime permission request "allow", as the user of an
     * installed app would, and when the screen in front closes, shows the one below it again, with its result.
     * An intent for another app (a web page, a dial) is only reported.
     */
    private fun follow() {
        var intent = shadowOf(top).nextStartedActivity
        while (intent != null) {
            shadowOf(top).nextStartedActivityForResult?.takeIf { it.requestCode >= 0 && it.intent.component != null }?.let { forResult += it.intent }
            when {
                intent.action == REQUEST_PERMISSIONS -> allow(top, intent)
                intent.component == null -> println("asks another app: $intent")
                else -> open(intent)
            }
            intent = shadowOf(top).nextStartedActivity
        }
        if (top.isFinishing && screens.size > 1) {
            val closed = top
            screens.removeAll { it.get().isFinishing }
            screens.last().restart()
            // as Android does: a screen started for a result hands the one below it that result
            if (forResult.removeIf { it.filterEquals(closed.intent) }) shadowOf(top).receiveResult(closed.intent, shadowOf(closed).resultCode, shadowOf(closed).resultIntent)
            screens.last().resume()
            println("back to: ${top.javaClass.name}")
        }
    }

    private val top: Activity get() = screens.last().get()

    /** The intents of the screens started for a result (the permission requests aside) that have not closed yet. */
    private val forResult = mutableListOf<Intent>()

    /** Follows the app until it opens no screen for [ms]. */
    private fun settle(ms: Long) {
        var quiet = 0
        while (quiet < ms) {
            val front = top
            follow()
            pass(200)
            quiet = if (top == front) quiet + 200 else 0
        }
    }

    /** Lets the app's background work and its timers (the splash countdown) run for [ms]; prints the toasts shown. */
    private fun pass(ms: Long) {
        Thread.sleep(ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        val shown = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        shown.drop(toasts).forEach { println("toast: ${toastText.get(shadowOf(it))}") }
        toasts = shown.size
    }

    private var toasts = 0
    private val toastText = ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }

    /** Presses Back: the window in front (a dialog, or else the screen) gets the key. */
    private fun back() {
        follow()
        println("back")
        val window = dialogs().lastOrNull() ?: top.window.decorView
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        pass(500)
    }

    /**
     * The shown view with the id [name], or else showing the text [name], or else labelled [name] (a map marker by its
     * title), on the dialogs in front or on the screen.
     */
    private fun find(name: String): View? {
        // "frame>name": the view inside the view with the id frame (one of two pickers' add tiles)
        val frame = top.resources.getIdentifier(name.substringBefore('>'), "id", top.packageName)
        if ('>' in name && frame != 0) return find(name.substringBefore('>'))?.let { f ->
            val id = top.resources.getIdentifier(name.substringAfter('>'), "id", top.packageName)
            views(f).firstOrNull { it.isShown && it.id == id }
        }
        val id = top.resources.getIdentifier(name, "id", top.packageName)
        val roots = dialogs().reversed() + top.window.decorView
        return sequenceOf<(View) -> Boolean>({ if (id != 0) it.id == id else (it as? TextView)?.text?.toString() == name },
            { id == 0 && it.contentDescription?.toString() == name })
            .firstNotNullOfOrNull { test -> roots.firstNotNullOfOrNull { root -> views(root).firstOrNull { it.isShown && test(it) } } }
    }

    /**
     * A tap on a link of the shown web page (waiting up to 20 s for one): its WebView hands the link's address to the
     * page's client, as on a phone. The app's web pages are remote, and Robolectric's WebView shows none of them.
     */
    private fun link(url: String): Boolean {
        val end = System.currentTimeMillis() + 20_000
        var web: WebView? = null
        while (System.currentTimeMillis() < end) {
            follow()
            web = views(top.window.decorView).firstOrNull { it is WebView && it.isShown } as WebView?
            if (web != null) break
            pass(200)
        }
        if (web == null) return false
        println("link: $url")
        web.webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        pass(500)
        return true
    }

    /**
     * Swipes a finger up the first shown view that scrolls vertically (on the dialogs in front or on the screen, waiting
     * up to 20 s for one), from near its bottom to near its top in 16 ms moves: its content scrolls down, as on a phone.
     */
    private fun scroll(): Boolean {
        val end = System.currentTimeMillis() + 20_000
        var view: View? = null
        while (System.currentTimeMillis() < end) {
            follow()
            view = (dialogs().reversed() + top.window.decorView).firstNotNullOfOrNull { root ->
                views(root).firstOrNull { it.isShown && (it.canScrollVertically(1) || it.canScrollVertically(-1)) }
            }
            if (view != null) break
            pass(200)
        }
        if (view == null) return false
        println("scroll: ${view.javaClass.simpleName}")
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val from = at[1] + view.height * 0.8f
        val to = at[1] + view.height * 0.2f
        val start = SystemClock.uptimeMillis()
        for (i in 0..11) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val event = MotionEvent.obtain(start, start + i * 16L, action, at[0] + view.width / 2f, from + (to - from) * minOf(i, 10) / 10, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        // as a user does, the next step waits until the content rests: the screen's frames run its fling to its end
        do { val y = view.scrollY; pass(200); view.computeScroll() } while (view.scrollY != y)
        return true
    }

    /**
     * Whether the middle of [view], where [touch] taps it, lies in the part of the view that its window shows: not
     * scrolled out of its list, nor off the window.
     */
    private fun onScreen(view: View): Boolean {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return Rect().let { view.getGlobalVisibleRect(it) && it.contains(at[0] + view.width / 2, at[1] + view.height / 2) }
    }

    /** A finger's tap on the middle of [view], through its window: down, then up. */
    private fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val start = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(start, start + 50, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    private val server = BackendServer()

    /** The code typed by the last `@sms` step: the next one waits for a newer message. */
    private var typedSms: String? = null

    /**
     * The code in the newest text message: the SMS stand-in's last one (the app's files/umsms_codes.txt) or the one that
     * the backend stand-in sent last and that is not used yet (account/sms).
     */
    private fun sms(): String? {
        val umeng = File(top.filesDir, UMSMS.CODES_FILE).takeIf { it.exists() }?.readLines()?.lastOrNull()
            ?.let { it.substringBefore(' ').toLong() to it.substringAfterLast(": ").trim() }
        // the backend's codes are valid five minutes from when they are sent
        val backend = synchronized(server.state) { server.state.sms.values.maxByOrNull { it.second } }?.let { it.second - 300_000 to it.first }
        return listOfNotNull(umeng, backend).maxByOrNull { it.first }?.second
    }

    /** Grants the permissions [request] asks for and hands the answer back to the screen that asked. */
    private fun allow(activity: Activity, request: Intent) {
        val names = request.getStringArrayExtra("${PERMISSIONS_EXTRA}_NAMES").orEmpty()
        println("allows: ${names.joinToString()}")
        shadowOf(activity.application).grantPermissions(*names)
        val answer = Intent().putExtra("${PERMISSIONS_EXTRA}_NAMES", names)
            .putExtra("${PERMISSIONS_EXTRA}_RESULTS", IntArray(names.size) { PackageManager.PERMISSION_GRANTED })
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer)
    }

    private companion object {
        const val REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS"
        const val PERMISSIONS_EXTRA = "android.content.pm.extra.REQUEST_PERMISSIONS"
    }

    /** The dialog windows now shown (activity windows left out). */
    private fun dialogs(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter {
        it.isShown && (it.layoutParams as? WindowManager.LayoutParams)?.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
