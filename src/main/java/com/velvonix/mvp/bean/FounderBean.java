/*
 * Carries a user's profile and login-related values as seven string fields, set and read through
 * plain accessors with no validation. It implements Serializable, and because every field is a
 * String, the whole object can go through Java serialization as it is.
 */
package com.velvonix.mvp.bean;

import java.io.Serializable;

public class FounderBean implements Serializable{

    /**
     * createdStamp is held as a string, not as a parsed time, so callers must parse it themselves
     * to compare or format it.
     */
    private String createdStamp;
    private String image;
    private String yxAccId;
    private String yxToken;
    private String userLoginId;
    private String partyId;
    private String partyName;

    public String getCreatedStamp() {
        return createdStamp;
    }

    public String getImage() {
        return image;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getPartyName() {
        return partyName;
    }

    public String getUserLoginId() {
        return userLoginId;
    }

    public String getYxAccId() {
        return yxAccId;
    }

    public String getYxToken() {
        return yxToken;
    }

    public void setCreatedStamp(String createdStamp) {
        this.createdStamp = createdStamp;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setUserLoginId(String userLoginId) {
        this.userLoginId = userLoginId;
    }

    public void setYxAccId(String yxAccId) {
        this.yxAccId = yxAccId;
    }

    public void setYxToken(String yxToken) {
        this.yxToken = yxToken;
    }
}
