/*
 * Calls handClick on the CERTIFICATE entry of SettingValues when invoked; nothing is navigated to
 * or returned.
 */
package com.velvonix.mvvm.main

import com.velvonix.library.exts.CallerResult
import com.velvonix.mvp.bean.vo.SettingValues

internal class CertificateClickCoroutine {
    suspend operator fun invoke(result: CallerResult) {
        SettingValues.CERTIFICATE.handClick()
    }
}
