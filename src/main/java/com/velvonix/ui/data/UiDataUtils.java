/*
 * Declares a final class with no members, so it holds no state.
 */
package com.velvonix.ui.data;

public final class UiDataUtils {
}
