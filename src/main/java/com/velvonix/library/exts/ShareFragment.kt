/*
 * Empty subclass of the framework android.app.Fragment, adding no members or behaviour.
 */
package com.velvonix.library.exts

import android.app.Fragment

class ShareFragment : Fragment()
