package com.velvonix.library.exts

import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * What became of a share the share board started, posted on the app's EventBus. Each case is one
 * shared instance whose fields the poster fills in before posting.
 */
sealed class ShareEvent {
    var platform: SHARE_MEDIA? = null

    class ShareStart private constructor() : ShareEvent() {
        companion object {
            @JvmStatic
            val instance = ShareStart()
        }
    }

    class ShareError private constructor() : ShareEvent() {
        var error: Throwable? = null

        companion object {
            @JvmStatic
            val instance = ShareError()
        }
    }

    class ShareCancel private constructor() : ShareEvent() {
        companion object {
            @JvmStatic
            val instance = ShareCancel()
        }
    }

    class ShareDismiss private constructor() : ShareEvent() {
        companion object {
            @JvmStatic
            val instance = ShareDismiss()
        }
    }
}
