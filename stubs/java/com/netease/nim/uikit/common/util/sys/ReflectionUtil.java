// Stand-in for the NIM UIKit's ReflectionUtil (com.netease.nim.uikit): calls a method by name, private ones too.
package com.netease.nim.uikit.common.util.sys;

import java.lang.reflect.Method;

public class ReflectionUtil {
    private ReflectionUtil() {
    }

    /** Calls the first method of that name and argument count on the object's class or a superclass; null if none or it throws. */
    public static Object invokeMethod(Object target, String name, Object[] args) {
        int count = args == null ? 0 : args.length;
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == count) {
                    try {
                        method.setAccessible(true);
                        return method.invoke(target, args == null ? new Object[0] : args);
                    } catch (ReflectiveOperationException | RuntimeException e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
