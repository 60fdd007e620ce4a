/*
 * Runs a block on a possibly null closeable, then closes it, keeping a block failure primary over
 * any close failure.
 */
package app.io

@SinceKotlin("1.2")
@PublishedApi
internal fun AutoCloseable?.closeFinally(cause: Throwable?) = when {
	this == null -> {}
	cause == null -> close()
	else ->
		try {
			close()
		} catch (closeException: Throwable) {
			cause.addSuppressed(closeException)
		}
}

@SinceKotlin("1.2")
public inline fun <T : AutoCloseable?, R> T.use(block: (T) -> R): R {
	var exception: Throwable? = null
	try {
		return block(this)
	} catch (e: Throwable) {
		exception = e
		// Rethrown unchanged, and the finally block still closes.
		throw e
	} finally {
		closeFinally(exception)
	}
}
