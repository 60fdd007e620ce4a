package a7

/** A function that takes 5 arguments. */
public interface s_2<in P1, in P2, in P3, in P4, in P5, out R> : Function<R> {
    /** Invokes the function with the specified arguments. */
    public fun c0(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5): R
}
