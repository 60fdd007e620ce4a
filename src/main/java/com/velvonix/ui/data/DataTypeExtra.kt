/*
 * Pairs a url key with a Gson element type, defaulting to JsonObject.
 */
package com.velvonix.ui.data

import java.io.Serializable
import java.lang.reflect.Type

data class DataTypeExtra(
    val url: String,
    val beanClass: Type = com.google.gson.JsonObject::class.java
) : Serializable
