/*
 * A closed set of four factory deal kinds, each holding a numeric code, a lowercase key and a
 * Chinese display label.
 */
package factory.deal

/**
 * The codes run 1 to 4 in declaration order.
 */
sealed class FactoryDealType(val code: Int, val key: String, val label: String) {
    data object Sell : FactoryDealType(1, "sell", "厂房出售") {
        /**
         * This replaces the data object's generated name, so string templates and logs show
         * CFSell, not Sell or the label.
         */
        override fun toString(): String = "CFSell"
    }

    data object Rent : FactoryDealType(2, "rent", "厂房出租") {
        override fun toString(): String = "CFRent"
    }

    data object Buy : FactoryDealType(3, "buy", "厂房求购") {
        override fun toString(): String = "CFBuy"
    }

    data object Borrow : FactoryDealType(4, "borrow", "厂房求租") {
        override fun toString(): String = "CFBorrow"
    }
}
