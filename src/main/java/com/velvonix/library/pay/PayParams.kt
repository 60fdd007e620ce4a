package com.velvonix.library.pay

import java.io.Serializable

/**
 * Every argument defaults to null, so callers set only what they need.
 */
class PayParams(
    var task_offer: Boolean? = null,
    var advert_arg: AdvertArg? = null,
    var real_arg: ListRelateArg? = null,
    var spread_arg: SpreadArg? = null,
    var os_arg: Map<String, Any>? = null,
    var liquid_arg: Map<String, Any>? = null,
    var video_arg: ListRelateArg? = null
) : Serializable {
    /** For the advert screens, which pass and read [advert_arg] under this name. */
    constructor(advertArg: AdvertArg?) : this(advert_arg = advertArg)

    var advertArg: AdvertArg?
        get() = advert_arg
        set(value) {
            advert_arg = value
        }
}
