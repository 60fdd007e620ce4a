/*
 * Provides Android system helpers as top-level and Context extension functions: the signing
 * certificate fingerprint, permission checks, a crop-image Intent, AES encryption to Base64, and
 * device identifiers. getDeviceInfo calls hasPermission before reading the telephony identifier.
 * showDebugLogInfo gathers the signature, device info and MAC address on an IO executor and writes
 * them to Logger. Most helpers catch failures and return an empty string, null or false instead of
 * throwing.
 */
package com.velvonix.library.exts

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64
import android.util.Size
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.UriUtil
import com.umeng.analytics.AnalyticsConfig
import com.umeng.commonsdk.UMConfigure
import java.io.BufferedReader
import java.io.FileReader
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import kotlin.math.roundToInt
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject
import org.koin.core.context.GlobalContext

/**
 * Description:系统相关
 */
fun Context.getSignatureSha1(): String {
    try {
        val packageInfo = packageManager.getPackageInfo(
            packageName, PackageManager.GET_SIGNATURES
        )
        val signatures = packageInfo.signatures
        // Only the first signer certificate is fingerprinted.
        val cert = signatures[0].toByteArray()
        val md = MessageDigest.getInstance("SHA1")
        val publicKey = md.digest(cert)
        val hexString = StringBuffer()
        for (element in publicKey) {
            // Masking with 0xFF maps negative bytes to 0–255, so byte -1 gives "FF" rather than
            // "FFFFFFFF". A single hex digit gets a leading zero, so every byte is two characters.
            var appendString = Integer.toHexString(0xFF and element.toInt())
                .uppercase(Locale.US)
            if (appendString.length == 1) hexString.append("0")
            hexString.append(appendString)
            hexString.append(":")
        }
        val result = hexString.toString()
        // Drops the trailing colon, so the 20-byte SHA-1 digest becomes 20 pairs joined by colons,
        // 59 characters in all.
        return result.substring(0, result.length - 1)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }
    // Reached only when the package lookup fails or the SHA1 algorithm is unavailable.
    return ""
}

fun hasPermission(context: Context, permission: String?): Boolean {
    // A null or empty permission returns false without querying anything.
    if (TextUtils.isEmpty(permission)) {
        return false
    }
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 6.0才用动态权限
        try {
            // checkSelfPermission is looked up by reflection, and any reflective failure is
            // reported as not granted.
            val clazz = Class.forName("android.content.Context")
            val method = clazz.getMethod("checkSelfPermission", String::class.java)
            val result = method.invoke(context, permission) as Int
            result == PackageManager.PERMISSION_GRANTED
        } catch (ex: Exception) {
            false
        }
    } else {
        // Below API 23 the grant is checked through PackageManager. The non-null assertion holds
        // because null was rejected above.
        PackageManager.PERMISSION_GRANTED == context.packageManager.checkPermission(
            permission!!, context.packageName
        )
    }
}

/**
 * 默认输出 Uri 由 Koin 中的 Application 创建
 */
fun createCropImageIntent(
    srcUri: Uri,
    desUri: Uri = UriUtil.createImagePathUri(
        GlobalContext.get().get<Application>()
    ),
    size: Size? = null,
    aspectRatio: Float = 1f,
    scale: Float = 1f
): Intent {
    val intent = Intent("com.android.camera.action.CROP")
    intent.setDataAndType(srcUri, "image/*")
    intent.putExtra("crop", "true")
    intent.putExtra("scale", true)
    intent.putExtra("scaleUpIfNeeded", true)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    // The ratio is sent as integers over 1000, so aspectRatio 1.5 gives aspectX 1500 and aspectY
    // 1000.
    intent.putExtra("aspectX", (aspectRatio * 1000).roundToInt())
    intent.putExtra("aspectY", 1000)
    // With a size, each side is scaled and rounded, so width 300 at scale 1.5 gives 450. With no
    // size, both extras hold null.
    intent.putExtra("outputX", size?.width?.let { (it * scale).roundToInt() })
    intent.putExtra("outputY", size?.height?.let { (it * scale).roundToInt() })
    intent.putExtra(MediaStore.EXTRA_OUTPUT, desUri)
    intent.putExtra("outputFormat", "PNG")
    // With return-data false, the cropped image is expected at EXTRA_OUTPUT rather than in the
    // result Intent.
    intent.putExtra("return-data", false)

    Logger.log("createCropImageIntent", "start crop", srcUri, desUri, size, aspectRatio, scale, intent)

    return intent
}

fun Context.getMacAddress(): String {
    return runCatching {
        // A missing WifiManager or connection info yields null, and that null or any thrown
        // exception becomes "".
        val info = (applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager)
            ?.connectionInfo
        (info ?: return@runCatching null).macAddress
    }.getOrNull() ?: ""
}

/**
* AES 加密，返回 Base64 字符串
**/
private const val AES_ECB_TRANSFORMATION = "AES/ECB/PKCS5Padding"
private const val AES_ALGORITHM = "AES"

/**
 * The key's UTF-8 bytes are the AES key, which must be 16, 24 or 32 bytes. Otherwise init throws
 * and "" is returned. PKCS5 padding makes the ciphertext a multiple of 16 bytes before Base64
 * encoding.
 */
fun encryptAes(content: String, key: String = "KEY_PLACEHOLDER_"): String {
    return try {
        val keySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), AES_ALGORITHM)
        val cipher = Cipher.getInstance(AES_ECB_TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec)
        Base64.encodeToString(cipher.doFinal(content.toByteArray(Charsets.UTF_8)), Base64.DEFAULT)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun Context.showDebugLogInfo() {
    // Runs on the IO executor, off the caller's thread. Nothing inside catches exceptions, so a
    // failure stops the remaining log lines.
    RxSchedulers.getIoExecutor().execute {
        Logger.log("package: = $packageName,${packageManager.getPackageInfo(packageName, 0)}")
        Logger.log("getChannelName  = ${AnalyticsConfig.getChannel(this)}")
        Logger.log("sha1  = ${getSignatureSha1()}")
        Logger.log("deviceInfo  = ${getDeviceInfo()}")
        Logger.log("mac address : = ${getMacAddress()}")
        Logger.log("deviceInfo  getUMIDString= " + UMConfigure.getUMIDString(this))
        Logger.log("deviceInfo  test device info= " + UMConfigure.getTestDeviceInfo(this).contentToString())
    }
}

fun Context.getDeviceInfo(): String? {
    return try {
        val obj = JSONObject()
        val manager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var deviceId: String? = null
        // The telephony identifier is read only when READ_PHONE_STATE is granted; otherwise it
        // stays null.
        if (hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
            deviceId = manager.deviceId
        }
        // The wlan0 address file is tried first, and eth0 only if opening wlan0 fails. If both
        // fail, mac is "".
        val wlanAdr = try {
            FileReader("/sys/class/net/wlan0/address")
        } catch (e: Throwable) {
            null
        } ?: try {
            FileReader("/sys/class/net/eth0/address")
        } catch (e: Throwable) {
            null
        }
        val macAddress = wlanAdr?.let {
            // A FileReader is not a BufferedReader, so it gets wrapped. use closes it after the
            // first line is read.
            val reader = it as? BufferedReader ?: BufferedReader(it, DEFAULT_BUFFER_SIZE)
            reader.use { reader ->
                reader.readLine()
            }
        } ?: ""
        obj.put("mac", macAddress)
        // device_id falls back from the telephony ID to the MAC, then to ANDROID_ID. For example,
        // with no permission and no readable address file, ANDROID_ID is used.
        deviceId = deviceId.takeUnless { it.isNullOrEmpty() } ?: macAddress
        val androidId = "android_id"
        obj.put("device_id", deviceId.takeUnless { it.isNullOrEmpty() } ?: Settings.Secure.getString(contentResolver, androidId))
        obj.put("ANDROID_ID", Settings.Secure.getString(contentResolver, androidId))
        obj.toString()
    } catch (e: Exception) {
        e.printStackTrace()
        // Any exception, such as the telephony service cast failing, makes the whole result null.
        null
    }
}
