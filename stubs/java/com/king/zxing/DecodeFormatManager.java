// Stand-in for ZXingLite's DecodeFormatManager: decode hints.
package com.king.zxing;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class DecodeFormatManager {
    /** QR codes only. */
    public static final Map<DecodeHintType, Object> QR_CODE_HINTS = qrCodeHints();

    private DecodeFormatManager() {
    }

    private static Map<DecodeHintType, Object> qrCodeHints() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // This stub makes the map read-only, so putting a hint into QR_CODE_HINTS throws
        // UnsupportedOperationException; the library's map is an ordinary EnumMap.
        return Collections.unmodifiableMap(hints);
    }
}
