/*
 * An immutable, serializable triple of optional counts that is compared and copied by value.
 */
package com.velvonix.mvp_new.bean

import java.io.Serializable

data class FenStar(val moon : Int?=null, val star : Int? = null, val sun : Int? = null) : Serializable
