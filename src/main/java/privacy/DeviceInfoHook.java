package privacy;

import android.content.ContentResolver;
import android.provider.Settings;
import android.text.TextUtils;

import com.velvonix.library.Logger;
import com.velvonix.library.prop.Props.AppConfig;

import x5.a_2;
import x5.b_2;
import y5.e_2;
import y5.f_2;
import y5.i_2;
import y5.j_2;
import y5.l_2;

/**
 * Each method reads both consent flags from AppConfig.INSTANCE on every call, so a change in
 * consent applies to the next call without any cached result.
 */
@l_2
public class DeviceInfoHook {

    /**
     * 插桩点
     */
    @e_2(".+")
    @f_2
    @i_2(scope = b_2.SELF, value = "android.provider.Settings$Secure")
    @j_2(methodName = "getString")
    public static String fakeSettingsString(ContentResolver resolver, String Str) {
        // Logs the resolver and the key for every call, including keys other than ANDROID_ID.
        Logger.e("getString " + resolver+", str :"+Str);
        // Only the ANDROID_ID key is gated on consent; every other key falls through to the final
        // return, whatever the consent state.
        if (TextUtils.equals(Settings.Secure.ANDROID_ID, Str)) {
            AppConfig appConfig = AppConfig.INSTANCE;
            // Both flags must be true; if either is false, ANDROID_ID gets the fixed fake value.
            if (appConfig.isPrivacyRead() && appConfig.isThirdPrivacyRead()) {
                Logger.e("aop getString called from from privacy");
                return (String)a_2.a();
            }
        }
        // Without consent the Android ID is replaced by a fixed fake value
        if (TextUtils.equals(Settings.Secure.ANDROID_ID, Str)) {
            Logger.e("getString Settings.Secure.ANDROID_ID fake id");
            String fakeId= "mock-android-id";
            return fakeId;
        }

        return (String)a_2.a();
    }

    /**
     * 注意此处的 methodName 对应着插桩的方法名！！！
     */
    @e_2(".+")
    @f_2
    @i_2("android.net.wifi.WifiInfo")
    @j_2(methodName = "getMacAddress")
    public String fakeMacAddress() {
        AppConfig appConfig = AppConfig.INSTANCE;
        if (appConfig.isPrivacyRead() && appConfig.isThirdPrivacyRead()) {
            Logger.e("aopMacAddress called from from privacy");
            return (String)a_2.a();
        }
        Logger.e("aopMacAddress called from from privacy ,fake address!");
        // A fixed all-zero MAC is returned whenever either consent flag is false.
        return "00:00:00:00:00:00";

    }


    /**
     * 插桩点
     */
    @e_2(".+")
    @f_2
    @i_2("android.telephony.TelephonyManager")
    @j_2(methodName = "getDeviceId")
    public String fakeDeviceId() {
        AppConfig appConfig = AppConfig.INSTANCE;
        if (appConfig.isPrivacyRead() && appConfig.isThirdPrivacyRead()) {
            Logger.e("aop getDeviceId called from from privacy");
            return (String)a_2.a();
        }
        Logger.e("aop getDeviceId called from from privacy ,fake deviceId !");
        // Without consent this returns "-1" rather than the empty string that the other identifier
        // methods return.
        return "-1";
    }


    @e_2(".+")
    @f_2
    @i_2("android.telephony.TelephonyManager")
    @j_2(methodName = "getImei")
    public String fakeImei(int slotIndex) {
        Logger.e("getImei called from ${getImei}"+slotIndex);
        AppConfig appConfig = AppConfig.INSTANCE;
        if (appConfig.isPrivacyRead() && appConfig.isThirdPrivacyRead()) {
            Logger.e("getImei called from from privacy");
            return (String)a_2.a();
        }
        // Without consent this returns an empty string, never null.
        return "";
    }

    @e_2(".+")
    @f_2
    @i_2("android.net.wifi.WifiInfo")
    @j_2(methodName = "getMeid")
    public String fakeMeid(int slotIndex) {
        Logger.e("getMeid called from ${slotIndex}"+ slotIndex);
        AppConfig appConfig = AppConfig.INSTANCE;
        if (appConfig.isPrivacyRead() && appConfig.isThirdPrivacyRead()) {
            Logger.e("getMeid called from from privacy");
            return (String)a_2.a();
        }
        return "";
    }

    /**
     * 插桩点
     */
    @e_2(".+")
    @f_2
    @i_2("android.telephony.TelephonyManager")
    @j_2(methodName = "getSimOperator")
    public String fakeSimOperator() {
        Logger.e("getSimOperator called from ");
        AppConfig appConfig = AppConfig.INSTANCE;
        if (appConfig.isPrivacyRead() && appConfig.isThirdPrivacyRead()) {
            Logger.e("getSimOperator called from from privacy");
            return (String)a_2.a();
        }
        return "";
    }

    /**
     * Targets the same method name as fakeSimOperator; only the int parameter tells the two
     * overloads apart.
     */
    @e_2(".+")
    @f_2
    @i_2("android.telephony.TelephonyManager")
    @j_2(methodName = "getSimOperator")
    public String fakeSimOperatorForSlot(int subId) {
        Logger.e("getSimOperator1 called from ");
        AppConfig appConfig = AppConfig.INSTANCE;
        if (appConfig.isPrivacyRead() && appConfig.isThirdPrivacyRead()) {
            Logger.e("getSimOperator1 called from from privacy");
            return (String)a_2.a();
        }
        return "";
    }

    @e_2(".+")
    @f_2
    @i_2("android.telephony.TelephonyManager")
    @j_2(methodName = "getSubscriberId")
    public String fakeSubscriberId(int subId) {
        Logger.e("getSubscriberId called from ${subId}");
        AppConfig appConfig = AppConfig.INSTANCE;
        if (appConfig.isPrivacyRead() && appConfig.isThirdPrivacyRead()) {
            Logger.e("getSubscriberId called from from privacy");
            return (String)a_2.a();
        }
        return "";
    }


    @e_2("debug")
    @f_2
    @i_2(scope = b_2.SELF, value = "android.util.Log")
    @j_2(methodName = "i")
    public int fakeLogInfo(String arg1, String arg2) {
        // Unlike the other methods, this one has no consent check, and its result is always
        // a_2.a() cast to int.
        return (int)a_2.a();
    }
}
