// Stand-in for the Scene page framework (com.bytedance.scene): PushResultCallback, gets what a pushed scene set with setResult once it is popped.
package com.bytedance.scene.interfaces;

public interface PushResultCallback {
    void onResult(Object result);
}
