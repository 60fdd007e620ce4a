package com.velvonix.library.pay

/** The pay form's name for the pay channels (balance, Alipay, WeChat), in their row order. */
typealias PayFrom = PayChannel
