/*
 * Exposes the 26 views of an auth-detail layout (19 TextViews, 6 Barriers and one RecyclerView) as
 * typed extension properties on Activity and Fragment. Every public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached, passing that host as both receiver and first
 * argument, along with an R.id constant and the expected view class. Each view also has a private
 * twin declared on AndroidExtensionsBase itself. The file holds no state, and the properties have
 * no backing fields, so every read repeats the lookup call.
 */
package layout.authdetail

import android.app.Activity
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private variant reads from an AndroidExtensionsBase receiver directly, handing this as the host
 * argument, so it needs no cast and is visible only inside this file.
 */
private val AndroidExtensionsBase.authDetailAreaContent: TextView
        get() = findViewByIdCached(this, R.id.tv_auth_detail_area_content, TextView::class.java)

/**
 * Activity accessor for tv_auth_detail_area_content. The declared type is non-null TextView, so
 * callers do no null check at this layer.
 */
val Activity.authDetailAreaContent: TextView
        get() {
            // This cast throws ClassCastException when the Activity does not extend
            // AndroidExtensionsBase, so any Activity reading these properties must implement that
            // base.
            val host = this as AndroidExtensionsBase
            // host is passed twice, once as the call receiver and once as the first argument, just
            // as the private variant passes this in both places.
            return host.findViewByIdCached(host, R.id.tv_auth_detail_area_content, TextView::class.java)
        }

/**
 * Fragment counterpart with the same id and class. A caller holding either the Activity or the
 * Fragment gets the same kind of lookup, run against whichever object it holds.
 */
val Fragment.authDetailAreaContent: TextView
        get() {
            // The same precondition applies to fragments: a Fragment that does not implement
            // AndroidExtensionsBase fails here on first access.
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_area_content, TextView::class.java)
        }

/**
 * Each private twin and its two public accessors repeat the id and class separately, so changing
 * one of the three without the others makes the paths resolve different views.
 */
private val AndroidExtensionsBase.authDetailCertificate: TextView
        get() = findViewByIdCached(this, R.id.tv_auth_detail_certificate, TextView::class.java)

/**
 * An extension property cannot hold a backing field, so each read of this getter calls
 * findViewByIdCached again. A caller reading it inside a loop repeats the call every time.
 */
val Activity.authDetailCertificate: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_certificate, TextView::class.java)
        }

/**
 * Resolves tv_auth_detail_certificate with the Fragment itself as host, not its Activity.
 */
val Fragment.authDetailCertificate: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_certificate, TextView::class.java)
        }

/**
 * The TextView::class.java argument tells findViewByIdCached the class expected for
 * tv_auth_detail_good_at, alongside the id.
 */
private val AndroidExtensionsBase.authDetailGoodAt: TextView
        get() = findViewByIdCached(this, R.id.tv_auth_detail_good_at, TextView::class.java)

/**
 * Activity path for the good-at label. The cast and call match every other Activity getter in the
 * file.
 */
val Activity.authDetailGoodAt: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_good_at, TextView::class.java)
        }

/**
 * Fragment path for the same label, using the same id constant as the Activity getter above.
 */
val Fragment.authDetailGoodAt: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_good_at, TextView::class.java)
        }

/**
 * Lookup for tv_auth_detail_good_at_content, the companion view to the good-at label above.
 */
private val AndroidExtensionsBase.authDetailGoodAtContent: TextView
        get() = findViewByIdCached(this, R.id.tv_auth_detail_good_at_content, TextView::class.java)

/**
 * Activity accessor for the good-at content view. It returns the view itself, and setting its text
 * is up to the caller.
 */
val Activity.authDetailGoodAtContent: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_good_at_content, TextView::class.java)
        }

val Fragment.authDetailGoodAtContent: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_good_at_content, TextView::class.java)
        }

/**
 * Lookup for tv_auth_detail_introduction, typed as TextView like the other tv_ ids.
 */
private val AndroidExtensionsBase.authDetailIntroduction: TextView
        get() = findViewByIdCached(this, R.id.tv_auth_detail_introduction, TextView::class.java)

val Activity.authDetailIntroduction: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_introduction, TextView::class.java)
        }

val Fragment.authDetailIntroduction: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_introduction, TextView::class.java)
        }

/**
 * Private lookup for tv_auth_detail_introduction_content. Its id and class must stay in step with
 * the Activity and Fragment getters that follow.
 */
private val AndroidExtensionsBase.authDetailIntroductionContent: TextView
        get() = findViewByIdCached(this, R.id.tv_auth_detail_introduction_content, TextView::class.java)

val Activity.authDetailIntroductionContent: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_introduction_content, TextView::class.java)
        }

val Fragment.authDetailIntroductionContent: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_introduction_content, TextView::class.java)
        }

/**
 * Lookup for tv_auth_detail_name. A rename of this id in R would need to be made in all three
 * declarations for the name view.
 */
private val AndroidExtensionsBase.authDetailName: TextView
        get() = findViewByIdCached(this, R.id.tv_auth_detail_name, TextView::class.java)

val Activity.authDetailName: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_name, TextView::class.java)
        }

val Fragment.authDetailName: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_name, TextView::class.java)
        }

/**
 * Lookup for tv_auth_detail_name_content, paired with the name label above.
 */
private val AndroidExtensionsBase.authDetailNameContent: TextView
        get() = findViewByIdCached(this, R.id.tv_auth_detail_name_content, TextView::class.java)

val Activity.authDetailNameContent: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_name_content, TextView::class.java)
        }

val Fragment.authDetailNameContent: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_name_content, TextView::class.java)
        }

/**
 * Lookup for tv_auth_detail_op1. From here on, some groups declare a second view next to the
 * TextView before their public getters.
 */
private val AndroidExtensionsBase.authDetailOp1: TextView
        get() = findViewByIdCached(this, R.id.tv_auth_detail_op1, TextView::class.java)

val Activity.authDetailOp1: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_op1, TextView::class.java)
        }

val Fragment.authDetailOp1: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_op1, TextView::class.java)
        }

/**
 * Lookup for tv_auth_detail_op2, declared next to barrier1. Its public getters follow both private
 * twins.
 */
private val AndroidExtensionsBase.authDetailOp2: TextView
        get() = findViewByIdCached(this, R.id.tv_auth_detail_op2, TextView::class.java)

/**
 * First lookup typed as Barrier rather than TextView. The class argument changes to
 * Barrier::class.java, so R.id.barrier1 is expected to name a ConstraintLayout Barrier.
 */
private val AndroidExtensionsBase.barrier1: Barrier
        get() = findViewByIdCached(this, R.id.barrier1, Barrier::class.java)

/**
 * Activity accessor for op2, placed before the barrier1 getter, matching the order of the private
 * pair.
 */
val Activity.authDetailOp2: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_op2, TextView::class.java)
        }

/**
 * The public Barrier getter uses the same cast and call pattern as the TextView getters. Only the
 * id and class differ.
 */
val Activity.barrier1: Barrier
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.barrier1, Barrier::class.java)
        }

/**
 * Fragment accessor for tv_auth_detail_op2.
 */
val Fragment.authDetailOp2: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_op2, TextView::class.java)
        }

/**
 * Fragment accessor for barrier1, returned as a Barrier.
 */
val Fragment.barrier1: Barrier
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.barrier1, Barrier::class.java)
        }

/**
 * Lookup for tv_auth_detail_op3, grouped with barrier2.
 */
private val AndroidExtensionsBase.authDetailOp3: TextView
        get() = findViewByIdCached(this, R.id.tv_auth_detail_op3, TextView::class.java)

/**
 * Private Barrier lookup for R.id.barrier2. Barriers one through six are each declared once
 * privately and once per host type.
 */
private val AndroidExtensionsBase.barrier2: Barrier
        get() = findViewByIdCached(this, R.id.barrier2, Barrier::class.java)

val Activity.authDetailOp3: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_op3, TextView::class.java)
        }

/**
 * Activity accessor for barrier2.
 */
val Activity.barrier2: Barrier
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.barrier2, Barrier::class.java)
        }

val Fragment.authDetailOp3: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_op3, TextView::class.java)
        }

/**
 * Fragment accessor for barrier2.
 */
val Fragment.barrier2: Barrier
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.barrier2, Barrier::class.java)
        }

/**
 * Lookup for tv_auth_detail_time, grouped with barrier3.
 */
private val AndroidExtensionsBase.authDetailTime: TextView
        get() = findViewByIdCached(this, R.id.tv_auth_detail_time, TextView::class.java)

/**
 * Private Barrier lookup for R.id.barrier3.
 */
private val AndroidExtensionsBase.barrier3: Barrier
        get() = findViewByIdCached(this, R.id.barrier3, Barrier::class.java)

val Activity.authDetailTime: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_time, TextView::class.java)
        }

val Activity.barrier3: Barrier
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.barrier3, Barrier::class.java)
        }

val Fragment.authDetailTime: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_time, TextView::class.java)
        }

val Fragment.barrier3: Barrier
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.barrier3, Barrier::class.java)
        }

/**
 * Lookup for tv_auth_detail_time_content, grouped with barrier4.
 */
private val AndroidExtensionsBase.authDetailTimeContent: TextView
        get() = findViewByIdCached(this, R.id.tv_auth_detail_time_content, TextView::class.java)

/**
 * Private Barrier lookup for R.id.barrier4.
 */
private val AndroidExtensionsBase.barrier4: Barrier
        get() = findViewByIdCached(this, R.id.barrier4, Barrier::class.java)

val Activity.authDetailTimeContent: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_time_content, TextView::class.java)
        }

val Activity.barrier4: Barrier
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.barrier4, Barrier::class.java)
        }

val Fragment.authDetailTimeContent: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_time_content, TextView::class.java)
        }

val Fragment.barrier4: Barrier
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.barrier4, Barrier::class.java)
        }

/**
 * Lookup for tv_auth_detail_title, grouped with barrier5.
 */
private val AndroidExtensionsBase.authDetailTitle: TextView
        get() = findViewByIdCached(this, R.id.tv_auth_detail_title, TextView::class.java)

/**
 * Private Barrier lookup for R.id.barrier5.
 */
private val AndroidExtensionsBase.barrier5: Barrier
        get() = findViewByIdCached(this, R.id.barrier5, Barrier::class.java)

val Activity.authDetailTitle: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_title, TextView::class.java)
        }

val Activity.barrier5: Barrier
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.barrier5, Barrier::class.java)
        }

val Fragment.authDetailTitle: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_title, TextView::class.java)
        }

val Fragment.barrier5: Barrier
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.barrier5, Barrier::class.java)
        }

/**
 * Lookup for tv_auth_detail_type, grouped with barrier6, the last Barrier in the file.
 */
private val AndroidExtensionsBase.authDetailType: TextView
        get() = findViewByIdCached(this, R.id.tv_auth_detail_type, TextView::class.java)

/**
 * Private Barrier lookup for R.id.barrier6.
 */
private val AndroidExtensionsBase.barrier6: Barrier
        get() = findViewByIdCached(this, R.id.barrier6, Barrier::class.java)

val Activity.authDetailType: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_type, TextView::class.java)
        }

val Activity.barrier6: Barrier
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.barrier6, Barrier::class.java)
        }

val Fragment.authDetailType: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_type, TextView::class.java)
        }

val Fragment.barrier6: Barrier
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.barrier6, Barrier::class.java)
        }

/**
 * Lookup for tv_auth_detail_type_content, declared next to the file's only RecyclerView lookup.
 */
private val AndroidExtensionsBase.authDetailTypeContent: TextView
        get() = findViewByIdCached(this, R.id.tv_auth_detail_type_content, TextView::class.java)

/**
 * The only lookup typed as RecyclerView, so it passes RecyclerView::class.java for
 * rv_auth_detail_certificate_container.
 */
private val AndroidExtensionsBase.authDetailCertificateContainer: RecyclerView
        get() = findViewByIdCached(this, R.id.rv_auth_detail_certificate_container, RecyclerView::class.java)

val Activity.authDetailTypeContent: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_type_content, TextView::class.java)
        }

/**
 * Activity accessor for the certificate RecyclerView. Nothing in this file attaches an adapter or
 * layout manager to it.
 */
val Activity.authDetailCertificateContainer: RecyclerView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.rv_auth_detail_certificate_container, RecyclerView::class.java)
        }

val Fragment.authDetailTypeContent: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_type_content, TextView::class.java)
        }

/**
 * Fragment accessor for the certificate RecyclerView, resolved with the Fragment as host.
 */
val Fragment.authDetailCertificateContainer: RecyclerView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.rv_auth_detail_certificate_container, RecyclerView::class.java)
        }

/**
 * Lookup for tv_auth_detail_work_area, declared next to tv_auth_detail_area.
 */
private val AndroidExtensionsBase.authDetailWorkArea: TextView
        get() = findViewByIdCached(this, R.id.tv_auth_detail_work_area, TextView::class.java)

/**
 * Lookup for tv_auth_detail_area, a separate id from tv_auth_detail_area_content at the top of the
 * file.
 */
private val AndroidExtensionsBase.authDetailArea: TextView
        get() = findViewByIdCached(this, R.id.tv_auth_detail_area, TextView::class.java)

val Activity.authDetailWorkArea: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_work_area, TextView::class.java)
        }

/**
 * Activity accessor for tv_auth_detail_area.
 */
val Activity.authDetailArea: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_area, TextView::class.java)
        }

val Fragment.authDetailWorkArea: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_work_area, TextView::class.java)
        }

/**
 * Fragment accessor for tv_auth_detail_area.
 */
val Fragment.authDetailArea: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_area, TextView::class.java)
        }

/**
 * Lookup for tv_auth_detail_work_area_content, the last view in the file. Like the rest, it has no
 * public accessor on AndroidExtensionsBase itself.
 */
private val AndroidExtensionsBase.authDetailWorkAreaContent: TextView
        get() = findViewByIdCached(this, R.id.tv_auth_detail_work_area_content, TextView::class.java)

val Activity.authDetailWorkAreaContent: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_work_area_content, TextView::class.java)
        }

/**
 * Fragment accessor for the work-area content view. It returns the view, so reading or writing its
 * text is up to the caller.
 */
val Fragment.authDetailWorkAreaContent: TextView
        get() {
            val host = this as AndroidExtensionsBase
            return host.findViewByIdCached(host, R.id.tv_auth_detail_work_area_content, TextView::class.java)
        }
