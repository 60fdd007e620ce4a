/*
 * Holds the state of a load as one of four cases: idle, loading, success with data, or failure
 * with a Throwable. Query helpers and companion factory functions sit on top of these cases.
 */
package com.app.library.arch

sealed class Resource<out T> {
    data object Idle : Resource<Nothing>()

    data object Loading : Resource<Nothing>()

    data class Success<T>(val data: T) : Resource<T>()

    data class Failure(val error: Throwable) : Resource<Nothing>()

    /**
     * Idle counts as unfinished, the same as Loading.
     */
    fun isFinished(): Boolean {
        return this is Failure || this is Success
    }

    fun isSuccess(): Boolean = this is Success

    fun isFailure(): Boolean = this is Failure

    fun isLoading(): Boolean = this is Loading

    fun exceptionOrNull(): Throwable? = if (this is Failure) this.error else null

    /**
     * Throws IllegalStateException for Idle, Loading and Failure alike, so a Failure's own error
     * is not rethrown here.
     */
    fun getOrThrow(): T = if (this is Success) this.data else throw IllegalStateException("this is not Success!")

    fun getOrNull(): T? = if (this is Success) this.data else null



    companion object {
        /**
         * Wraps the message in a plain Throwable, whose stack trace is captured at this call.
         */
        fun failure(error: String): Resource<Nothing> = Failure(Throwable(error))

        fun failure(error: Throwable): Resource<Nothing> = Failure(error)

        fun loading(): Resource<Nothing> = Loading

        fun idle(): Resource<Nothing> = Idle

        /** Nothing loaded yet: the same state as [idle]. */
        fun notLoaded(): Resource<Nothing> = Idle

        fun <T> success(data: T): Resource<T> = Success(data)
    }
}
