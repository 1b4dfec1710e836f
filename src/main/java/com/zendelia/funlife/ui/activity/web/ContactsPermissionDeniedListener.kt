/*
 * Shows a toast explaining that contacts access is needed for dialing from the address book when
 * the permission is denied.
 */
package com.zendelia.funlife.ui.activity.web

import com.zendelia.funlife.utils.PermissionHelper
import com.zendelia.funlife.utils.ext.showToast

/**
 * Describe: 权限拒绝监听
 *
 */
class ContactsPermissionDeniedListener : PermissionHelper.OnPermissionDeniedListener {

    override fun onPermissionDenied() {
        showToast("快省特权宝需要访问您的通讯录，以便您正常通过通讯录拨打电话")
    }

}
