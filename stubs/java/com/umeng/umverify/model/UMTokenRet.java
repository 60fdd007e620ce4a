// Stand-in for Umeng one-key login's UMTokenRet: code, msg and token of an answer.
package com.umeng.umverify.model;

import org.json.JSONObject;

public class UMTokenRet {
    private String code = "";
    private String msg = "";
    private String token = "";

    public static UMTokenRet fromJson(String json) {
        UMTokenRet ret = new UMTokenRet();
        if (json == null) return ret;
        try {
            JSONObject o = new JSONObject(json);
            ret.code = o.optString("code");
            ret.msg = o.optString("msg");
            ret.token = o.optString("token");
        } catch (Exception ignored) {
            // not JSON: an empty answer
        }
        return ret;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "UMTokenRet{code='" + code + "', msg='" + msg + "'}";
    }
}
