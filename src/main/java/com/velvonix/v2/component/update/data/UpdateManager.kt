/*
 * A LiveData that asks the server for a newer version when it first gains an active observer. The
 * request runs on IO. If "update" is true, the result is saved to UpdateStore, put into the shared
 * UpdateData and emitted here; otherwise the stored record is cleared. A failure resets the flag
 * so that the next activation tries again.
 */
package com.velvonix.v2.component.update.data

import android.app.Application
import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.velvonix.library.Logger
import com.velvonix.v2.component.update.ui.repo.UpdateRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 检查更新：首次被观察时向服务器查询一次，只有存在新版本时才发出版本信息
 */
class UpdateManager : LiveData<JsonObject>(), KoinComponent {

    private val app: Application by inject()
    private val repo: UpdateRepo by inject()
    private val updateData: UpdateData by inject()
    private val updateStore: UpdateStore by inject()

    private val requested = AtomicBoolean(false)

    override fun onActive() {
        super.onActive()
        // compareAndSet lets only one activation start a check, however many observers attach.
        // After a successful check this instance never checks again.
        if (requested.compareAndSet(false, true)) {
            check()
        }
    }

    private fun versionName(): String = runCatching {
        // Falls back to "0" when the package info or its versionName is missing.
        app.packageManager.getPackageInfo(app.packageName, 0).versionName
    }.getOrNull() ?: "0"

    private fun check() {
        MainScope().launch {
            try {
                val info = withContext(Dispatchers.IO) { repo.checkUpdate(versionName()) }
                // A missing "update" key counts as no update.
                if (info.get("update")?.asBoolean == true) {
                    updateStore.save(info)
                    updateData.value = info
                    // This runs on the main thread, because MainScope resumes there after
                    // withContext.
                    value = info
                } else {
                    updateStore.clear()
                }
            } catch (e: Throwable) {
                Logger.log("check update error : $e")
                // 失败后允许下次观察时重试
                requested.set(false)
            }
        }
    }
}
