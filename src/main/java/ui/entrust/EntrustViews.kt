/*
 * Exposes entrust-screen widgets as extension properties on View. Each getter runs findViewById
 * over the receiver's subtree at every read, so repeated reads repeat the search.
 */
package ui.entrust

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * The explicit type argument gives a platform type, so an absent id passes null to the caller
 * instead of throwing here.
 */
val View.entrust_details get() = findViewById<TextView>(R.id.entrust_details)

val View.fl_entrust_tags get() = findViewById<TagFlowLayout>(R.id.fl_entrust_tags)

val View.tv_entrust_location get() = findViewById<TextView>(R.id.tv_entrust_location)

val View.tv_entrust_people get() = findViewById<TextView>(R.id.tv_entrust_people)

val View.tv_trust_money get() = findViewById<TextView>(R.id.tv_trust_money)

val View.tv_trust_pay_money get() = findViewById<TextView>(R.id.tv_trust_pay_money)

val View.tv_trust_pay_percent get() = findViewById<TextView>(R.id.tv_trust_pay_percent)

val View.tv_trust_pay_status get() = findViewById<TextView>(R.id.tv_trust_pay_status)

val View.tv_trust_pay_time get() = findViewById<TextView>(R.id.tv_trust_pay_time)

val View.tv_trust_tag get() = findViewById<TextView>(R.id.tv_trust_tag)

val View.tv_trust_validate get() = findViewById<TextView>(R.id.tv_trust_validate)
