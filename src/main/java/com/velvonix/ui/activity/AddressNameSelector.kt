/*
 * Turns a Region into its city name as CharSequence text.
 */
package com.velvonix.ui.activity

import com.velvonix.library.address.Region

object AddressNameSelector : Function1<Region, CharSequence> by ({ it: Region -> it.city })
