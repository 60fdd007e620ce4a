/*
 * Serves component calls for the QR code destination by choosing a reply from the call's action
 * name. A fragment request is answered with a new QRCaptureFragment from a coroutine on the main
 * dispatcher. A "delay" request is answered the same way after one second on the unconfined
 * dispatcher. Unknown actions get an unsupported-action error, and any exception is logged and
 * returned as an error result.
 */
package com.velvonix.v2.component.qrcode

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.velvonix.lib.router.Destination
import com.velvonix.library.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QRComponent : IComponent,CoroutineScope by MainScope() {
    override fun getName(): String = Destination.QRCode.invoke()

    val firstCode = 1
    val secondCode = 2

    override fun onCall(cc: CC): Boolean {
        val actionName = cc.actionName

        // Returns true only for the two branches whose result is sent later from a coroutine;
        // every other path returns false.
        return try {
            when (actionName) {
                // This action sends no result and falls through to return false.
                Destination.QRCode.QRCodeLauncher() -> {}
                Destination.QRCode.QRCodeFragment() -> {
                    launch(Dispatchers.Main.immediate){
                        CC.sendCCResult(cc.callId, CCResult.successWithNoKey(QRCaptureFragment()))
                    }

                    return true
                }
                "delay" -> {
                    launch(Dispatchers.Unconfined){
                        delay(1000)
                        CC.sendCCResult(cc.callId, CCResult.successWithNoKey(QRCaptureFragment()))
                    }
                    return true
                }
                else -> {
                    CC.sendCCResult(cc.callId, CCResult.errorUnsupportedActionName())
                }
            }

            false
        } catch (e: Exception) {
            Logger.log("$cc call error $e")
            // The exception's message, which may be null, becomes the error text sent back to the
            // caller.
            CC.sendCCResult(cc.callId, CCResult.error(e.message))
            false
        }
    }

}
