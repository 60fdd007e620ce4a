// Stand-in for the Scene page framework (com.bytedance.scene): Scope, the services a scene registers for itself and its children.
package com.bytedance.scene;

import java.util.HashMap;
import java.util.Map;

/** Key/value services of one scene; a lookup that misses here asks the parent scene's scope. */
public class Scope {
    private final Scope mParent;
    private final Map<Object, Object> mServices = new HashMap<>();

    public Scope(Scope parent) {
        mParent = parent;
    }

    public void register(Object key, Object service) {
        mServices.put(key, service);
    }

    public void unRegister(Object key) {
        mServices.remove(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T getService(Object key) {
        if (mServices.containsKey(key)) return (T) mServices.get(key);
        return mParent != null ? mParent.<T>getService(key) : null;
    }
}
