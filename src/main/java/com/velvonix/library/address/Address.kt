package com.velvonix.library.address

/** The publish screens' name for a selected address: a Region. */
typealias Address = Region
