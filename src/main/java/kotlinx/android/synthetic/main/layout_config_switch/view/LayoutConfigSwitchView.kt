// Synthetic accessors of layout layout_config_switch on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.layout_config_switch.view

import android.view.View
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.netease.nim.uikit.common.ui.widget.SwitchButton
import com.velvonix.v2.R

val View.sb_config_switch: SwitchButton
    get() = findViewByIdCached(R.id.sb_config_switch, SwitchButton::class.java)

val View.tv_config_switch_name: TextView
    get() = findViewByIdCached(R.id.tv_config_switch_name, TextView::class.java)
