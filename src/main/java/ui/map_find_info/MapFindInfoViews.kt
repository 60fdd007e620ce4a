package ui.map_find_info

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.velvonix.v2.R
import com.kanyun.kace.findViewByIdCached

//地址栏
val View.findFindInfoAddress : TextView get() = findViewByIdCached(R.id.map_find_info_address, TextView::class.java)
//标题
val View.findFindInfoTitle : TextView get() = findViewByIdCached(R.id.map_find_info_title, TextView::class.java)
//跳转按钮
val View.findFindInfoToJump : Button get() = findViewByIdCached(R.id.map_find_info_to_jump, Button::class.java)
//头部
val View.findFindInfoHead : TextView get() = findViewByIdCached(R.id.tv_map_find_info_head, TextView::class.java)
