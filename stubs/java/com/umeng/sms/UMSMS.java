// Stand-in for Umeng SMS (com.umeng.umsdk:sms): no text message is sent. A requested code is made here, written to the
// log (tag UMSMS) and to files/umsms_codes.txt in the app's files dir where this machine's user can read it, and
// checked here; answers are JSON {"code":200,"success":true,"requestId":..,"data":{"token":..,"verifyStatus":..}}.
package com.umeng.sms;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.sms.listener.UMSMSCheckListener;
import com.umeng.sms.listener.UMSMSCodeListener;

import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class UMSMS {
    public static final String TAG = "UMSMS";
    public static final String CODES_FILE = "umsms_codes.txt";
    static final long VALID_MS = 5 * 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, Issued> ISSUED = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Context context;
    private static String appKey;

    private static final class Issued {
        final String code, token;
        final long expires;

        Issued(String code, String token, long expires) {
            this.code = code;
            this.token = token;
            this.expires = expires;
        }
    }

    private UMSMS() {
    }

    /**
     * appKey is stored but never read here; the Umeng SDK uses it to identify the app to its SMS
     * service.
     */
    public static void setSMSSDKInfo(Context context, String appKey) {
        UMSMS.context = context.getApplicationContext();
        UMSMS.appKey = appKey;
    }

    public static void getVerificationCode(String phone, String templateCode, UMSMSCodeListener listener) {
        if (context == null) {
            MAIN.post(() -> listener.getCodeFailed(-1, "UMSMS.setSMSSDKInfo has not been called"));
            return;
        }
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        Issued issued = new Issued(code, UUID.randomUUID().toString(), System.currentTimeMillis() + VALID_MS);
        synchronized (ISSUED) {
            ISSUED.put(phone, issued);
        }
        String line = "verification code for " + phone + " (" + templateCode + "): " + code;
        Log.i(TAG, line);
        try (FileWriter out = new FileWriter(new File(context.getFilesDir(), CODES_FILE), true)) {
            out.write(System.currentTimeMillis() + " " + line + "\n");
        } catch (IOException e) {
            Log.w(TAG, "cannot write " + CODES_FILE, e);
        }
        String body = answer(issued.token, null);
        MAIN.post(() -> listener.getCodeSuccess(body));
    }

    public static void commitVerificationCode(String phone, String code, UMSMSCheckListener listener) {
        boolean ok;
        String token;
        synchronized (ISSUED) {
            Issued issued = ISSUED.get(phone);
            ok = issued != null && issued.expires > System.currentTimeMillis() && issued.code.equals(code);
            token = issued == null ? "" : issued.token;
            if (ok) ISSUED.remove(phone);
        }
        String body = answer(token, ok);
        MAIN.post(() -> listener.checkCodeSuccess(body));
    }

    private static String answer(String token, Boolean verifyStatus) {
        try {
            JSONObject data = new JSONObject().put("token", token);
            if (verifyStatus != null) data.put("verifyStatus", verifyStatus.booleanValue());
            return new JSONObject().put("code", 200).put("success", true)
                    .put("requestId", UUID.randomUUID().toString()).put("data", data).toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
