package com.zendelia.funlife.bean

/**
 * 网页分享内容
 */
class ShareBean(var title: String, var desc: String, var pic: String, var linkUrl: String)
