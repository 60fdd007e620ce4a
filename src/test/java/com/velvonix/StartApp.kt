package com.velvonix

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import com.velvonix.server.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README): starts the app as a user does, from the manifest's launcher through its Application,
 * against the backend stand-in; follows each screen the app opens, then prints the texts of the last one and saves its
 * picture under target/start/. Run with `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`;
 * `-Dstart.clicks=iv_1,...` taps the views with those ids, each on the first screen (or dialog on it) that shows it, as a user would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = BackendServer()
        val url = server.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            // the setting is there before the app's process starts (the providers below start its first requests)
            app.getSharedPreferences("test.config", Context.MODE_PRIVATE).edit().putString("config.url", url).commit()
            // an installed app is signed; Robolectric's package has no signature
            shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("5354415254".toByteArray()))
            // as Android does when it starts the app: create the content providers the manifest declares
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
                .providers?.forEach {
                    @Suppress("UNCHECKED_CAST")
                    Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
                }
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var activity: Activity? = null
            val clicks = System.getProperty("start.clicks").orEmpty().split(',').filter { it.isNotBlank() }.toMutableList()
            while (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                println("screen: ${type.name}")
                activity = Robolectric.buildActivity(type, intent).setup().get()
                settle(activity)
                for (name in clicks.toList()) {
                    val id = activity.resources.getIdentifier(name, "id", activity.packageName)
                    val view = (listOf(activity.window.decorView) + dialogs()).firstNotNullOfOrNull { it.findViewById<View>(id) } ?: continue
                    println("tap: $name")
                    view.performClick()
                    clicks.remove(name)
                    settle(activity)
                }
                // an intent for another app (a web page, a dial) is only reported
                intent = generateSequence { shadowOf(activity).nextStartedActivity }
                    .onEach { if (it.component == null) println("asks another app: $it") }
                    .firstOrNull { it.component != null }
            }
            val root = activity!!.window.decorView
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

    /**
     * Lets the app's background work and its timers (the splash countdown) run until the screen opens another.
     * A runtime permission request is answered "allow", as the user of an installed app would.
     */
    private fun settle(activity: Activity) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            val next = shadowOf(activity).peekNextStartedActivity()
            if (next?.action == REQUEST_PERMISSIONS) allow(activity, shadowOf(activity).nextStartedActivity)
            else if (next != null) break
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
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
