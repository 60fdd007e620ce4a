/*
 * Turns a Region into its cityCode, as a reusable one-argument function.
 */
package com.velvonix.ui.activity

import com.velvonix.library.address.Region

object AddressKeyMapper : Function1<Region, String> by ({ it: Region -> it.cityCode })
