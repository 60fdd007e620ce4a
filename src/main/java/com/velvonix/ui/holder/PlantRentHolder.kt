/*
 * Builds two range-input panels, one for annual rent and one for building area, from one shared
 * range layout, and turns their four text fields into request parameters. Both panels are inflated
 * lazily from the context held in contextRef. bindClicks adds them to the root view, bindData
 * fills them from saved parameters, and collectParams reads them back. collectParams runs its
 * checks in a fixed order and throws IllegalStateException with a message at the first failure.
 * Only after every check passes does it write totalmin, totalmax, areamin and areamax into the
 * shared params map, sending an empty field as an empty string.
 */
package com.velvonix.ui.holder

import android.content.Context
import android.text.InputType
import com.velvonix.library.exts.isEmpty2
import com.velvonix.utils.inflate3
import com.velvonix.utils.isShortIntegerPart
import com.velvonix.utils.isValidDecimalPart
import com.velvonix.utils.toPlainNumber
import com.velvonix.v2.R
import com.google.gson.JsonObject
import kotlinx.android.synthetic.main.layout_configure_range.view.*

class PlantRentHolder(context: Context) : BaseTypeHolder(context) {

    private val viewType = 2

    // Inflated on first access. If contextRef no longer yields a context, that access throws, and
    // Kotlin's lazy does not cache the failure, so the next access tries to inflate again.
    private val rentPriceView by lazy {
        val view = contextRef.get()?.inflate3(R.layout.layout_configure_range)
        view?.apply {
            config_choose_range.text =
                "年租金区间"
            tv_config_range_down.text =
                "年租金(万)--下限"
            tv_config_range_up.text =
                "年租金(万)--上限"
        }
        view
            ?: throw IllegalStateException("context is destroyed")
    }
    // Uses the same layout as the rent panel, but both fields here are switched to
    // TYPE_CLASS_NUMBER, while the rent fields keep the layout's own input type.
    private val areaView by lazy {
        val view = contextRef.get()?.inflate3(R.layout.layout_configure_range)
        view?.apply {
            config_choose_range.text =
                "建筑面积区间"
            tv_config_range_down.text =
                "建筑面积(m²)--下限"
            tv_config_range_up.text =
                "建筑面积(m²)--上限"
            ed_config_range_down?.inputType =
                InputType.TYPE_CLASS_NUMBER
            ed_config_range_up?.inputType =
                InputType.TYPE_CLASS_NUMBER
        }
        view
            ?: throw IllegalStateException("context is destroyed")
    }

    override fun getType(): Int {
        return viewType
    }

    override fun collectParams(): Map<String, Any> {
        // Called for its effect on params; its return value is not used.
        super.collectParams()
        // Ensure values are valid numbers and order of limits
        val rentDown = rentPriceView.ed_config_range_down.text?.toString()?.toPlainNumber()
        // When toPlainNumber gives null (empty or unparsable text), the format checks are skipped;
        // non-empty unparsable text is rejected only by the later checks.
        if (rentDown != null) {
            if (!rentPriceView.ed_config_range_down.text.toString().isValidDecimalPart()) {
                throw IllegalStateException("年租金下限小数点后最多两位")
            }
        }
        val rentDown2 = rentPriceView.ed_config_range_down.text?.toString()?.toPlainNumber()
        if (rentDown2 != null) {
            if (!rentPriceView.ed_config_range_down.text.toString().isShortIntegerPart()) {
                throw IllegalStateException("年租金下限整数部分长度最多9位")
            }
        }
        val rentUp = rentPriceView.ed_config_range_up.text?.toString()?.toPlainNumber()
        if (rentUp != null) {
            if (!rentPriceView.ed_config_range_up.text.toString().isValidDecimalPart()) {
                throw IllegalStateException("年租金上限小数点后最多两位")
            }
        }
        val rentUp2 = rentPriceView.ed_config_range_up.text?.toString()?.toPlainNumber()
        if (rentUp2 != null) {
            if (!rentPriceView.ed_config_range_up.text.toString().isShortIntegerPart()) {
                throw IllegalStateException("年租金上限整数部分长度最多9位")
            }
        }
        val areaDown = areaView.ed_config_range_down.text?.toString()?.toPlainNumber()
        if (areaDown != null) {
            // Counts raw characters, not digits, so any sign or separator counts too: "123456"
            // passes, "1234567" throws.
            if ((areaView.ed_config_range_down.text?.toString()?.length ?: 0) > 6) {
                throw IllegalStateException("建筑面积下限数值长度最多6位")
            }
        }
        val areaUp = areaView.ed_config_range_up.text?.toString()?.toPlainNumber()
        if (areaUp != null) {
            if ((areaView.ed_config_range_up.text?.toString()?.length ?: 0) > 6) {
                throw IllegalStateException("建筑面积上限数值长度最多6位")
            }
        }

        // An empty or unparsable lower limit counts as 0.0 and such an upper limit as unbounded.
        val rentDownVal =
            rentPriceView.ed_config_range_down.text.toString().toDoubleOrNull()
                ?: 0.0
        // Example: lower "50" and upper empty gives 50 against Double.MAX_VALUE and passes. Lower
        // "80" and upper "60" throws. Equal limits pass because the test is a strict greater-than.
        val rentUpVal =
            rentPriceView.ed_config_range_up.text.toString().toDoubleOrNull()
                ?: Double.MAX_VALUE
        // Runs before the unparsable-text checks below, so text like "abc" in a lower field is
        // compared here as 0.0 and only rejected further down.
        if (rentDownVal > rentUpVal) throw IllegalStateException("年租金下限应小于总价上限")

        val areaDownVal =
            areaView.ed_config_range_down.text?.toString()?.toDoubleOrNull() ?: 0.0
        val areaUpVal =
            areaView.ed_config_range_up.text?.toString()?.toDoubleOrNull() ?: Double.MAX_VALUE
        if (areaDownVal > areaUpVal) throw IllegalStateException("建筑面积下限应小于建筑面积上限")

        // Catches text that is non-empty yet unparsable, which every check above let through.
        if (!rentPriceView.ed_config_range_down.text.isEmpty2() && rentPriceView.ed_config_range_down.text.toString().toPlainNumber() == null) {
            throw IllegalStateException("您输入的年租金下限有误")
        }
        if (!rentPriceView.ed_config_range_up.text.isEmpty2() && rentPriceView.ed_config_range_up.text.toString()
                .toPlainNumber() == null
        ) {
            throw IllegalStateException("您输入的年租金上限有误")
        }
        if (!areaView.ed_config_range_down.text.isEmpty2() && areaView.ed_config_range_down.text.toString().toPlainNumber() == null) {
            throw IllegalStateException("您输入的建筑面积下限有误")
        }
        if (!areaView.ed_config_range_up.text.isEmpty2() && areaView.ed_config_range_up.text.toString().toPlainNumber() == null) {
            throw IllegalStateException("您输入的建筑面积上限有误")
        }

        // An empty field still sets the key, to "", so all four keys are present whenever this
        // method returns. A non-empty field stores the toPlainNumber result, and the fallback
        // throw repeats the earlier parse check.
        params["totalmin"] = rentPriceView.ed_config_range_down.text.isEmpty2()
            .let { it ->
                if (it) {
                    ""
                } else {
                    rentPriceView.ed_config_range_down.text.toString().toPlainNumber() ?: throw IllegalStateException(
                        "年租金下限不正确"
                    )

                }
            }
        params["totalmax"] = rentPriceView.ed_config_range_up.text.isEmpty2()
            .let { it ->
                if (it) {
                    ""
                } else {
                    rentPriceView.ed_config_range_up.text.toString().toPlainNumber() ?: throw IllegalStateException(
                        "年租金上限不正确"
                    )
                }
            }
        // Area values go through the same empty-or-parsed rule as rent; the area length limit was
        // checked only on the raw text.
        params["areamin"] =
            areaView.ed_config_range_down.text.isEmpty2().let {
                if (it) {
                    ""
                } else {
                    areaView.ed_config_range_down.text.toString().toPlainNumber() ?: throw IllegalStateException(
                        "建筑面积下限不正确"
                    )
                }
            }
        params["areamax"] =
            areaView.ed_config_range_up.text.isEmpty2().let {
                if (it) {
                    ""
                } else {
                    areaView.ed_config_range_up.text.toString().toPlainNumber() ?: throw IllegalStateException(
                        "建筑面积上限不正确"
                    )
                }
            }


        // This returns the shared map from params, including whatever super.collectParams()
        // put there.
        return params
    }

    // Rent is added before area, so it sits above it in rootView. Reaching both properties here
    // forces their lazy inflation, so contextRef must still yield a context at this point.
    override fun bindClicks() {
        super.bindClicks()
        rootView.addView(rentPriceView)
        rootView.addView(areaView)
    }

    // Each key is read with get()?.asString, so a missing key passes null to setText and leaves
    // the field empty. The values are not checked here; they are only validated when collectParams
    // runs.
    override fun bindData(initParams: JsonObject, arrayInfo: JsonObject) {
        rentPriceView.ed_config_range_down
            ?.setText(initParams.get("totalmin")?.asString)
        rentPriceView.ed_config_range_up
            ?.setText(initParams.get("totalmax")?.asString)
        areaView.ed_config_range_down
            ?.setText(initParams.get("areamin")?.asString)
        areaView.ed_config_range_up
            ?.setText(initParams.get("areamax")?.asString)
    }

}
