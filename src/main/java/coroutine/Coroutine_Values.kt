package coroutine

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 全局 CoroutineExceptionHandler
 */
val coroutineExceptionHandler: CoroutineExceptionHandler = BidRequestFunction(CoroutineExceptionHandler)
