package app.city

import android.view.View
import android.widget.Button

import com.velvonix.v2.R
import com.kanyun.kace.g_2

// --- City module（1 个）---

inline fun View.findDravaVel(): Button = g_2.a(this, R.id.bt3_activity_city_select_head, Button::class.java)
