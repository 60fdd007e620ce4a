package ui.mine_obravio_item

import android.view.View
import android.widget.TextView

import com.velvonix.v2.R
import com.kanyun.kace.findViewByIdCached

//面积
val View.findObravioAreaView : TextView get() = findViewByIdCached(R.id.tv_mine_obravio_item_area, TextView::class.java)
//产业
val View.findObravioIndustryView : TextView get() = findViewByIdCached(R.id.tv_mine_obravio_item_industry, TextView::class.java)
//金额
val View.findObravioMoneyView : TextView get() = findViewByIdCached(R.id.tv_mine_obravio_item_money, TextView::class.java)
//电话
val View.findObravioPhoneView : TextView get() = findViewByIdCached(R.id.tv_mine_obravio_item_phone, TextView::class.java)
//状态
val View.findObravioStatusView : TextView get() = findViewByIdCached(R.id.tv_mine_obravio_item_status, TextView::class.java)
