// Stand-in for CC's component registry (com.billy.cc): the components of ComponentList, by getName().
package com.billy.cc.core.component;

import android.app.Application;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

final class ComponentManager {
    private static Map<String, IComponent> components;
    /** The application the components were made for: a new one (a new process, or a new test's) gets its own. */
    private static Application owner;

    private ComponentManager() {
    }

    static synchronized IComponent get(String name) {
        Application app = application();
        if (components == null || app != owner) {
            owner = app;
            components = new HashMap<>();
            for (String className : ComponentList.CLASS_NAMES) {
                try {
                    IComponent component = (IComponent) Class.forName(className).getDeclaredConstructor().newInstance();
                    components.put(component.getName(), component);
                } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
                    Log.e("ComponentCaller", "component " + className + " not registered", e);
                }
            }
        }
        return components.get(name);
    }

    /** The running application, for calls built without a context. */
    static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
