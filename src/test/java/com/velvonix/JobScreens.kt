package com.velvonix

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.graphics.Canvas
import android.widget.AdapterView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.view.WindowManagerGlobal
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.roughike.bottombar.BottomBar
import com.velvonix.ui.activity.MainActivity
import com.velvonix.ui.activity.MineOrUserSingleListPublishActivity
import com.velvonix.ui.service.CountDownService
import android.content.ComponentName
import com.velvonix.v2.R
import com.velvonix.component.HomeActionCatalog
import com.velvonix.lib.router.dispatchSchema
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.collection.LruCache
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import leakcanary.AppWatcher
import com.velvonix.library.AppManager
import com.velvonix.library.prop.Props
import com.velvonix.mvp.model.BaseCacheRequestImpl
import java.net.URI
import com.velvonix.server.BackendServer
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.koin.core.context.stopKoin
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import account.session.UserSession
import com.app.component.user.getUserModule
import com.velvonix.component.user.login.vm.LoginPresenterImpl
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.widget.EditText
import com.afollestad.materialdialogs.DialogAction
import com.velvonix.common.AppModules
import com.velvonix.ui.holder.AreaHolder
import org.koin.core.context.unloadKoinModules
import java.net.URLEncoder
import com.velvonix.library.exts.encryptAes

/** Base of the job tests: each test gets its own backend stand-in; screens are opened from the intents the app starts. */
abstract class JobScreens {
    companion object {
        private var port = 0
    }

    /** This test's backend stand-in. */
    protected val server = BackendServer()
    protected val app get() = RuntimeEnvironment.getApplication()
    private var hosted = false

    @Before
    fun startServer() {
        // Robolectric keeps the app's statics between tests: pooled requests keep the HTTP service of the test
        // that made them. One port for the whole run, and a fresh pool, keep them pointed at this test's server.
        (BaseCacheRequestImpl::class.java.getDeclaredField("pool").apply { isAccessible = true }.get(null) as LruCache<*, *>).evictAll()
        AppManager.activityStack.clear()
        // 我的发布's list screen keeps the session of the first test that opened it in its companion: it gets this test's
        val session = MineOrUserSingleListPublishActivity::class.java.getDeclaredField("repository\$delegate").apply { isAccessible = true }.get(null)
        session.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(session, GlobalContext.get().get<UserSession>())
        val url = server.start(port)
        port = URI(url).port
        app.getSharedPreferences("test.config", Context.MODE_PRIVATE).edit().putString("config.url", url).commit()
    }

    /** The app starts Koin in each test's Application; the next test's Application starts it again. */
    @After
    fun stop() {
        server.stop()
        stopKoin()
        // the process lifecycle is kept in statics: the next test starts in the background
        if (hosted) (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
    }

    /**
     * As Android starts an installed app: a signed package whose manifest providers run first (LeakCanary's
     * watcher, kept in statics, installs once per JVM), the process in the foreground until the test ends;
     * its user is a returning one who agreed to both privacy terms.
     */
    protected fun host() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("5354415254".toByteArray()))
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers
            ?.filter { !(it.name.startsWith("leakcanary.") && AppWatcher.isInstalled) }?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.RESUMED
        hosted = true
        Props.AppConfig.firstInstall = false
        Props.AppConfig.isPrivacyRead = true
        Props.AppConfig.isThirdPrivacyRead = true
    }

    /**
     * Logs [phone] in through the app's own login presenter (details open only for a logged-in user): the demo
     * account, or 李店长 13800000003 who runs a store; a new phone registers.
     */
    protected fun signIn(phone: String = "13800000001") {
        loadKoinModules(getUserModule())
        thread { runBlocking { LoginPresenterImpl().loginNew(phone) } }
        val session = { GlobalContext.get().get<UserSession>() }
        idle { session().isLogin() && session().account.user?.phone == phone }
        assertTrue("logged in", session().isLogin())
        assertEquals(phone, session().account.user?.phone)
    }

    protected fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !until()) {
            Thread.sleep(150)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        }
    }

    /** Lets the main looper run [ms] of its time, in steps, while the app's threads go on. */
    protected fun settle(ms: Long = 1500) {
        repeat((ms / 150).toInt()) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150)) }
    }

    /** Main as an installed app starts it. */
    protected fun installedMain(): MainActivity {
        if (!hosted) host()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
    }

    /** Main as an installed app starts it, with its Mine tab (我的) shown. */
    protected fun mine(): MainActivity = installedMain().also { main ->
        main.findViewById<BottomBar>(R.id.main_bottom_bar).getTabAtPosition(4).performClick()
        idle { main.findViewById<View>(R.id.ll_user_account) != null }
        settle(600)
    }

    /** The flow of one's own 悬赏 [title], opened from Mine's 发悬赏 list. */
    protected fun ownTaskFlow(title: String): Activity {
        val main = mine()
        main.findViewById<View>(R.id.ll_biz_area_2).performClick()
        val list = next(main)
        await(list, title)
        tapRow(list, title)
        return next(list)
    }

    /** The SMS code the backend stand-in sent to [phone] (its text message). */
    protected fun smsCode(phone: String): String {
        var code: String? = null
        idle { code = server.smsCode(phone); code != null }
        return code!!
    }

    /** Android binds the pages' countdown service: Robolectric is given the service's binder. */
    protected fun countDownService() {
        val service = Robolectric.buildService(CountDownService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, CountDownService::class.java), service.onBind(Intent(app, CountDownService::class.java)))
    }

    /** Waits for the newest toast to read [text] (with [start], to begin with it), and asserts it does. */
    protected fun toast(text: String, start: Boolean = false) {
        val shown = { ShadowToast.getTextOfLatestToast()?.let { if (start) it.take(text.length) else it } }
        idle { shown() == text }
        assertEquals(text, shown())
    }

    /** The newest dialog, once it is a shown MaterialDialog. */
    protected fun materialDialog(): MaterialDialog {
        idle { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as MaterialDialog
    }

    /** The backend stand-in, called as another user or page of the app would call it: with [token], by default the logged-in user's. */
    protected fun call(path: String, params: Map<String, Any?> = emptyMap(),
                       token: String? = GlobalContext.getOrNull()?.getOrNull<UserSession>()?.account?.userInfo?.accessToken): JsonObject {
        val url = app.getSharedPreferences("test.config", Context.MODE_PRIVATE).getString("config.url", null)
        val c = URL("$url/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("token", it) }
        c.outputStream.use { it.write(Gson().toJson(params).toByteArray()) }
        val answer = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
        assertEquals("$path: $answer", 200, answer["code"].asInt)
        return answer
    }

    /** Sets what a stand-in answers (the location, the places found) under [key] of the test configuration. */
    protected fun config(key: String, json: String) =
        app.getSharedPreferences("test.config", Context.MODE_PRIVATE).edit().putString(key, json).commit()

    /** The windows shown over the screens (dialogs, sheets, pop-ups) and the screens. */
    protected fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }

    protected fun awaitWindows(vararg wanted: String) {
        var seen = emptyList<String>()
        idle { seen = windows().flatMap { texts(it) }; wanted.all { w -> seen.any { it.contains(w) } } }
        wanted.forEach { w -> assertTrue("'$w' not in $seen", seen.any { it.contains(w) }) }
    }

    /** Taps the list row that shows [text] in any shown window (a dialog's list view: as its item). */
    protected fun tapWindowRow(text: String) {
        var v: View? = windows().firstNotNullOfOrNull { find(it, text) }
        while (v != null && v.parent !is RecyclerView && v.parent !is AdapterView<*>) v = v.parent as? View
        assertNotNull("no row shows '$text'", v)
        (v!!.parent as? AdapterView<*>)?.let { it.performItemClick(v, it.getPositionForView(v), 0) } ?: v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The next screen the app started (from [from], or from the application), opened as Android would. */
    protected fun next(from: Activity? = null): Activity {
        var intent: Intent? = null
        // Without [from], the app starts it from its newest live screen (AppManager), or from the application.
        val starter = { from ?: AppManager.getTopActivity() }
        // an intent without a component (a dial, a share) is no screen of the app: passed over
        idle {
            intent = generateSequence { starter()?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component != null }
            intent != null
        }
        assertNotNull("no screen was started", intent)
        return open(intent!!)
    }

    protected fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    protected fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits until the screen shows texts containing each of [wanted]. */
    protected fun await(activity: Activity, vararg wanted: String): List<String> {
        var seen = emptyList<String>()
        idle { seen = texts(activity.window.decorView); wanted.all { w -> seen.any { it.contains(w) } } }
        wanted.forEach { w -> assertTrue("'$w' not in $seen", seen.any { it.contains(w) }) }
        return seen
    }

    protected fun find(view: View, text: String): View? = find(view) { it is TextView && it.isShown && it.text.contains(text) }

    /** Taps the service grid entry [name]: its route goes through the router as HomeActionAdapter sends it. */
    protected fun openService(name: String): Activity {
        val node = HomeActionCatalog.serviceActions.first { it.name == name }
        MainScope().launch(Dispatchers.Unconfined) { dispatchSchema(app, node.url) }
        return next()
    }

    /** Opens the provider [name]'s detail from its row in the [service] list, as a logged-in user. */
    protected fun providerDetail(service: String, name: String): Activity {
        signIn()
        val list = openService(service)
        await(list, name)
        tapRow(list, name)
        return next(list).also { await(it, name, "浏览") }
    }

    /** The view with [id] that shows (scenes under the top one keep theirs). */
    protected fun shown(root: () -> View, id: Int): View {
        var v: View? = null
        fun search(view: View): View? = if (view.id == id && view.isShown) view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { search(g.getChildAt(it)) } }
        idle { v = search(root()); v != null }
        assertNotNull("view ${app.resources.getResourceEntryName(id)} not shown", v)
        return v!!
    }

    /** The first view under [view] (itself included) that passes [test]. */
    protected fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    /** Taps the list row that shows [text], as a user taps an item. */
    protected fun tapRow(activity: Activity, text: String) {
        var v: View? = find(activity.window.decorView, text)
        while (v != null && v.parent !is RecyclerView) v = v.parent as? View
        assertNotNull("no row shows '$text'", v)
        v!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // Publish: the publish menu (tab 发布) and the rows of its forms, as the Publish*JobsTest classes fill them.

    /** Logs [phone] in through the app's quick login and opens Main, in the app as it starts (which loads the region list). */
    protected fun loggedInMain(phone: String = "13800000001"): Activity {
        host()
        listOf(AppModules.httpModule, getUserModule()).forEach { unloadKoinModules(it); loadKoinModules(it) }
        thread { runBlocking { LoginPresenterImpl().loginNew(phone) } }
        idle { GlobalContext.get().get<UserSession>().isLogin() }
        assertTrue("logged in", GlobalContext.get().get<UserSession>().isLogin())
        return Robolectric.buildActivity(com.velvonix.ui.activity.MainActivity::class.java).setup().get()
    }

    /** Taps [row] of the publish menu (tab 发布) of [main], once it shows [more] too; answers [main]. */
    protected fun publishMenu(main: Activity, row: String, vararg more: String): Activity {
        main.findViewById<com.roughike.bottombar.BottomBar>(com.velvonix.v2.R.id.main_bottom_bar).getTabAtPosition(2).performClick()
        await(main, row, *more)
        tapRow(main, row)
        return main
    }

    /** Taps [id] and, in the list it opens, the option at [index] (and 确定 where the list asks for it). */
    protected fun pick(act: Activity, id: Int, index: Int = 0) {
        act.findViewById<View>(id).performClick()
        val d = materialDialog()
        idle { (d.recyclerView?.childCount ?: 0) > index }
        d.recyclerView.getChildAt(index).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        if (d.isShowing) d.getActionButton(DialogAction.POSITIVE).performClick()
        idle { !d.isShowing }
    }

    /** Taps [id], which opens the region picker, and confirms the region it shows. */
    protected fun region(act: Activity, id: Int) {
        idle { AreaHolder.cities.isNotEmpty() }
        act.findViewById<View>(id).performClick()
        val d = materialDialog()
        d.getActionButton(DialogAction.POSITIVE).performClick()
        idle { !d.isShowing }
    }

    /** Types [text] into the field [id] of [act]. */
    protected fun fill(act: Activity, id: Int, text: String) = act.findViewById<EditText>(id).setText(text)

    /** The toast the form showed last; it is cleared for the next step. */
    protected fun toast(): String? {
        val latest = { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() }
        idle { latest() != null }
        return latest()?.toString().also { org.robolectric.shadows.ShadowToast.reset() }
    }

    /** 老王 applies for the demo user's reward task, as from its detail's 申请; answers the task's id. */
    protected fun taskAppliedFor(): String {
        val wang = call("account/login", mapOf("phone" to "13800000002", "password" to encryptAes("123456")))
            .getAsJsonObject("data").getAsJsonObject("user")["access_token"].asString
        val taid = Regex("\"taid\":\"?(\\w+)").find(URL("${server.baseUrl}/v2/task/list").readText())!!.groupValues[1]
        call("user/dutytask/accept", mapOf("taid" to taid, "remark" to "可以承接", "application" to "十年厂房经纪经验"), wang)
        return taid
    }

    /** On the owner's task [flow]: the list of its applicants, 老王 picked there and confirmed (确认服务商). */
    protected fun confirmApplicant(flow: Activity) {
        acceptApplicant(flow)
        toast("您已经同意老王的任务申请!")
    }

    /** On the owner's task [flow]: the list of its applicants, 老王 picked there and 确认服务商's dialog confirmed. */
    protected fun acceptApplicant(flow: Activity) {
        await(flow, "申请人 （1）", "老王")
        find(flow.window.decorView, "查看全部申请人")!!.performClick()
        val applicants = next(flow)
        await(applicants, "十年厂房经纪经验")
        tapRow(applicants, "老王")
        applicants.findViewById<View>(R.id.tv_run_task_accept).performClick()
        materialDialog().getActionButton(DialogAction.POSITIVE).performClick()
    }

    /** What the stand-in server lists for [kind] under [keyword]. */
    protected fun listed(kind: String, keyword: String): String {
        val url = app.getSharedPreferences("test.config", Context.MODE_PRIVATE).getString("config.url", null)
        return java.net.URL("$url/v2/$kind/list?keyword=" + URLEncoder.encode(keyword, "UTF-8")).readText()
    }
}

/** A photo [name] of one [colour] in the device's media store (the start command's three, a job test's one). */
fun devicePhoto(app: android.app.Application, name: String, colour: Int = Color.BLUE) {
    val photo = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
    })!!
    val bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
    app.contentResolver.openOutputStream(photo)!!.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/**
 * The start command's `@drag:<id>` step, and the job tests': drags the slider [bar] as a finger does, through its
 * window: down on its start, along to its end, back to where the window's picture beside the slider is brightest (a puzzle piece that covers its hole hides the hole's shade;
 * a plain slider changes nothing there and stays at its end), and up.
 */
fun drag(bar: View) {
    val root = bar.rootView
    val at = IntArray(2).also { bar.getLocationInWindow(it) }
    val y = at[1] + bar.height / 2f
    val from = at[0] + bar.paddingLeft
    val to = at[0] + bar.width - bar.paddingRight
    fun touch(action: Int, x: Int) = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x.toFloat(), y, 0)
        .let { root.dispatchTouchEvent(it); it.recycle() }
    val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    val pixels = IntArray(root.width * root.height)
    var best = from
    var brightest = -1L
    touch(MotionEvent.ACTION_DOWN, from)
    for (x in (from..to step 2) + to) {
        touch(MotionEvent.ACTION_MOVE, x)
        root.draw(Canvas(picture.apply { eraseColor(0) }))
        picture.getPixels(pixels, 0, root.width, 0, 0, root.width, root.height)
        val brightness = pixels.indices.sumOf { i ->
            val p = pixels[i]
            val inBar = i / root.width in at[1] until at[1] + bar.height && i % root.width in at[0] until at[0] + bar.width
            if (inBar) 0L else ((p shr 16 and 0xFF) + (p shr 8 and 0xFF) + (p and 0xFF)).toLong()
        }
        if (brightness >= brightest) { brightest = brightness; best = x }
    }
    touch(MotionEvent.ACTION_MOVE, best)
    touch(MotionEvent.ACTION_UP, best)
}
