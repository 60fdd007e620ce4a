/*
 * Bundles the lookups for a profile screen with a collapsing toolbar, avatar, name, address and
 * order rows. Every getter calls findViewById on the receiver on each read, so callers keep the
 * result if they need it repeatedly, and a missing id gives null.
 */
package app.views.mine

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.velvonix.v2.R.id as ViewIds
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * Shares its name with avatarImage in app.views.sharepub, so the import decides which id a caller
 * resolves.
 */
val View.avatarImage: ImageView?
    get() = findViewById(ViewIds.iv_mine_circle_avatar)

val View.nameAddressContainer: RelativeLayout?
    get() = findViewById(ViewIds.ll_mine_circle_name_address)

/**
 * The declared type fixes findViewById's type argument, so a view of another class under this id
 * fails its cast when read.
 */
val View.appBar: AppBarLayout?
    get() = findViewById(ViewIds.main_appbar)

val View.mainContent: CoordinatorLayout?
    get() = findViewById(ViewIds.main_content)

val View.mainToolbar: Toolbar?
    get() = findViewById(ViewIds.main_toolbar)

val View.orderHomeContainer: RelativeLayout?
    get() = findViewById(ViewIds.rl_order_home)

val View.toolbarLayout: CollapsingToolbarLayout?
    get() = findViewById(ViewIds.toolbar_layout)

val View.editUserText: TextView?
    get() = findViewById(ViewIds.tv_edit_user)

val View.addressText: TextView?
    get() = findViewById(ViewIds.tv_mine_circle_address)

val View.headText: TextView?
    get() = findViewById(ViewIds.tv_mine_circle_head)

val View.industryText: TextView?
    get() = findViewById(ViewIds.tv_mine_circle_industury)

val View.nameText: TextView?
    get() = findViewById(ViewIds.tv_mine_circle_name)

val View.orderHomeText: TextView?
    get() = findViewById(ViewIds.tv_order_home)

val View.orderOccupationText: TextView?
    get() = findViewById(ViewIds.tv_order_occupation)
