// Stand-in for the NIM UIKit's StringUtil (com.netease.nim.uikit): string checks.
package com.netease.nim.uikit.common.util.string;

public class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
