package com.velvonix.ui.data

/**
 * The item kinds a model bean names in its request parameters, with the same numbers as the
 * DataType indices: a plant is 1 (its code says sell, rent, buy or wanted), an entrust 5, a
 * service 8.
 */
object ItemTypes {

    enum class ItemType(val value: Int) {
        PLANT(1),
        ENTRUST(5),
        SERVICE(8);

        /** The multi-item layout type; the same number as [value]. */
        val type: Int get() = value

        fun toValue(): Int = value

        companion object {
            /** Unknown values fall back to PLANT, the default of RequestParamsVo. */
            @JvmStatic
            fun fromValue(value: Int): ItemType = values().firstOrNull { it.value == value } ?: PLANT
        }
    }

    /** A plant's kind, numbered like the plant DataTypes (sell 1, rent 2, buy 3, wanted 4). */
    enum class Codes(val value: Int) {
        SALE(1),
        RENT(2),
        BUY(3),
        WANTED(4);

        fun toValue(): Int = value

        companion object {
            /** Null for -1 (no code) and any other unknown value. */
            @JvmStatic
            fun fromValue(value: Int): Codes? = values().firstOrNull { it.value == value }

            /** A plant's pTypeId is its code. */
            @JvmStatic
            fun fromTypeId(typeId: Int): Codes? = fromValue(typeId)

            @JvmStatic
            fun append(code: Int): Codes? = fromValue(code)
        }
    }
}
