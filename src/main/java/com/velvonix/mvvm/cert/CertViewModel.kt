/*
 * The bank loan entry of the app. The view model's open, pickImage and startCertification all
 * launch the same CertFlow, which CertPresenter also uses. The flow checks the login, fetches the
 * partner code through CertRepo and opens the partner page with that code, the user id and the
 * city code as query values.
 */
package com.velvonix.mvvm.cert

import androidx.fragment.app.FragmentActivity
import com.app.library.arch.BaseViewModel
import com.velvonix.library.ToastUtils
import com.velvonix.library.arch.livedata.CurrentCityLiveData
import com.velvonix.library.ui.WebPageActivity
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * 银行直贷入口：登录后取得合作方编码，打开合作方页面
 */
class CertViewModel : BaseViewModel() {

    private val repo: CertRepo by inject()
    private val currentCity: CurrentCityLiveData by inject()

    fun open(activity: FragmentActivity) = startCertification(activity)

    /** A tap on a product image of the certificates list. */
    fun pickImage(activity: FragmentActivity) = startCertification(activity)

    fun startCertification(activity: FragmentActivity) {
        // Runs in the view model's own coroutine scope, as the launch is called without a
        // receiver.
        launch { CertFlow(repo, userSession, currentCity).run(activity) }
    }
}

/** The certificates list's name for this view model. */
typealias UserCertsViewModel = CertViewModel

/** 银行直贷的流程，供 [CertViewModel] 与 [CertPresenter] 共用 */
internal class CertFlow(
    private val repo: CertRepo,
    private val userSession: account.session.UserSession,
    private val currentCity: CurrentCityLiveData
) {
    suspend fun run(context: android.content.Context) {
        // A signed-out user only gets the toast, and no request is made.
        if (!userSession.isLogin()) {
            ToastUtils.showToast("请先登录！")
            return
        }
        val user = userSession.account.user
        // A missing user or city yields empty strings rather than null, so the request still runs.
        val userId = user?.id.orEmpty()
        val cityCode = currentCity.value?.cityCode.orEmpty()
        runCatching { repo.fetchCode(userId, user?.phone, cityCode) }
            .onSuccess { code ->
                val query = "code=%s&userId=%s&cityCode=%s".format(code, userId, cityCode)
                // The page is opened with the "appclient" user agent.
                WebPageActivity.startWithUserAgent(context, PARTNER_URL + query, "appclient")
            }
            .onFailure { ToastUtils.showToast(it.message ?: "获取资料失败，请稍后再试") }
    }

    companion object {
        const val PARTNER_URL = "https://wap.partner.example/?"
    }
}
