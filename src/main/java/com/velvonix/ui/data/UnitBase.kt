/*
 * Sealed root for unit kinds, each carrying a display label that subclasses may override.
 */
package com.velvonix.ui.data

sealed class UnitBase(open val label: String)
