package ui.garretra

import android.app.Activity
import android.widget.ImageView
import android.widget.ViewSwitcher
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/** View accessor for R.id.gov_iv_company */
inline val Activity.govIvCompany: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.gov_iv_company, ImageView::class.java)
/** Fragment variant, resolved through the fragment's own view cache. */
inline val Fragment.govIvCompany: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.gov_iv_company, ImageView::class.java)
/** Cached lookup on AndroidExtensionsBase */
private inline val AndroidExtensionsBase.govIvCompany: ImageView get() = findViewByIdCached(this, R.id.gov_iv_company, ImageView::class.java)

/** View accessor for R.id.gov_vs_company */
inline val Activity.govVsCompany: ViewSwitcher get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.gov_vs_company, ViewSwitcher::class.java)
/** Fragment variant, resolved through the fragment's own view cache. */
inline val Fragment.govVsCompany: ViewSwitcher get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.gov_vs_company, ViewSwitcher::class.java)
/** Cached lookup on AndroidExtensionsBase */
private inline val AndroidExtensionsBase.govVsCompany: ViewSwitcher get() = findViewByIdCached(this, R.id.gov_vs_company, ViewSwitcher::class.java)
