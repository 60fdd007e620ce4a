// Stand-in for CC's IMainThread (com.billy.cc): lets a component ask for onCall on the main thread.
package com.billy.cc.core.component;

public interface IMainThread {
    /** null leaves the choice to CC: the calling thread. */
    Boolean shouldActionRunOnMainThread(String actionName, CC cc);
}
