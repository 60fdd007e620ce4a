// Stand-in for the NIM SDK's UserInfoFieldEnum (com.netease.nimlib): the fields of a user that can be updated.
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
    Name, AVATAR, SIGNATURE, GENDER, EMAIL, BIRTHDAY, MOBILE, EXTEND
}
