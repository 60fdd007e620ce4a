/*
 * Shared marker type for the app's global CC interceptors, adding no members.
 */
package com.app.library.arch

import com.billy.cc.core.component.IGlobalCCInterceptor

interface CcInterceptor : IGlobalCCInterceptor
