/*
 * Looks up the three company detail text views of a registration form, each as a fresh, nullable
 * findViewById on the receiver.
 */
package app.views.register

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R.id as ViewIds

val View.companyLocationText: TextView?
    get() = findViewById(ViewIds.tv_register_company_location)

val View.companyNameText: TextView?
    get() = findViewById(ViewIds.tv_register_company_name)

val View.companyTaxText: TextView?
    get() = findViewById(ViewIds.tv_register_company_tax)
