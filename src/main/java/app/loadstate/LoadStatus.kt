/*
 * Four load states, whose ordinals follow the declared order.
 */
package app.loadstate

public enum class LoadStatus {

    Complete,

    Loading,

    Fail,

    End
}
