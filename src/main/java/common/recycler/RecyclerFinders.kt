/*
 * Looks up the RecyclerView by the id simple_recycle_view within the receiver.
 */
package common.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.R

fun View.findRecyclerView() = findViewById<RecyclerView>(R.id.simple_recycle_view)
