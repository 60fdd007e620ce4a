package initializer

import android.app.Application
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.ServiceSettings
import com.velvonix.library.Logger
import com.velvonix.library.prop.Props

/**
 * Runs in Application.onCreate, before any screen: tells the map SDKs the consent stored by an
 * earlier run, so none of them works before the privacy policy is agreed. The SDKs that need the
 * consent are started later by IniterCollector (PrivacyViewModel.initAppPrivacy).
 */
object SdkInitializer {

    @JvmStatic
    fun init(app: Application) {
        val agreed = Props.AppConfig.isPrivacyRead && Props.AppConfig.isThirdPrivacyRead
        Logger.info("SdkInitializer", "init, privacy agreed $agreed")
        AMapLocationClient.updatePrivacyShow(app, true, true)
        AMapLocationClient.updatePrivacyAgree(app, agreed)
        ServiceSettings.updatePrivacyShow(app, true, true)
        ServiceSettings.updatePrivacyAgree(app, agreed)
    }
}
