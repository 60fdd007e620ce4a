/*
 * Groups related int constants for states, actions, toggles and modes as fields of nested
 * annotation types, so each set has one name. Every set starts at zero and counts up by one.
 */
package com.velvonix.ui.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DataConstants  {

    public static @interface StateFlags {
        int STATE_NONE = 0;
        int STATE_ACTIVE = 1;
        int STATE_DONE = 2;
    }

    /**
     * Source retention drops the annotation itself at compile time, but its fields are
     * compile-time constants and can still be used anywhere.
     */
    @Retention(RetentionPolicy.SOURCE)
    public static @interface ActionFlags {
        int ACTION_NONE = 0;
        int ACTION_FIRST = 1;
        int ACTION_SECOND = 2;
        int ACTION_THIRD = 3;
        int ACTION_FOURTH = 4;
    }

    public static @interface ToggleFlags {
        int TOGGLE_OFF = 0;
        int TOGGLE_ON = 1;
    }

    public static @interface ModeFlags {
        int MODE_NONE = 0;
        int MODE_SHARE = 1;
        int MODE_BID = 2;
        int MODE_OTHER = 3;
    }
}
