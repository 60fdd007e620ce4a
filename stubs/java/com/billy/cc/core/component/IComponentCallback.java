// Stand-in for CC's IComponentCallback (com.billy.cc): receives the result of an asynchronous call.
package com.billy.cc.core.component;

public interface IComponentCallback {
    void onResult(CC cc, CCResult result);
}
