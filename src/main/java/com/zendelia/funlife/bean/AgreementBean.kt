package com.zendelia.funlife.bean

/**
 * 设置页协议条目
 */
class AgreementBean(val agreementTitle: String, val jumpUrl: String?)
