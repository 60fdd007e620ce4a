/*
 * Resolves gallery widgets through the library module's id class rather than the app's, so they
 * match only layouts that use those library ids.
 */
package app.views.gallery

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.library.R.id as LibraryIds

val View.confirmImageButton: TextView?
    get() = findViewById(LibraryIds.bt_confirm_image)

val View.galleryList: RecyclerView?
    get() = findViewById(LibraryIds.rc_gallery)

val View.titleText: TextView?
    get() = findViewById(LibraryIds.tv_title)
