/*
 * Gives a city list screen typed access to its list, letter index, hit-letter and search widgets;
 * each getter searches the receiver's subtree anew on every read and yields null if the id is
 * absent.
 */
package app.views.city

import android.view.View
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.R.id as ViewIds
import com.netease.nim.uikit.common.ui.liv.LetterIndexView

val View.cityListView: RecyclerView?
    get() = findViewById(ViewIds.city_list_view)

val View.hitLetterImage: ImageView?
    get() = findViewById(ViewIds.img_hit_letter)

val View.indexView: LetterIndexView?
    get() = findViewById(ViewIds.liv_index)

val View.citySearchView: SearchView?
    get() = findViewById(ViewIds.tv_city_search)

val View.hitLetterText: TextView?
    get() = findViewById(ViewIds.tv_hit_letter)
