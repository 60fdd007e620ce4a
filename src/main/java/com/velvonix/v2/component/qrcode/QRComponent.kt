package com.velvonix.v2.component.qrcode

import com.billy.cc.core.component.c_2
import com.billy.cc.core.component.e_2
import com.billy.cc.core.component.l_2
import com.velvonix.lib.router.Destination
import com.velvonix.library.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QRComponent : l_2,CoroutineScope by MainScope() {
    override fun getName(): String = Destination.QRCode.invoke()

    val firstCode = 1
    val secondCode = 2

    /**
     * Returns true only where the result is sent later from a coroutine; other answered paths send
     * it here and return false.
     */
    override fun a(cc: c_2): Boolean {
        val actionName = cc.w()

        return try {
            when (actionName) {
                Destination.QRCode.QRCodeLauncher() -> {}
                Destination.QRCode.QRCodeFragment() -> {
                    // Main.immediate runs at once when already on the main thread instead of
                    // queuing.
                    launch(Dispatchers.Main.immediate){
                        c_2.h0(cc.y(), e_2.B(QRCaptureFragment()))
                    }

                    return true
                }
                "delay" -> {
                    launch(Dispatchers.g()){
                        // The result is sent one second after the call.
                        delay(1000)
                        c_2.h0(cc.y(), e_2.B(QRCaptureFragment()))
                    }
                    return true
                }
                else -> {
                    c_2.h0(cc.y(), e_2.g())
                }
            }

            false
        } catch (e: Exception) {
            Logger.log("$cc call error $e")
            c_2.h0(cc.y(), e_2.e(e.message))
            false
        }
    }

}
