/*
 * Gives RxRequestService a local name without adding any members.
 */
package app.request

import com.velvonix.library.legacy.RxRequestService

interface RequestService<T, R> : RxRequestService<T, R>
