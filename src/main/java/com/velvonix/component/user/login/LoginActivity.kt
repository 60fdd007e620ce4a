package com.velvonix.component.user.login

import android.os.Bundle
import com.billy.cc.core.component.f_2
import com.bytedance.scene.n_2
import com.app.library.arch.BaseArchSceneActivity

class LoginActivity : BaseArchSceneActivity() {
    override fun getSceneClass(): Class<out n_2> = LoginV2Scene::class.java

    override fun createInitialBundle(): Bundle {
        val b = super.createInitialBundle()
        // The scene gets "call_ids" as a one-element list holding the result of f_2.g(this).
        b.putStringArrayList("call_ids", f_2.g(this).let { arrayListOf(it) })
        return b
    }
}
