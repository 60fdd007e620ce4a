/*
 * Lookups for a download ImageView, an index TextView and a ViewPager, with ids from
 * com.velvonix.library.R; each returns null when the id is absent.
 */
package app.largeimage2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.velvonix.library.R

fun View.findDownloadImage(): ImageView? = findViewById(R.id.iv_download)

fun View.findUrlIndexText(): TextView? = findViewById(R.id.tv_url_index)

fun View.findLargeImageViewPager(): ViewPager? = findViewById(R.id.vp_largeImage)
