/*
 * Has setters and no getters, so its two values can only be reached through the fields themselves.
 */
package com.zendelia.funlife.bean;

/**
 * 传给网页的用户参数
 */
public class UserInfoBean {
    private String mobileNo;
    private int isVip;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }
}
