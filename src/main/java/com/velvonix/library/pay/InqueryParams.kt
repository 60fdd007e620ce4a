package com.velvonix.library.pay

/** The pay parameters the advert screen asks the price for and pays with. */
typealias InqueryParams = PayParams
