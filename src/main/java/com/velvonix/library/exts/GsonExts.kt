/*
 * Reified Gson helpers that build the target type from T, so callers need not pass a Class or Type
 * for each JSON source.
 */
package com.velvonix.library.exts

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader

import java.io.Reader

inline fun <reified T: Any> Gson.fromJsonElement(json: JsonElement): T {
    // The anonymous TypeToken subclass keeps T's full generic type, so arguments like List<Foo>
    // survive erasure.
    return fromJson(json, object : TypeToken<T>(){}.type)
}

inline fun <reified T: Any> Gson.fromReader(reader: Reader): T {
    return fromJson(reader, object : TypeToken<T>(){}.type)
}

inline fun <reified T: Any> Gson.fromJsonReader(reader: JsonReader): T {
    return fromJson(reader, object : TypeToken<T>(){}.type)
}

inline fun <reified T: Any> Gson.fromString(json: String): T {
    return fromJson(json, object : TypeToken<T>(){}.type)
}
