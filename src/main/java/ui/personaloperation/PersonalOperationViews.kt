/*
 * Adds six typed view properties to any View, each a direct findViewByIdCached call with the
 * receiver, an id and the expected class. Unlike the Activity and Fragment extensions, these
 * involve no cast to AndroidExtensionsBase, so the receiver must be a view whose hierarchy holds
 * these ids.
 */
package ui.personaloperation

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.R.id as ViewIds
import com.kanyun.kace.findViewByIdCached

public val View.llPersonalOperationContainer: LinearLayout
  get() = findViewByIdCached(this, ViewIds.ll_personal_operation_container, LinearLayout::class.java)

public val View.rvPersonalCardOccup: RecyclerView
  get() = findViewByIdCached(this, ViewIds.rv_personal_card_occup, RecyclerView::class.java)

/**
 * The id read here is tv_personal_operation_cancle, which is spelled differently from the property
 * name.
 */
public val View.tvPersonalOperationCancel: TextView
  get() = findViewByIdCached(this, ViewIds.tv_personal_operation_cancle, TextView::class.java)

public val View.tvPersonalOperationCompany: TextView
  get() = findViewByIdCached(this, ViewIds.tv_personal_operation_company, TextView::class.java)

public val View.tvPersonalOperationConfirm: TextView
  get() = findViewByIdCached(this, ViewIds.tv_personal_operation_confirm, TextView::class.java)

public val View.tvPersonalOperationFac: TextView
  get() = findViewByIdCached(this, ViewIds.tv_personal_operation_fac, TextView::class.java)
