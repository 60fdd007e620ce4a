/*
 * Called after a successful login, this passes true to the meet list's updateFrom.
 */
package com.velvonix.mvvm.main

import com.velvonix.lib.router.Destination
import com.velvonix.library.exts.CallerResult

internal fun PersonalScene.SetLoginFlag29(login: CallerResult) {
    Destination.Meet.MeetList.updateFrom(true)
}
