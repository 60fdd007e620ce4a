package com.velvonix.library.exts

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri

import org.koin.core.context.GlobalContext

/**
 * 根据资源的名字获取在其项目下的id
 *
 * 使用:
 *
 * kotlin
 * context.getResourceId("res_picture")
 *
 * @param packageName 包名
 * @param name 图片的名字
 * @param type "drawable"
 */
fun Context.getResourceId(
    name: String,
    packageName: String = GlobalContext.get().get<Application>().packageName,
    type: String = "drawable"
): Int {

    // Without an explicit packageName, Koin must already hold the Application, or resolving the
    // default throws.
    return try {
        val res = packageManager.getResourcesForApplication(packageName)
        // Returns 0 when the package exists but has no resource of that name and type; -1 only if
        // the package is missing.
        res.getIdentifier(name, type, packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        -1
    }
}

/**
 * 获取资源目录下的资源文件的Uri
 *
 * 使用:
 *
 * kotlin
 * context.getResourceUri("res_picture", "drawable", "com.example.test.pkg")
 *
 * @param name 图片的名字
 * @param type "drawable"
 * @param packageName 包名
 */
fun Context.getResourceUri(name: String, type: String = "drawable", packageName: String = GlobalContext.get().get<Application>().packageName): Uri = try {
    getResourceId(name, packageName, type).let { if (it <= 0) Uri.EMPTY else buildResourceUri(it, packageName) }
} catch (e: PackageManager.NameNotFoundException) {
    e.printStackTrace()
    Uri.EMPTY
}

/**
 * 获得资源目录下的资源文件的Uri
 *
 * android.resource://[packageName]/[resourceId]
 *
 * @param resId     资源id
 * @param packageName   包名 如：Context.getPackageName()
 */
fun buildResourceUri(resId: Int, packageName: String = GlobalContext.get().get<Application>().packageName): Uri {
    return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${packageName}/$resId") ?: Uri.EMPTY
}
