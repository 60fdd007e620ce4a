package a7

/** A function that takes `arity` number of arguments. */
@SinceKotlin("1.3")
public interface x_2<out R> : Function<R>, kotlin.jvm.internal.FunctionBase<R> {
    /** Invokes the function with the specified arguments. */
    public fun S(vararg p: Any?): R

    /**
     * S receives its arguments as a vararg, so callers read arity for the expected count.
     */
    override val arity: Int
}
