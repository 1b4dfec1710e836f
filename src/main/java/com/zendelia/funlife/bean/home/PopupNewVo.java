/*
 * Serializable popup description, read mostly through getters. The id, name, redirect URL and
 * redirect type also have setters, so code can change where a popup leads before it is shown.
 */
package com.zendelia.funlife.bean.home;

import java.io.Serializable;

/**
 * 运营弹窗
 */
public class PopupNewVo implements Serializable {
    private int id;
    private String name;
    private String imgUrl;
    private String redirectUrl;
    /**
     * Integer rather than int, so a missing redirect type stays null; unboxing it into an int
     * without a null check throws NullPointerException.
     */
    private Integer redirectType;
    /** 5：不弹窗，直接跳转 */
    private int popupType;
    private int positionSort;
    /**
     * Kept as a string, so any comparison against an app version has to parse or compare it as
     * text.
     */
    private String version;
    private String popupTime;
    private int popupUserLevel;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public Integer getRedirectType() {
        return redirectType;
    }

    /**
     * Accepts null, matching the boxed Integer field it sets.
     */
    public void setRedirectType(Integer redirectType) {
        this.redirectType = redirectType;
    }

    public int getPopupType() {
        return popupType;
    }

    public int getPositionSort() {
        return positionSort;
    }

    public String getVersion() {
        return version;
    }

    public String getPopupTime() {
        return popupTime;
    }

    public int getPopupUserLevel() {
        return popupUserLevel;
    }
}
