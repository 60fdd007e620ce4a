package a7

/** A function that takes 3 arguments. */
public interface q_2<in P1, in P2, in P3, out R> : Function<R> {
    /** Invokes the function with the specified arguments. */
    public fun P(p1: P1, p2: P2, p3: P3): R
}
