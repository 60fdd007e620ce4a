/*
 * Exposes a single View that a holder supplies to its host.
 */
package com.velvonix.ui.holder

import android.view.View

interface HolderViewProvider {
    val view: View
}
