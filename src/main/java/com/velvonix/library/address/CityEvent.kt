package com.velvonix.library.address

/** The region a city pick or a location yields; the pickers and holders name it CityEvent. */
typealias CityEvent = Region
