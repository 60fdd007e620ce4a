/*
 * Opens a web page screen. The companion's start methods put a URL, plus an optional title or user
 * agent, into the Intent under the keys "url", "title" and "webUA". The three delegated properties
 * read those extras back by property name. createInitialBundle then copies them into the bundle
 * for the AppWebScene returned by getSceneClass, so the scene always receives all three keys.
 */
package com.velvonix.library.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bytedance.scene.Scene
import com.app.library.arch.BaseArchSceneActivity
import com.velvonix.library.scene.webview.AppWebScene
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class WebPageActivity : BaseArchSceneActivity() {

    /**
     * Each delegate looks up the extra whose key equals the delegated property's name. The
     * properties url, title and webUA must therefore stay spelled like URL_KEY, TITLE_KEY and
     * WEB_UA_KEY, or every read falls back to the default.
     */
    private val urlDelegate = UrlExtraDelegate("", this)
    private val titleDelegate = TitleExtraDelegate("", this)
    private val webUADelegate =WebUaExtraDelegate("", this)
    private var url: String by urlDelegate
    private var title: String by titleDelegate
    private var webUA: String by webUADelegate

    /**
     * Each property is read through its delegate at call time, so the Intent must already carry
     * its extras. A missing title or user agent is written as the default rather than left out.
     */
    override fun createInitialBundle(): Bundle {
        return super.createInitialBundle().apply {
            putString(URL_KEY, url)
            putString(TITLE_KEY, title)
            putString(WEB_UA_KEY, webUA)
        }
    }

    override fun getSceneClass(): Class<out Scene> {
        return AppWebScene::class.java
    }

    private class UrlExtraDelegate(
        private val default: String?,
        private val activity: Activity
    ) : ReadWriteProperty<Any?, String> {
        /**
         * When the activity has no Intent or no extras, an empty bundle is used, so lookups yield
         * the default instead of failing.
         */
        private fun getBundle() = (activity as? Activity)?.intent?.extras ?: bundleOf()
        override fun getValue(thisRef: Any?, property: KProperty<*>): String {
            val bundle = getBundle()
            // A null value, such as a null title from startWithTitle, fails the as? cast and
            // yields the default, as does a non-String value. The exception is reached only if the
            // default is also null.
            return bundle[property.name] as? String ?: default
                ?: throw IllegalStateException("you must set default for bundleDelegate ")
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
            val bundle = getBundle()
            bundle.putAll(bundleOf(Pair(property.name, value)))
        }
    }

    private class TitleExtraDelegate(
        private val default: String?,
        private val activity: Activity
    ) : ReadWriteProperty<Any?, String> {
        private fun getBundle() = (activity as? Activity)?.intent?.extras ?: bundleOf()
        override fun getValue(thisRef: Any?, property: KProperty<*>): String {
            val bundle = getBundle()
            return bundle[property.name] as? String ?: default
                ?: throw IllegalStateException("you must set default for bundleDelegate ")
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
            val bundle = getBundle()
            bundle.putAll(bundleOf(Pair(property.name, value)))
        }
    }

    private class WebUaExtraDelegate(
        private val default: String?,
        private val activity: Activity
    ) : ReadWriteProperty<Any?, String> {

        /**
         * The lookup matches the other two delegates; within this class, only startWithUserAgent
         * puts this extra.
         */
        private fun getBundle() = (activity as? Activity)?.intent?.extras ?: bundleOf()
        override fun getValue(thisRef: Any?, property: KProperty<*>): String {
            val bundle = getBundle()
            return bundle[property.name] as? String ?: default
                ?: throw IllegalStateException("you must set default for bundleDelegate ")
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
            val bundle = getBundle()
            bundle.putAll(bundleOf(Pair(property.name, value)))
        }
    }

    companion object {

        private const val URL_KEY: String = "url"
        private const val TITLE_KEY: String = "title"
        private const val WEB_UA_KEY: String = "webUA"

        fun start(context: Context, url: String) {
            val intent = Intent(context, WebPageActivity::class.java)
            // A non-Activity context such as the Application has no task to start into, so
            // FLAG_ACTIVITY_NEW_TASK is added. From an Activity, the page joins the caller's task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(URL_KEY, url)
            context.startActivity(intent)
        }

        fun startWithTitle(context: Context, url: String, title: String?) {
            val intent = Intent(context, WebPageActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(URL_KEY, url)
            // title may be null; the title delegate then reads its default.
            intent.putExtra(TITLE_KEY, title)
            context.startActivity(intent)
        }

        fun startForResult(context: Activity, url: String, title: String, requestCode: Int) {
            val intent = Intent(context, WebPageActivity::class.java)
            intent.putExtra(URL_KEY, url)
            intent.putExtra(TITLE_KEY, title)
            // The result comes back to this activity's onActivityResult with requestCode; no
            // new-task flag is added.
            context.startActivityForResult(intent, requestCode)
        }

        fun startFromFragmentForResult(
            fragment: Fragment,
            url: String,
            title: String,
            requestCode: Int
        ) {
            // requireActivity throws IllegalStateException when the fragment is detached. Starting
            // through the fragment sends the result to the fragment itself.
            val intent = Intent(fragment.requireActivity(), WebPageActivity::class.java)
            intent.putExtra(URL_KEY, url)
            intent.putExtra(TITLE_KEY, title)
            fragment.startActivityForResult(intent, requestCode)
        }

        fun startWithUserAgent(context: Context, url: String, ua: String) {
            val intent = Intent(context, WebPageActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(URL_KEY, url)
            // No title is set, so the scene gets the default title along with the given user
            // agent.
            intent.putExtra(WEB_UA_KEY, ua)
            context.startActivity(intent)
        }
    }
}
