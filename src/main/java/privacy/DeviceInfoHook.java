/*
 * Intercepts reads of device identifiers through Lancet proxy weaving, so woven call sites run
 * these methods instead of the framework getters. The intercepted reads are the Android ID lookup
 * in Settings.Secure.getString, the Wi-Fi MAC address, and TelephonyManager's device ID, IMEI,
 * MEID, SIM operator and subscriber ID. Every identifier proxy reads the same two consent flags
 * from AppConfig.INSTANCE. Only when both flags are true does it run the original call through
 * Origin.call(); otherwise it returns a fixed placeholder. The flags are read on every call with
 * nothing cached, so consent granted later takes effect on the next call.
 */
package privacy;

import android.content.ContentResolver;
import android.provider.Settings;
import android.text.TextUtils;

import com.velvonix.library.Logger;
import com.velvonix.library.prop.Props.AppConfig;

import com.knightboost.lancet.api.Origin;
import com.knightboost.lancet.api.Scope;
import com.knightboost.lancet.api.annotations.NameRegex;
import com.knightboost.lancet.api.annotations.Proxy;
import com.knightboost.lancet.api.annotations.TargetClass;
import com.knightboost.lancet.api.annotations.TargetMethod;
import com.knightboost.lancet.api.annotations.Weaver;

@Weaver
public class DeviceInfoHook {

    /**
     * 插桩点
     */
    @NameRegex(".+")
    @Proxy
    @TargetClass(scope = Scope.SELF, value = "android.provider.Settings$Secure")
    @TargetMethod(methodName = "getString")
    public static String fakeSettingsString(ContentResolver resolver, String key) {
        // Scope.SELF limits the match to calls on Settings.Secure itself, and each such call is
        // logged with its resolver and key.
        Logger.e("getString " + resolver+", str :"+key);
        // For the Android ID key with both flags set, the real value comes back here; with either
        // flag unset, control drops to the second check below, which yields the placeholder.
        if (TextUtils.equals(Settings.Secure.ANDROID_ID, key)) {
            AppConfig appConfig = AppConfig.INSTANCE;
            if (appConfig.isPrivacyRead() && appConfig.isThirdPrivacyRead()) {
                Logger.e("aop getString called from from privacy");
                return (String)Origin.call();
            }
        }
        // Without consent the Android ID is replaced by a fixed fake value
        if (TextUtils.equals(Settings.Secure.ANDROID_ID, key)) {
            Logger.e("getString Settings.Secure.ANDROID_ID fake id");
            return "mock-android-id";
        }

        // Any key other than the Android ID reaches this line and is read for real, whatever the
        // consent flags are, so lookups of other secure settings are never faked.
        return (String)Origin.call();
    }

    /**
     * 注意此处的 methodName 对应着插桩的方法名！！！
     */
    @NameRegex(".+")
    @Proxy
    @TargetClass("android.net.wifi.WifiInfo")
    @TargetMethod(methodName = "getMacAddress")
    public String fakeMacAddress() {
        // Origin.call() runs the intercepted getter itself, so the consenting path returns exactly
        // what the platform would have returned.
        AppConfig appConfig = AppConfig.INSTANCE;
        if (appConfig.isPrivacyRead() && appConfig.isThirdPrivacyRead()) {
            Logger.e("aopMacAddress called from from privacy");
            return (String)Origin.call();
        }
        Logger.e("aopMacAddress called from from privacy ,fake address!");
        return "00:00:00:00:00:00";

    }


    /**
     * 插桩点
     */
    @NameRegex(".+")
    @Proxy
    @TargetClass("android.telephony.TelephonyManager")
    @TargetMethod(methodName = "getDeviceId")
    public String fakeDeviceId() {
        AppConfig appConfig = AppConfig.INSTANCE;
        if (appConfig.isPrivacyRead() && appConfig.isThirdPrivacyRead()) {
            Logger.e("aop getDeviceId called from from privacy");
            return (String)Origin.call();
        }
        Logger.e("aop getDeviceId called from from privacy ,fake deviceId !");
        // The placeholder here is the text -1, whereas the IMEI, MEID, SIM operator and subscriber
        // ID proxies return an empty string.
        return "-1";
    }


    @NameRegex(".+")
    @Proxy
    @TargetClass("android.telephony.TelephonyManager")
    @TargetMethod(methodName = "getImei")
    public String fakeImei(int slotIndex) {
        Logger.e("getImei called from ${getImei}"+slotIndex);
        AppConfig appConfig = AppConfig.INSTANCE;
        if (appConfig.isPrivacyRead() && appConfig.isThirdPrivacyRead()) {
            Logger.e("getImei called from from privacy");
            // Origin.call() forwards the caller's slotIndex unchanged; in this method the
            // parameter is otherwise used only in the log line.
            return (String)Origin.call();
        }
        return "";
    }

    @NameRegex(".+")
    @Proxy
    @TargetClass("android.telephony.TelephonyManager")
    @TargetMethod(methodName = "getMeid")
    public String fakeMeid(int slotIndex) {
        Logger.e("getMeid called from ${slotIndex}"+ slotIndex);
        AppConfig appConfig = AppConfig.INSTANCE;
        if (appConfig.isPrivacyRead() && appConfig.isThirdPrivacyRead()) {
            Logger.e("getMeid called from from privacy");
            return (String)Origin.call();
        }
        return "";
    }

    /**
     * 插桩点
     */
    @NameRegex(".+")
    @Proxy
    @TargetClass("android.telephony.TelephonyManager")
    @TargetMethod(methodName = "getSimOperator")
    public String fakeSimOperator() {
        Logger.e("getSimOperator called from ");
        AppConfig appConfig = AppConfig.INSTANCE;
        if (appConfig.isPrivacyRead() && appConfig.isThirdPrivacyRead()) {
            Logger.e("getSimOperator called from from privacy");
            return (String)Origin.call();
        }
        return "";
    }

    /**
     * This proxy also targets getSimOperator, but its int parameter matches the overload that
     * takes an int, so both overloads are gated the same way.
     */
    @NameRegex(".+")
    @Proxy
    @TargetClass("android.telephony.TelephonyManager")
    @TargetMethod(methodName = "getSimOperator")
    public String fakeSimOperatorForSlot(int subId) {
        Logger.e("getSimOperator1 called from ");
        AppConfig appConfig = AppConfig.INSTANCE;
        if (appConfig.isPrivacyRead() && appConfig.isThirdPrivacyRead()) {
            Logger.e("getSimOperator1 called from from privacy");
            return (String)Origin.call();
        }
        return "";
    }

    @NameRegex(".+")
    @Proxy
    @TargetClass("android.telephony.TelephonyManager")
    @TargetMethod(methodName = "getSubscriberId")
    public String fakeSubscriberId(int subId) {
        Logger.e("getSubscriberId called from ${subId}");
        AppConfig appConfig = AppConfig.INSTANCE;
        if (appConfig.isPrivacyRead() && appConfig.isThirdPrivacyRead()) {
            Logger.e("getSubscriberId called from from privacy");
            return (String)Origin.call();
        }
        return "";
    }


    /**
     * The pattern debug limits which classes are woven, a narrower selection than the .+ used by
     * the identifier proxies.
     */
    @NameRegex("debug")
    @Proxy
    @TargetClass(scope = Scope.SELF, value = "android.util.Log")
    @TargetMethod(methodName = "i")
    public int fakeLogInfo(String tag, String msg) {
        // Unlike the other methods, this one has no consent check, and its result is always
        // Origin.call() cast to int.
        return (int)Origin.call();
    }
}
