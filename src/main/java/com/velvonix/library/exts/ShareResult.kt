/*
 * Sealed singleton share-outcome states; ShareError also carries a settable Throwable.
 */
package com.velvonix.library.exts

import com.umeng.socialize.bean.SHARE_MEDIA

sealed class ShareResult {
    data object ShareStart : ShareResult()
    data object ShareSuccess : ShareResult()
    data object ShareError : ShareResult() {
        var error: Throwable? = null
    }

    data object ShareCancel : ShareResult()
    data object ShareDismiss : ShareResult()

    /**
     * Each state is one object, so this value persists across uses.
     */
    var platform: SHARE_MEDIA? = null
}
