/*
 * Gives Gson the full generic type for a list of string lists.
 */
package com.app.mvp.presenter

import com.google.gson.reflect.TypeToken

internal class StringListTypeToken : TypeToken<List<List<String>>>()
