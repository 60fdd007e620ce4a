/*
 * Gives any View eleven extension functions for the buttons bt1 through bt11 of the city select
 * head. Each one passes the receiver, one layout id and Button::class.java to g_2.a and returns
 * the result as a Button.
 */
package app.city.views

import android.view.View
import android.widget.Button
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * The number in each function name matches the number in its id, so findDravaVelButton1 goes with
 * bt1 and findDravaVelButton11 with bt11; keep the two in step when adding buttons.
 */
fun View.findDravaVelButton1(): Button {
    return g_2.a(this, R.id.bt1_activity_city_select_head_inclu, Button::class.java)
}

fun View.findDravaVelButton2(): Button {
    return g_2.a(this, R.id.bt2_activity_city_select_head_inclu, Button::class.java)
}

fun View.findDravaVelButton3(): Button {
    return g_2.a(this, R.id.bt3_activity_city_select_head_inclu, Button::class.java)
}

fun View.findDravaVelButton4(): Button {
    return g_2.a(this, R.id.bt4_activity_city_select_head_inclu, Button::class.java)
}

fun View.findDravaVelButton5(): Button {
    return g_2.a(this, R.id.bt5_activity_city_select_head_inclu, Button::class.java)
}

fun View.findDravaVelButton6(): Button {
    return g_2.a(this, R.id.bt6_activity_city_select_head_inclu, Button::class.java)
}

fun View.findDravaVelButton7(): Button {
    return g_2.a(this, R.id.bt7_activity_city_select_head_inclu, Button::class.java)
}

fun View.findDravaVelButton8(): Button {
    return g_2.a(this, R.id.bt8_activity_city_select_head_inclu, Button::class.java)
}

fun View.findDravaVelButton9(): Button {
    return g_2.a(this, R.id.bt9_activity_city_select_head_inclu, Button::class.java)
}

fun View.findDravaVelButton10(): Button {
    return g_2.a(this, R.id.bt10_activity_city_select_head_inclu, Button::class.java)
}

fun View.findDravaVelButton11(): Button {
    return g_2.a(this, R.id.bt11_activity_city_select_head_inclu, Button::class.java)
}
