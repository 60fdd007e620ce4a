/*
 * Gives Activity and Fragment receivers the same set of typed view properties. Each getter casts
 * its receiver to b_2 with as, so reading it on a receiver that is not a b_2 throws
 * ClassCastException. The getter then calls a private inline helper that passes p the id from
 * com.velvonix.v2.R and the expected class. One helper per id keeps the Activity and Fragment
 * variants on the same resource.
 */
package ui.personalcard

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.R
import com.kanyun.kace.b_2

val Activity.operationContainer: LinearLayout
    get() = (this as b_2).findOperationContainer()

val Fragment.operationContainer: LinearLayout
    get() = (this as b_2).findOperationContainer()

/**
 * Inlined into both getters above, so changing the id here changes both the Activity and Fragment
 * property.
 */
private inline fun b_2.findOperationContainer(): LinearLayout =
    p(this, R.id.ll_personal_operation_container, LinearLayout::class.java)

val Activity.personalCardRecycler: RecyclerView
    get() = (this as b_2).findPersonalCardRecycler()

val Fragment.personalCardRecycler: RecyclerView
    get() = (this as b_2).findPersonalCardRecycler()

private inline fun b_2.findPersonalCardRecycler(): RecyclerView =
    p(this, R.id.rv_personal_card_occup, RecyclerView::class.java)

val Activity.operationCancel: TextView
    get() = (this as b_2).findOperationCancel()

val Fragment.operationCancel: TextView
    get() = (this as b_2).findOperationCancel()

private inline fun b_2.findOperationCancel(): TextView =
    p(this, R.id.tv_personal_operation_cancle, TextView::class.java)

val Activity.operationCompany: TextView
    get() = (this as b_2).findOperationCompany()

val Fragment.operationCompany: TextView
    get() = (this as b_2).findOperationCompany()

private inline fun b_2.findOperationCompany(): TextView =
    p(this, R.id.tv_personal_operation_company, TextView::class.java)

val Activity.operationConfirm: TextView
    get() = (this as b_2).findOperationConfirm()

val Fragment.operationConfirm: TextView
    get() = (this as b_2).findOperationConfirm()

private inline fun b_2.findOperationConfirm(): TextView =
    p(this, R.id.tv_personal_operation_confirm, TextView::class.java)

val Activity.operationFactory: TextView
    get() = (this as b_2).findOperationFactory()

val Fragment.operationFactory: TextView
    get() = (this as b_2).findOperationFactory()

/**
 * Like the other helpers, this passes the b_2 receiver to p as its first argument, followed by the
 * id and the class.
 */
private inline fun b_2.findOperationFactory(): TextView =
    p(this, R.id.tv_personal_operation_fac, TextView::class.java)
