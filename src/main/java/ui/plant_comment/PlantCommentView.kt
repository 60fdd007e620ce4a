package ui.plant_comment

import android.view.View
import android.widget.TextView

import com.velvonix.v2.R
import com.kanyun.kace.findViewByIdCached

//去评论按钮
val View.findGoToCommentView : TextView get() = findViewByIdCached(R.id.tv_go_to_comment, TextView::class.java)
