/*
 * Lookups for two RecyclerViews and a LinearLayout, using ids from the home component's R class; a
 * missing id yields null, so callers must handle absent views.
 */
package app.homeaction

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.component.home.R

fun View.findHomeActionServiceActionsList(): RecyclerView? = findViewById(R.id.home_action_service_actions_rv)

fun View.findHomeActionServiceFacActionsList(): RecyclerView? = findViewById(R.id.home_action_service_fac_actions_rv)

fun View.findHomeSubParentLayout(): LinearLayout? = findViewById(R.id.home_ll_sub_parent)
