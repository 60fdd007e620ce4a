/*
 * Handles a pick from the unit list on the sale form. It shows the chosen label, looks up the area
 * unit at the same index, empties the land area field, and sets its allowed keys to digits only or
 * to digits and a point.
 */
package com.velvonix.ui.activity

import android.text.method.DigitsKeyListener
import com.velvonix.library.Logger
import com.velvonix.ui.data.AcreToSquareMeterUnit
import com.velvonix.ui.data.AreaUnit
import com.velvonix.ui.data.SquareMetreUnit
import kotlinx.android.synthetic.main.layout_publish_sale_middle.et_land_area_sale
import kotlinx.android.synthetic.main.layout_publish_sale_middle.tv_land_area_sale_unit

internal class AreaUnitSelectAction(private val activity: BrileRioActivity) :
    (Int, CharSequence) -> Unit {
    override fun invoke(index: Int, text: CharSequence) {
        Logger.log("select $index for $text")
        activity.tv_land_area_sale_unit.setText(text)
        // The index must be valid in the options list and the entry must be an AreaUnit, or this
        // line throws.
        val unit = BrileRioActivity.getUnitOptions(activity)[index] as AreaUnit
        // Any other AreaUnit changes only the label and leaves the field and its key listener as
        // they were.
        when (unit) {
            SquareMetreUnit -> {
                // Emptying the field first means a value typed under the previous unit is not
                // kept.
                activity.et_land_area_sale.setText("")
                activity.et_land_area_sale
                    .keyListener = DigitsKeyListener.getInstance("0123456789")
            }

            AcreToSquareMeterUnit -> {
                activity.et_land_area_sale.setText("")
                activity.et_land_area_sale
                    .keyListener = DigitsKeyListener.getInstance("0123456789.")
            }
        }
    }
}
