package _COROUTINE

/**
 * Supplies stack trace elements built from a fresh exception and a marker class name.
 */
class a_2 {

    /**
     * Returns the element found for the simple name of [c_2].
     */
    fun a(): StackTraceElement {
        // Each call builds a new Exception, so the stack trace is captured at that call.
        return b_2.a(Exception(), c_2::class.java.simpleName)
    }

    /**
     * Returns the element found for the simple name of [d_2].
     */
    fun b(): StackTraceElement {
        return b_2.a(Exception(), d_2::class.java.simpleName)
    }
}
