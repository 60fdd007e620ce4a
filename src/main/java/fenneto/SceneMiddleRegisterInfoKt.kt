/*
 * Gives an Activity or Fragment typed TextView accessors for the register screen's company tax,
 * location and company name views. Each public accessor casts its receiver to b_2, which throws
 * ClassCastException if the host is not a b_2, then passes the view id and TextView::class.java to
 * p.
 */
package fenneto

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * tv_register_company_tax
 * @return TextView
 */
fun Activity.getCompanyTaxTextView(): TextView
        = (this as b_2).run { p(this, R.id.tv_register_company_tax, TextView::class.java) }

/**
 * tv_register_company_tax
 * @return TextView
 */
fun Fragment.getCompanyTaxTextView(): TextView
        = (this as b_2).run { p(this, R.id.tv_register_company_tax, TextView::class.java) }

/**
 * Same lookup for a receiver already typed as b_2, so no cast is needed; being private, only this
 * file can call it.
 */
private fun b_2.getCompanyTaxTextView(): TextView
        = p(this, R.id.tv_register_company_tax, TextView::class.java)

/**
 * tv_register_company_location
 * @return TextView
 */
fun Activity.getLocationTextView(): TextView
        = (this as b_2).run { p(this, R.id.tv_register_company_location, TextView::class.java) }

/**
 * tv_register_company_location
 * @return TextView
 */
fun Fragment.getLocationTextView(): TextView
        = (this as b_2).run { p(this, R.id.tv_register_company_location, TextView::class.java) }

/**
 * The location lookup on b_2 directly, passing p the same id and class as the public forms.
 */
private fun b_2.getLocationTextView(): TextView
        = p(this, R.id.tv_register_company_location, TextView::class.java)

/**
 * tv_register_company_name
 * @return TextView
 */
fun Activity.getCompanyNameTextView(): TextView
        = (this as b_2).run { p(this, R.id.tv_register_company_name, TextView::class.java) }

/**
 * tv_register_company_name
 * @return TextView
 */
fun Fragment.getCompanyNameTextView(): TextView
        = (this as b_2).run { p(this, R.id.tv_register_company_name, TextView::class.java) }

/**
 * The company-name lookup on b_2, like the two public forms above but without their cast.
 */
private fun b_2.getCompanyNameTextView(): TextView
        = p(this, R.id.tv_register_company_name, TextView::class.java)
