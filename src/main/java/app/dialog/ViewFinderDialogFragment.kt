/*
 * Shows a MaterialDialog with a fixed title and one negative button. It also implements
 * AndroidExtensions by passing every cached view lookup to its own AndroidExtensionsImpl.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl

class ViewFinderDialogFragment: DialogFragment(), AndroidExtensions {
    /**
     * Each findViewByIdCached call on this fragment goes through this single instance, so whatever
     * it keeps belongs to this fragment.
     */
    private var viewFinder = AndroidExtensionsImpl()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireActivity throws if the fragment is not attached, so the dialog is only built
        // while an activity is present.
        return MaterialDialog.Builder(requireActivity())
                .title("没有获取到dialog")
                .negativeText("知道了")
                .build()
    }

    override fun <T : View> findViewByIdCached(
            owner: AndroidExtensionsBase,
            id: Int,
            viewClass: Class<T>
    ): T? {
        return viewFinder.findViewByIdCached(owner, id, viewClass)
    }

}
