package app.activityresult

import android.content.Context
import android.content.Intent

/**
 * An abstraction for an [Intent]-based interaction with an Activity.
 *
 * @param I input used to build the request [Intent].
 * @param O type returned in [parseResult].
 */
abstract class ActivityResultContract<I, O> {

    /**
     * Creates the [Intent] used to start the activity for result.
     *
     * @param context the [Context] this contract was registered with
     * @param input the [input][I] needed to generate the result
     * @return The [Intent] that should be used to start the activity
     */
    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Converts a result code and result [Intent] to [O].
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Returns a synchronous result that can be used to avoid launching the activity.
     *
     * @param context the [Context] this contract was registered with
     * @param input the [input][I] needed to generate the result
     * @return A result to use instead of launching the activity, or null; null by default.
     */
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? {
        // A null return differs from a SynchronousResult wrapping null. For nullable O the wrapper
        // still carries a result, while only a bare null means there is no synchronous result.
        return null
    }

    /**
     * A synchronous result returned by [getSynchronousResult]
     * @param T type returned in the synchronous result
     */
    class SynchronousResult<T>
    /**
     * @param value the [value][T] that should be returned without launching the activity.
     */
    (
            /**
             * The value returned for the synchronous result
             * @return the value
             */
            val value: T
    )
}
