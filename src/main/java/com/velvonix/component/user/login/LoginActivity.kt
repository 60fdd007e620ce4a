package com.velvonix.component.user.login

import android.os.Bundle
import com.billy.cc.core.component.CCUtil
import com.bytedance.scene.Scene
import com.app.library.arch.BaseArchSceneActivity

class LoginActivity : BaseArchSceneActivity() {
    override fun getSceneClass(): Class<out Scene> = LoginV2Scene::class.java

    override fun createInitialBundle(): Bundle {
        val b = super.createInitialBundle()
        // The scene gets "call_ids" as a one-element list holding the result of CCUtil.getNavigateCallId(this).
        b.putStringArrayList("call_ids", CCUtil.getNavigateCallId(this).let { arrayListOf(it) })
        return b
    }
}
