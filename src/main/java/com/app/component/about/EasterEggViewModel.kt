/*
 * Builds a diagnostic text of "name:value" lines and publishes it through a StateFlow. init lists
 * named tasks. A coroutine then runs them one at a time on the IO dispatcher, joins their results
 * into one styled CharSequence and stores it in textState. A task that throws adds its exception
 * text instead of stopping the run. Until init finishes, textFlow holds an empty string.
 */
package com.app.component.about

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.ClipboardManager
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.bytedance.scene.Scene
import com.app.library.arch.BaseViewModel
import com.velvonix.library.http.HttpProvider
import com.velvonix.library.util.NetworkUtil
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import org.koin.core.component.inject

class EasterEggViewModel : BaseViewModel() {
    private val app: Application by inject()

    /**
     * The op lambda runs only when the span is clicked, so the copied text is computed at click
     * time, not when the span is built.
     */
    private fun createCopySpan(op: () -> String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                copyToClipboard(app, op())
            }
        }
    }

    /**
     * Casts the system clipboard service to android.text.ClipboardManager and assigns the text
     * directly, so a null sequence is passed through as is.
     */
    fun copyToClipboard(context: Context, sequence: CharSequence?) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).text = sequence
    }

    /**
     * This is public and mutable, so anything holding the view model can overwrite it; textFlow
     * exposes the same value read-only.
     */
    val textState = MutableStateFlow<CharSequence>("")
    val textFlow: StateFlow<CharSequence> = textState.asStateFlow()

    /**
     * The order of the list fixes the display order. No task runs until the launched loop reaches
     * it.
     */
    fun init(scene: Scene) {
        val tasks = listOf(
            EasterTask("appName") {
                app.getString(R.string.app_name)
            },
            EasterTask("packageName", PackageNameTask(scene)),
            EasterTask("versionName", AppVersionNameTask(scene)),
            EasterTask("versionCode", AppVersionCodeTask(scene)),
            EasterTask("baseApiHost") {
                " ${get<HttpProvider>()}"
            },
            EasterTask("AliPush") {
                // If the push service throws, the value is empty; firstOrNull is then null, so
                // "AliPush:" is drawn in gray.
                try {
                    val cloudPushService = PushServiceFactory.getCloudPushService()
                    buildSpannedString {
                        // The leading space makes the loop colour this value black; deviceId and
                        // utDeviceId are appended with no separator between them.
                        append(" ")
                        append("deviceId:${cloudPushService.deviceId}")
                        append("utDeviceId:${cloudPushService.utDeviceId}")
                        append(" ")
                        val underlineSpan = UnderlineSpan()
                        inSpans(underlineSpan) {
                            // Only "click to copy" carries both the underline and the copy click.
                            inSpans(
                                createCopySpan(
                                    CloudIdsCopy(
                                        cloudPushService
                                    )
                                )
                            ) {
                                append("click to copy")
                            }
                        }
                    }
                } catch (e: Throwable) {
                    ""
                }
            },
            EasterTask("netWork") {
                "isConnect=${NetworkUtil.isConnectedWith(app)}"
            },
            EasterTask("dateTime", DateTimeTask()),
            EasterTask("systemInfo", SystemInfoTask()),
            EasterTask("webView", WebViewProbeTask(scene)),
            EasterTask("account") {
                // If the session or Gson throws, the loop's catch shows the exception text as the
                // value.
                get<Gson>().toJson(userSession.account)
            },
            EasterTask("debug log", DebugLogLinkTask(scene)),
            EasterTask("update dialog") {
                // There is no leading space, so this value is drawn in gray.
                buildSpannedString {
                    val underlineSpan = UnderlineSpan()
                    inSpans(underlineSpan) {
                        inSpans(showSpan) {
                            append("click to show")
                        }
                    }
                }
            },
            EasterTask("debugtbs", DebugTbsLinkTask(scene)),
        )

        // Runs every task in order and publishes the combined "name:value" text.
        launch(Dispatchers.Default) {
            // The flow sends exactly one combined value and then completes; collect stores it as
            // the new state.
            channelFlow {
                buildSpannedString {
                    for (task in tasks) {
                        val text = try {
                            // Each op switches to IO and is awaited before the next one starts, so
                            // tasks never overlap.
                            withContext(Dispatchers.IO) { task.op() }
                        } catch (e: Throwable) {
                            // The exception's string becomes the value, and the remaining tasks
                            // still run.
                            e.toString()
                        }
                        inSpans(StyleSpan(Typeface.BOLD)) {
                            append("${task.name}:")
                        }
                        // For example, " 1.0" starts with a space and is drawn black, while
                        // "isConnect=true" or an empty value is drawn gray.
                        inSpans(
                            ForegroundColorSpan(
                                when (text.firstOrNull()) {
                                    ' ' -> Color.BLACK
                                    else -> Color.GRAY
                                }
                            )
                        ) {
                            appendLine(text)
                        }
                    }
                }.let {
                    // trim drops the newline left by the last appendLine.
                    send(it.trim())
                }
            }.collect {
                textState.value = it
            }
        }
    }

    data class EasterTask(val name: String, val op: suspend () -> CharSequence)

    /**
     * Property initializers run at construction, so showSpan is already set when init builds its
     * spans.
     */
    private val showSpan = ShowSpan()
}
