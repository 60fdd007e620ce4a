/*
 * Adds View accessors for one service list entry: a rounded image of type XCRoundRectImageView, a
 * FlexboxLayout for the types and five TextViews. Each is obtained by passing the receiver, an id
 * and the class to g_2.a.
 */
package app.service2

import android.view.View
import android.widget.TextView
import com.velvonix.ui.widget.ui.XCRoundRectImageView
import com.velvonix.v2.R
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.g_2

public fun View.findServiceListImage(): XCRoundRectImageView = g_2.a(this, R.id.iv_service_list, XCRoundRectImageView::class.java)

public fun View.findServiceListTypeLayout(): FlexboxLayout = g_2.a(this, R.id.ll_service_list_type, FlexboxLayout::class.java)

public fun View.findServiceListCompanyType(): TextView = g_2.a(this, R.id.tv_service_list_company_type, TextView::class.java)

public fun View.findServiceListName(): TextView = g_2.a(this, R.id.tv_service_list_name, TextView::class.java)

public fun View.findServiceListPeopleScan(): TextView = g_2.a(this, R.id.tv_service_list_people_scan, TextView::class.java)

public fun View.findServiceListTitle(): TextView = g_2.a(this, R.id.tv_service_list_title, TextView::class.java)

/**
 * The id is spelled worktime in lower case while the function uses WorkTime.
 */
public fun View.findServiceListWorkTime(): TextView = g_2.a(this, R.id.tv_service_list_worktime, TextView::class.java)
