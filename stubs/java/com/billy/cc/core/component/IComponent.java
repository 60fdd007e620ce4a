// Stand-in for CC's IComponent (com.billy.cc): a component that answers calls by action name.
package com.billy.cc.core.component;

public interface IComponent {
    String getName();

    /**
     * Returns true when the result will be sent later through {@link CC#sendCCResult}, false when it
     * was sent already.
     */
    boolean onCall(CC cc);
}
