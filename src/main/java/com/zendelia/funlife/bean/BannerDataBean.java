/*
 * Acts only as a namespace. All banner and slot data lives in the nested DataBean, which exposes
 * its fields through getters; only the cover, link type and link URL can be changed afterwards.
 */
package com.zendelia.funlife.bean;

import java.io.Serializable;

/**
 * 广告位/运营位（轮播、导航、热搜词等）
 */
public class BannerDataBean {

    /**
     * Implements Serializable, and every field is a String or int, so default Java serialization
     * covers the whole entry without custom code.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String title;
        private String name;
        private String coverPic;
        /** 跳转类型，11 微信小程序 */
        private int linkType;
        private String linkUrl;
        /** 小程序原始 id */
        private String activityId;
        /** 1：跳转前先申请定位 */
        private int needLocation;
        /**
         * Defaults to 0 when absent, as do id, linkType, needLocation and type.
         */
        private int goodsSource;
        /** 热搜词：0 关键词 */
        private int type;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public String getCoverPic() {
            return coverPic;
        }

        /**
         * Lets code replace the cover image after parsing; setLinkType and setLinkUrl below
         * redirect the entry the same way.
         */
        public void setCoverPic(String coverPic) {
            this.coverPic = coverPic;
        }

        public int getLinkType() {
            return linkType;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getActivityId() {
            return activityId;
        }

        public int getNeedLocation() {
            return needLocation;
        }

        public int getGoodsSource() {
            return goodsSource;
        }

        public int getType() {
            return type;
        }
    }
}
