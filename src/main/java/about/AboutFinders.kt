/*
 * Typed lookups for the about screen's views, written as extension functions on View. Each
 * resolves an id from com.app.component.about.R through findViewById, which searches the receiver
 * and its descendants and yields null when nothing matches.
 */
package about

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.app.component.about.R

/**
 * Shares its name with config's findToolbar, so the import decides which id is searched.
 */
fun View.findToolbar() = findViewById<Toolbar>(R.id.toolbar)

fun View.findQrCodeImage() = findViewById<ImageView>(R.id.iv_erweima)

fun View.findAboutImage() = findViewById<ImageView>(R.id.iv_about)

fun View.findAboutPhoneText() = findViewById<TextView>(R.id.tv_about_cfzx_phone)

fun View.findAboutRootLayout() = findViewById<LinearLayout>(R.id.activity_about_cfzx)

fun View.findIntroduceLayout() = findViewById<LinearLayout>(R.id.ll_about_introduce)

fun View.findPhoneNumLayout() = findViewById<LinearLayout>(R.id.ll_about_phoneNum)

fun View.findToScoreLayout() = findViewById<LinearLayout>(R.id.ll_about_toScore)

fun View.findToShareLayout() = findViewById<LinearLayout>(R.id.ll_about_toShare)

fun View.findAppVersionText() = findViewById<TextView>(R.id.tv_app_version)
