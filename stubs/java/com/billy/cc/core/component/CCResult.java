// Stand-in for CC's CCResult (com.billy.cc): success flag, error text and a map of data items.
package com.billy.cc.core.component;

import java.util.HashMap;
import java.util.Map;

public class CCResult {
    /** The key of the item that has no key (successWithNoKey, setParamWithNoKey). */
    public static final String KEY_NULL = "CC_NULL_KEY";
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_ERROR_BUSINESS = 1;
    public static final int CODE_ERROR_UNSUPPORTED_ACTION_NAME = -12;
    public static final int CODE_ERROR_NO_COMPONENT_FOUND = -5;
    public static final int CODE_ERROR_CANCELED = -8;
    public static final int CODE_ERROR_CALLBACK_NOT_INVOKED = -10;

    private boolean success;
    private int code;
    private String errorMessage;
    private Map<String, Object> dataMap = new HashMap<>();

    public static CCResult success() {
        CCResult result = new CCResult();
        result.success = true;
        result.code = CODE_SUCCESS;
        return result;
    }

    public static CCResult success(Map<String, Object> data) {
        CCResult result = success();
        if (data != null) result.dataMap.putAll(data);
        return result;
    }

    public static CCResult successWithNoKey(Object data) {
        return success().addData(KEY_NULL, data);
    }

    public static CCResult error(String message) {
        return error(CODE_ERROR_BUSINESS, message);
    }

    public static CCResult errorUnsupportedActionName() {
        return error(CODE_ERROR_UNSUPPORTED_ACTION_NAME, "unsupported action name");
    }

    static CCResult error(int code, String message) {
        CCResult result = new CCResult();
        result.code = code;
        result.errorMessage = message;
        return result;
    }

    public CCResult addData(String key, Object value) {
        dataMap.put(key, value);
        return this;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Map<String, Object> getDataMap() {
        return dataMap;
    }

    @SuppressWarnings("unchecked")
    public <T> T getDataItem(String key) {
        return (T) dataMap.get(key);
    }

    public <T> T getDataItemWithNoKey() {
        return getDataItem(KEY_NULL);
    }

    @Override
    public String toString() {
        return "CCResult{success=" + success + ", code=" + code + ", errorMessage=" + errorMessage
                + ", data=" + dataMap + "}";
    }
}
