/*
 * Serializable wrapper that carries only a list of related items for a pay request.
 */
package com.velvonix.library.pay

import java.io.Serializable

data class ListRelateArg(val relates: List<Relate>) : Serializable
