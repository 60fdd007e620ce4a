// Stand-in for the Scene page framework (com.bytedance.scene): Predicate, a test on a scene.
package com.bytedance.scene.utlity;

public interface Predicate<T> {
    boolean apply(T t);
}
