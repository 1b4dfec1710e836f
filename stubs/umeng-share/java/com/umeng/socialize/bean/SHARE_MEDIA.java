// Stand-in for UMeng share (com.umeng.socialize, share-core is not served by the registry): the share targets.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
