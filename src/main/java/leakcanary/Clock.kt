/*
 * Reports time as a Long; create returns a Clock that runs block on every now() call.
 */
package leakcanary

public interface Clock {
  public abstract fun now(): Long

  public companion object {
    public fun create(block: Function0<Long>): Clock {
      return object : Clock {
        public override fun now(): Long {
          return block()
        }
      }
    }
  }
}
