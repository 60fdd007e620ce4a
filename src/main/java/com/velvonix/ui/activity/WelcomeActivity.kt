/*
 * Opens the screen that a push payload points to, then closes itself. A JSON string under
 * "extra_data" is parsed and handed to startViewByBannerType in onCreate. Third-party system
 * notifications instead arrive through onSysNoticeOpened with a string map, which is wrapped as a
 * JSONObject.
 */
package com.velvonix.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.sdk.android.push.AndroidPopupActivity
import com.velvonix.library.logD
import com.velvonix.library.logE
import com.velvonix.utils.startViewByBannerType as openUrl

import org.koin.core.component.KoinComponent

class WelcomeActivity : AndroidPopupActivity(), KoinComponent {
    companion object Launcher {
        fun start(context: Context, extraMap: String) {
            val intent = Intent(context, WelcomeActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("extra_data", extraMap)
            context.startActivity(intent)
        }
    }

    private val tag: String = "AndroidImActivity"

    private fun parsePushIntent(json: String) {

        logD("start parse push intent $json")
        // A null parse result fails the !! check and, like malformed JSON, is only logged.
        try {
            val data = JSON.parseObject(json)!!
            openUrl(data)
        } catch (e: Exception) {
            logE("parse json error $e")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extraMap: String? = intent.getStringExtra("extra_data")
        // Without "extra_data" the activity is not finished here.
        if (extraMap != null) {
            parsePushIntent(extraMap)
            finish()
        }
    }

    override fun onSysNoticeOpened(title: String?, contents: String?, extraMap: Map<String, String>?) {
        logD(
            tag,
            "Receive ThirdPush notification, title: $title, content: $contents, extraMap: $extraMap"
        )
        extraMap?.run {
            this@WelcomeActivity.openUrl(JSONObject(this))
        }
        // Finishes even when extraMap is null and nothing was opened.
        finish()
    }

}
