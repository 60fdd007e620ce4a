/*
 * Exposes the views of a store detail layout as properties on Activity and Fragment: eight
 * TextViews for the detail fields and tips, six plain View dividers and one RecyclerView. Every
 * public getter casts its receiver to b_2 with as, so calling it from a host that is not a b_2
 * throws ClassCastException. The lookup itself is done by an inline private getter that passes the
 * receiver, an R.id and the view class to p.
 */
package synthetic.storearchives

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views are looked up through the kace host's cached lookup.
private val b_2.storeDetailCreateTime: TextView
    /**
     * Property names drop the tv_ prefix of the id, so storeDetailCreateTime maps to
     * R.id.tv_store_detail_create_time; a changed id needs editing only on this line.
     */
    inline get() = p(this, R.id.tv_store_detail_create_time, TextView::class.java)

/**
 * Because the private getter is inline, its p call is copied into this getter and into the
 * Fragment one below, rather than one calling the other.
 */
val Activity.storeDetailCreateTime: TextView
    get() = (this as b_2).storeDetailCreateTime

val Fragment.storeDetailCreateTime: TextView
    get() = (this as b_2).storeDetailCreateTime

private val b_2.storeDetailGoodArea: TextView
    inline get() = p(this, R.id.tv_store_detail_good_area, TextView::class.java)

val Activity.storeDetailGoodArea: TextView
    get() = (this as b_2).storeDetailGoodArea

val Fragment.storeDetailGoodArea: TextView
    get() = (this as b_2).storeDetailGoodArea

private val b_2.storeDetailInfoTip: TextView
    inline get() = p(this, R.id.tv_store_detail_info_tip, TextView::class.java)

val Activity.storeDetailInfoTip: TextView
    get() = (this as b_2).storeDetailInfoTip

val Fragment.storeDetailInfoTip: TextView
    get() = (this as b_2).storeDetailInfoTip

private val b_2.storeDetailLocation: TextView
    inline get() = p(this, R.id.tv_store_detail_location, TextView::class.java)

val Activity.storeDetailLocation: TextView
    get() = (this as b_2).storeDetailLocation

val Fragment.storeDetailLocation: TextView
    get() = (this as b_2).storeDetailLocation

private val b_2.storeDetailLocationTip: TextView
    inline get() = p(this, R.id.tv_store_detail_location_tip, TextView::class.java)

val Activity.storeDetailLocationTip: TextView
    get() = (this as b_2).storeDetailLocationTip

val Fragment.storeDetailLocationTip: TextView
    get() = (this as b_2).storeDetailLocationTip

private val b_2.storeDetailOwner: TextView
    inline get() = p(this, R.id.tv_store_detail_owner, TextView::class.java)

val Activity.storeDetailOwner: TextView
    get() = (this as b_2).storeDetailOwner

val Fragment.storeDetailOwner: TextView
    get() = (this as b_2).storeDetailOwner

private val b_2.storeDetailPhone: TextView
    inline get() = p(this, R.id.tv_store_detail_phone, TextView::class.java)

val Activity.storeDetailPhone: TextView
    get() = (this as b_2).storeDetailPhone

val Fragment.storeDetailPhone: TextView
    get() = (this as b_2).storeDetailPhone

/**
 * The six dividers are typed as plain View, so p is asked for View::class.java and callers get no
 * subclass API.
 */
private val b_2.divider1: View
    inline get() = p(this, R.id.divider1, View::class.java)

val Activity.divider1: View
    get() = (this as b_2).divider1

val Fragment.divider1: View
    get() = (this as b_2).divider1

private val b_2.divider2: View
    inline get() = p(this, R.id.divider2, View::class.java)

val Activity.divider2: View
    get() = (this as b_2).divider2

val Fragment.divider2: View
    get() = (this as b_2).divider2

private val b_2.divider3: View
    inline get() = p(this, R.id.divider3, View::class.java)

val Activity.divider3: View
    get() = (this as b_2).divider3

val Fragment.divider3: View
    get() = (this as b_2).divider3

private val b_2.divider4: View
    inline get() = p(this, R.id.divider4, View::class.java)

val Activity.divider4: View
    get() = (this as b_2).divider4

val Fragment.divider4: View
    get() = (this as b_2).divider4

private val b_2.divider5: View
    inline get() = p(this, R.id.divider5, View::class.java)

val Activity.divider5: View
    get() = (this as b_2).divider5

val Fragment.divider5: View
    get() = (this as b_2).divider5

private val b_2.divider6: View
    inline get() = p(this, R.id.divider6, View::class.java)

val Activity.divider6: View
    get() = (this as b_2).divider6

val Fragment.divider6: View
    get() = (this as b_2).divider6

/**
 * This is the only RecyclerView in the file; its id keeps the rv_ prefix that the property name
 * drops.
 */
private val b_2.storeDetailCerts: RecyclerView
    inline get() = p(this, R.id.rv_store_detail_certs, RecyclerView::class.java)

val Activity.storeDetailCerts: RecyclerView
    get() = (this as b_2).storeDetailCerts

val Fragment.storeDetailCerts: RecyclerView
    get() = (this as b_2).storeDetailCerts

/**
 * Like the other tips, this TextView is reached only through the b_2 cast, so an Activity or
 * Fragment that is not a b_2 fails here too.
 */
private val b_2.storeDetailCertTip: TextView
    inline get() = p(this, R.id.tv_store_detail_cert_tip, TextView::class.java)

val Activity.storeDetailCertTip: TextView
    get() = (this as b_2).storeDetailCertTip

val Fragment.storeDetailCertTip: TextView
    get() = (this as b_2).storeDetailCertTip
