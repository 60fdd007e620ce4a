/*
 * Hosts an X5 web view as a scene. onCreateView wraps the view in SceneX5WebViewWrapper, registers
 * the wrapper in the scene scope under its type name, and publishes the web view through
 * webViewLiveData. release finds the wrapper again by the same type-name key. Once the view
 * exists, stateLiveData is exposed as a service under the ShareBean type name. The url lives in
 * the scene arguments, so a value set before onCreateView is part of the Bundle passed to the
 * wrapper.
 */
package com.velvonix.library.scene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.bytedance.scene.Scene
import com.app.library.arch.BaseScene
import com.app.library.arch.Releasable
import com.velvonix.library.exts.setServiceByKey
import com.velvonix.library.ui.SceneX5WebViewWrapper
import com.velvonix.library.ui.X5WebView
import com.tencent.smtt.sdk.WebView
import app.di.koin.getTypeName
import app.model2.ShareBean
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BaseWebScene : BaseScene(), Releasable {

    /**
     * Kept in the arguments Bundle under the key "url"; reads return the empty default while it is
     * unset.
     */
    var url: String by WebUrlDelegate("", this)

    val progressLiveData = MutableLiveData<Int>()
    val stateLiveData = MutableLiveData<ShareBean>()
    val titleLiveData = MutableLiveData<String>()
    val webViewLiveData = MutableLiveData<WebView>()

    /**
     * If no wrapper was registered, for example because the view was never created, this does
     * nothing.
     */
    override fun release() {
        this.scope.getService<SceneX5WebViewWrapper>(SceneX5WebViewWrapper::class.getTypeName())?.release()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedSceneState: Bundle?): View {
        val webView = X5WebView(container.context)
        val webBuilder = SceneX5WebViewWrapper(this, webView, arguments)
        this.scope.register(SceneX5WebViewWrapper::class.getTypeName(), webBuilder)
        webViewLiveData.value = webBuilder.getWebView()
        return webBuilder.getWebView()
    }

    override fun onViewCreated(view: View, savedViewState: Bundle?) {
        super.onViewCreated(view, savedViewState)
        this.setServiceByKey(ShareBean::class.getTypeName(), stateLiveData)
    }

    // Stores the value in the scene's arguments under the property name
    private class WebUrlDelegate(private val default: String?, private val scene: Scene) : ReadWriteProperty<Scene, String> {

        override fun getValue(thisRef: Scene, property: KProperty<*>): String {
            // The Bundle is created on demand, so reading works even before any arguments were
            // set.
            if (scene.arguments == null) {
                scene.setArguments(Bundle())
            }
            val bundle = scene.requireArguments()
            // A non-String value stored under the key also yields the default.
            return (bundle.get(property.name) as? String) ?: default ?: error("you must set default for bundleDelegate ")
        }

        override fun setValue(thisRef: Scene, property: KProperty<*>, value: String) {
            if (scene.arguments == null) {
                scene.setArguments(Bundle())
            }
            val bundle = scene.requireArguments()
            bundle.putAll(bundleOf(property.name to value))
        }
    }

}
