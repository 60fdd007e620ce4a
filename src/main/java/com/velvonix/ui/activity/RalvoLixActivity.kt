package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.library.Logger
import com.velvonix.library.config.getDictOptionNames
import com.velvonix.library.config.getDictOptions
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp_new.bean.RalvoLixBean
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.PriceUnit
import com.velvonix.utils.orDefault
import com.velvonix.v2.R
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

class RalvoLixActivity {
    class RentStyleUpdater(private val activity: RalvoLixActivity) :
        (Int, CharSequence) -> Unit {
        override fun invoke(index: Int, rentStyle: CharSequence) {
            activity.findViewById<TextView>(R.id.tv_rent_rent_style).text = rentStyle.orDefault("")
            // Unlike industry and building type, the index is stored as-is, so the first option is
            // "0".
            activity.rentBean?.rent?.rentalInformation = index.toString()
        }
    }

    object DefaultRentSupplier : () -> FactoryRentDataType {
        override fun invoke(): FactoryRentDataType {
            return FactoryRentDataType
        }
    }

    class NumberPairCombiner<T1, T2, R> : BiFunction<T1, T2, R> {
        override fun apply(area: T1, price: T2): R {
            // Empty or non-numeric text counts as 0.0. The Pair<Double, Double> is cast to R
            // unchecked, so R must be that pair type.
            val rentArea = (area as CharSequence).toString().toDoubleOrNull() ?: 0.0
            val rentPrice = (price as CharSequence).toString().toDoubleOrNull() ?: 0.0
            return (rentArea to rentPrice) as R
        }
    }

    class BuildingTypeClearer(private val activity: RalvoLixActivity) : () -> Unit {
        override fun invoke() {
            if (!isEmpty2(activity.rootView?.findViewById<TextView>(R.id.tv_rent_building_type)?.text)) {
                activity.rootView?.findViewById<TextView>(R.id.tv_rent_building_type)?.text = null
            }
            // Reset even when the view text was already empty.
            activity.rentBean?.rentDetail?.buildingType = null
        }
    }

    class TagSelectionHandler(private val activity: RalvoLixActivity) :
        (Array<Int>) -> Unit {
        override fun invoke(selectOptionArray: Array<Int>) {
            val tagsFromConfig = selectOptionArray.mapNotNull {
                getDictOptionNames().getOrNull(it)
            }
            activity.rentBean?.rent?.let {
                // Tags are matched by display name: indices become names, and matching dictionary
                // options give their tagId. Out-of-range indices are dropped, and with no options
                // the list is empty.
                it.zu_tag = getDictOptions()?.filter { it.name in tagsFromConfig }?.map { it.tagId() } ?: emptyList()
            }
            Logger.log("选中的是" + activity.rentBean?.rent?.zu_tag)
            // An out-of-range index leaves an empty entry, e.g. [0, 99] gives "name0,".
            activity.findViewById<TextView>(R.id.tv_rent_sell_point)?.text =
                selectOptionArray.joinToString(separator = ",", transform = ConfigNameMapper)
        }

        object ConfigNameMapper : (Int) -> CharSequence {
            override fun invoke(it: Int): CharSequence {
                return getDictOptionNames().getOrNull(it) ?: ""
            }
        }
    }

    class IndustrySetter(private val activity: RalvoLixActivity) : Function2<Int, CharSequence, Unit> {
        override fun invoke(index: Int, item: CharSequence) {
            activity.findViewById<TextView>(R.id.tv_content_industury_common).text =
                item
            // Stored code is one-based, so index 0 is saved as "1".
            activity.rentBean?.rent?.industry = (index+1).toString()
        }
    }

    class PriceAndTypeCombiner<T1, T2, R> : BiFunction<T1, T2, R> {
        override fun apply(price: T1, rentType: T2): R {
            val rentPrice = (price as CharSequence).toString().toDoubleOrNull() ?: 0.0
            // rentType must be a PriceUnit, or this cast throws ClassCastException.
            return (rentPrice to rentType as PriceUnit) as R
        }
    }

    object NoOpThrowableHandler : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {}
    }

    class BuildingTypeSetter(private val activity: RalvoLixActivity) :
        Function2<Int, CharSequence, Unit> {
        override fun invoke(type: Int, text: CharSequence) {
            activity.findViewById<TextView>(R.id.tv_rent_building_type).text = text.orDefault("")
            activity.rentBean?.rentDetail?.buildingType = (type + 1).toString()
        }
    }

    /**
     * Keeps at most three digits after the first "." by trimming the editable in place, e.g.
     * "12.34567" becomes "12.345". Text without a dot is left alone.
     */
    object DecimalLengthLimiter : (TextViewAfterTextChangeEvent) -> Unit {
        override fun invoke(event: TextViewAfterTextChangeEvent) {
            val editable = event.editable() ?: return
            if (editable.contains(".")) {
                val index = editable.indexOf(".")
                if (index >= 0 && editable.length - index - 1 > 3) {
                    editable.delete(index + 4, editable.length)
                }
            }
        }
    }

    object PositiveFloatPredicate : (Float) -> Boolean {
        override fun invoke(value: Float): Boolean {
            return value > 0f
        }
    }

    class FirstValueSelector<T1, T2, T3, R> : Function3<T1, T2, T3, R> {
        override fun apply(t1: T1, t2: T2, t3: T3): R {
            // The second and third values are ignored; only the first is emitted.
            return t1 as R
        }
    }

    object TextValueMapper : (CharSequence) -> String {
        override fun invoke(it: CharSequence): String {
            return it.toString()
        }
    }

    object StringConverter : (CharSequence) -> String {
        override fun invoke(it: CharSequence): String {
            return it.toString()
        }
    }

    object FloatParser : (CharSequence) -> Float {
        override fun invoke(it: CharSequence): Float {
            // Unparsable or empty text becomes -1, which PositiveFloatPredicate rejects like any
            // non-positive value.
            return it.toString().toFloatOrNull() ?: -1f
        }
    }

    object TextContentMapper : (CharSequence) -> String {
        override fun invoke(it: CharSequence): String {
            return it.toString()
        }
    }

    object NoOpThrowableConsumer : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {}
    }

    /**
     * This subclass keeps the generic type so Gson can read RalvoLixBean.
     */
    class RalvoLixBeanToken : TypeToken<RalvoLixBean>()
}
