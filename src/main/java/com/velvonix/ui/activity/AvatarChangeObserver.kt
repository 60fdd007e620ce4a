/*
 * Passes each emitted View to the activity's onChangeAvatar after the base SimpleSubscriber's
 * onNext runs.
 */
package com.velvonix.ui.activity

import android.view.View
import com.velvonix.rx.SimpleSubscriber

class AvatarChangeObserver(private val activity: V2PersonalCardActivity) : SimpleSubscriber<View>() {
    override fun onNext(t: View) {
        super.onNext(t)
        activity.onChangeAvatar(t)
    }
}
