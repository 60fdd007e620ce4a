/*
 * Finds a FrameLayout container by an id from the home component's R class.
 */
package app.home

import android.view.View
import android.widget.FrameLayout
import com.velvonix.v2.component.home.R

fun View.findHomeFragmentContainer(): FrameLayout? = findViewById(R.id.home_fragment_container)
