/*
 * Read-only holder for an operation popup. The outer class is only a namespace: DataBean carries
 * an optional PopupBean, which exposes the id, name, image, link type and URL through getters
 * alone.
 */
package com.zendelia.funlife.bean;

/**
 * 运营弹窗（旧接口）
 */
public class OperateDataBean {

    public static class DataBean {
        private PopupBean popup;

        public PopupBean getPopup() {
            return popup;
        }

        public static class PopupBean {
            private int id;
            private String name;
            private String imgUrl;
            /**
             * Integer rather than int, so an absent link type stays null; unboxing it into an int
             * without a check throws NullPointerException.
             */
            private Integer linkType;
            private String linkUrl;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public Integer getLinkType() {
                return linkType;
            }

            public String getLinkUrl() {
                return linkUrl;
            }
        }
    }
}
