/*
 * Supplies a new PublishSubject of Region on every call.
 */
package com.velvonix.ui.activity

import com.velvonix.library.address.Region
import io.reactivex.subjects.PublishSubject

object PublishSubjectSupplier : Function0<PublishSubject<Region>> by ({ PublishSubject.create<Region>() })
