/*
 * Screen that tints the toolbar back arrow and makes it go back. Its loan-record entry opens a web
 * page whose query carries the current user id and city code. Every ImageView among ll_parent's
 * children is wired to the view model's pickImage.
 */
package com.velvonix.mvvm.cert

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.velvonix.common.BaseActivity
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.velvonix.library.exts.getChildViews
import com.velvonix.library.ui.WebPageActivity
import com.velvonix.utils.getAddressManager
import com.velvonix.v2.R
import kotlinx.android.synthetic.main.activity_user_certs_list.*
import org.koin.androidx.viewmodel.ext.android.viewModel

@Deprecated(message = "not use any more")
class UserCertsListActivity : BaseActivity(), AndroidExtensionsBase by AndroidExtensionsImpl() {

    val urlList = arrayListOf(
        "https://wap.partner.example/?"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_certs_list)
        // Wrapping and mutate() let the tint apply to this copy without changing other users of
        // the same drawable resource.
        val backIcon = ContextCompat.getDrawable(this, R.drawable.ic_head_back)?.let {
            val wrapped = DrawableCompat.wrap(it)
            DrawableCompat.setTint(wrapped.mutate(), Color.parseColor("#111111"))
            wrapped
        }
        tool_bar.navigationIcon = backIcon
        tool_bar.setNavigationOnClickListener {
            onBackPressed()
        }
        tv_loan_record.setOnClickListener {
            // blockingFirst waits for the first city code emitted before the URL is built.
            val cityCode = getAddressManager().getCityCodeFlow().blockingFirst()
            // An empty string is used when no user info is loaded.
            val userId = getAppViewModel().account.userInfo?.id ?: ""
            val url =
                "https://wap.partner.example/#/?model=order&"+buildQuery(userId,userId,cityCode)
            WebPageActivity.startWithUserAgent(this, url,"appclient")
        }
        val views = ll_parent.getChildViews()
            .filterIsInstance<ImageView>()
        views.forEach {
            it.setOnClickListener { view ->
                viewModel.pickImage(this)
            }
        }
    }

    /**
     * Values are inserted by position with String.format and are not URL-encoded.
     */
    fun buildQuery(code:String,userId:String,cityId:String):String{
        val query = "code=%s&userId=%s&cityCode=%s"
        return query.format(code,userId,cityId)
    }

    /**
     * Koin resolves this lazily on first access, which happens only when an image is tapped, after
     * onCreate.
     */
    private val viewModel:UserCertsViewModel by viewModel<UserCertsViewModel>()

    companion object {
        // Launches the screen without any extras.
        fun start(context: Context) {
            val intent = Intent(context, UserCertsListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
