// Stand-in for the Scene page framework (com.bytedance.scene): ActivityResultCallback, the result of an Activity a scene started.
package com.bytedance.scene.interfaces;

import android.content.Intent;

public interface ActivityResultCallback {
    void onResult(int resultCode, Intent result);
}
