// Synthetic accessors of layout layout_v2_mine_account_head on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.layout_v2_mine_account_head.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

/**
 * Each property extends any View and calls findViewByIdCached with the receiver view, passing the
 * id together with the Class of the declared type.
 */
val View.iv_bonus: ImageView
    get() = findViewByIdCached(R.id.iv_bonus, ImageView::class.java)

val View.ll1_v2_mine_account: LinearLayout
    get() = findViewByIdCached(R.id.ll1_v2_mine_account, LinearLayout::class.java)

val View.ll2_v2_mine_account: LinearLayout
    get() = findViewByIdCached(R.id.ll2_v2_mine_account, LinearLayout::class.java)

/**
 * tv_account_all_balance, tv_account_balance and tv_account_balance_sp are separate ids with
 * separate accessors, and each read does a new lookup because get() keeps no field.
 */
val View.tv_account_all_balance: TextView
    get() = findViewByIdCached(R.id.tv_account_all_balance, TextView::class.java)

val View.tv_account_balance: TextView
    get() = findViewByIdCached(R.id.tv_account_balance, TextView::class.java)

val View.tv_account_balance_sp: TextView
    get() = findViewByIdCached(R.id.tv_account_balance_sp, TextView::class.java)

val View.tv_v2_mine_account_name: TextView
    get() = findViewByIdCached(R.id.tv_v2_mine_account_name, TextView::class.java)
