package com.velvonix.ui.activity

import com.velvonix.library.address.Region
import kotlin.jvm.functions.Function1

/**
 * Uses the city name as the display text for a region.
 */
object AddressNameSelector : Function1<Region, CharSequence> by ({ it.city })
