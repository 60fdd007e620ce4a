/*
 * Starts DalbeTraActivity through ActivityLauncher when invoked; LoginCheckCoroutine calls it only
 * after its login check succeeds.
 */
package com.velvonix.mvvm.main

import com.velvonix.library.exts.CallerResult
import com.velvonix.ui.activity.DalbeTraActivity
import com.velvonix.utils.ActivityLauncher

internal class DalbeTraCoroutine {
    suspend operator fun invoke(result: CallerResult) {
        ActivityLauncher.start(DalbeTraActivity::class.java)
    }
}
