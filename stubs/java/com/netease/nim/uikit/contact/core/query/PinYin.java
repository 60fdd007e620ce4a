// Stand-in for the NIM UIKit's PinYin (com.netease.nim.uikit): the set-up of name spelling for contact search.
package com.netease.nim.uikit.contact.core.query;

import android.app.Application;

public class PinYin {
    private static Application application;

    private PinYin() {
    }

    public static void init(Application app) {
        application = app;
    }

    /** True once init has run. */
    public static boolean validate() {
        return application != null;
    }
}
