package com.velvonix.ui.fragment

import androidx.fragment.app.Fragment

/** An empty page, shown where a tab has no fragment of its own. */
class MyFragment : Fragment()
