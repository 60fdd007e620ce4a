package ui.plant_trade_buttons

import android.view.View
import android.widget.TextView

import com.velvonix.v2.R
import com.kanyun.kace.findViewByIdCached

//编辑工厂计划按钮
val View.findEditPlantPlanView : TextView get() = findViewByIdCached(R.id.tv_edit_plant_plan, TextView::class.java)
//出租按钮
val View.findRentView : TextView get() = findViewByIdCached(R.id.tv_rent, TextView::class.java)
//租赁按钮
val View.findBorrowView : TextView get() = findViewByIdCached(R.id.tv_borrow, TextView::class.java)
//出售按钮
val View.findSellView : TextView get() = findViewByIdCached(R.id.tv_sell, TextView::class.java)
//购买按钮
val View.findBuyView : TextView get() = findViewByIdCached(R.id.tv_buy, TextView::class.java)
//取消按钮
val View.findCancelView : TextView get() = findViewByIdCached(R.id.tv_cancel, TextView::class.java)
