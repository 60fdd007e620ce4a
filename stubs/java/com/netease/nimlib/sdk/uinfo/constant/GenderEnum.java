// Stand-in for the NIM SDK's GenderEnum (com.netease.nimlib): a user's gender and its number.
package com.netease.nimlib.sdk.uinfo.constant;

public enum GenderEnum {
    UNKNOWN(0), MALE(1), FEMALE(2);

    private final int value;

    GenderEnum(int value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

    public static GenderEnum typeOfValue(Integer value) {
        for (GenderEnum gender : values()) {
            if (value != null && gender.value == value) return gender;
        }
        return UNKNOWN;
    }
}
