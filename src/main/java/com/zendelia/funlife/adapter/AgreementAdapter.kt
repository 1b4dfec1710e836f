/*
 * Shows agreement entries as a list, binding each AgreementBean's agreementTitle to the title view
 * of its row.
 */
package com.zendelia.funlife.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.AgreementBean

class AgreementAdapter(data: List<AgreementBean>) :
    BaseQuickAdapter<AgreementBean, BaseViewHolder>(R.layout.layout_agreement_list_item, data) {

    override fun convert(helper: BaseViewHolder, item: AgreementBean?) {
        // A null item gives a null title instead of failing.
        helper.setText(com.zendelia.funlife.kstq.R.id.tv_agreement_title, item?.agreementTitle)
    }
}
