/*
 * Shows one IM user's profile, built in code, with a button that opens a one-to-one chat with
 * them. The account comes in the intent set by start. The cached user info is shown at once, and a
 * remote fetch replaces it when the fetch succeeds. start adds a new-task flag when the caller is
 * not an activity.
 */
package com.velvonix.ui.yunxin.contact.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.netease.nim.uikit.cache.NimUserInfoCache
import com.netease.nim.uikit.common.activity.UI
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.velvonix.ui.yunxin.session.SessionHelper

/**
 * A user's IM profile (avatar, name, signature) with a button that opens the chat with them.
 */
class UserProfileActivity : UI() {

    private lateinit var avatar: ImageView
    private lateinit var name: TextView
    private lateinit var signature: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val account = intent.getStringExtra(EXTRA_ACCOUNT)
        // With a null or blank account the screen closes before any view exists, so the lateinit
        // views are never touched.
        if (account.isNullOrBlank()) {
            finish()
            return
        }
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        val size = (72 * resources.displayMetrics.density).toInt()
        avatar = ImageView(this)
        root.addView(avatar, LinearLayout.LayoutParams(size, size))
        name = TextView(this).apply { textSize = 18f }
        root.addView(name)
        signature = TextView(this)
        root.addView(signature)
        root.addView(Button(this).apply {
            text = "发消息"
            setOnClickListener { SessionHelper.startP2PSession(this@UserProfileActivity, account) }
        })
        setContentView(root)
        // The cache may have nothing yet. In that case show falls back to the account as the name
        // and an empty signature.
        show(account, NimUserInfoCache.getInstance().getUserInfo(account))
        NimUserInfoCache.getInstance().getUserInfoFromRemote(account, object : RequestCallback<NimUserInfo> {
            override fun onSuccess(param: NimUserInfo) {
                // A reply that arrives after the screen has begun finishing is dropped.
                if (!isFinishing) show(account, param)
            }

            // On failure or an exception, the cached view stays as it is.
            override fun onFailed(code: Int) {
            }

            override fun onException(exception: Throwable) {
            }
        })
    }

    private fun show(account: String, user: NimUserInfo?) {
        name.text = user?.name?.takeIf { it.isNotBlank() } ?: account
        signature.text = user?.signature.orEmpty()
        Glide.with(this).load(user?.avatar).into(avatar)
    }

    companion object {
        private const val EXTRA_ACCOUNT = "account"

        @JvmStatic
        fun start(context: Context, account: String?) {
            val intent = Intent(context, UserProfileActivity::class.java).putExtra(EXTRA_ACCOUNT, account)
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
            // an activity, such as the application.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
