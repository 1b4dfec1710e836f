package com.zendelia.funlife.ui.widget.dialog.spike

import android.os.Bundle
import android.view.View
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.DialogRequestCalenderBinding
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment

/**
 * Asks for the calendar permission before a reservation: "allow" runs onAllow (ask for it and add the
 * reminder), the other button runs onConfirm (keep the reservation without a calendar reminder).
 */
class RequestCalenderDialog(
    private val onAllow: () -> Unit = {},
    private val onConfirm: () -> Unit = {},
) : BaseDialogFragment() {

    override fun getLayoutResource() = R.layout.dialog_request_calender

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogRequestCalenderBinding.bind(view)
        binding.tvAllow.setOnClickListener {
            dismiss()
            onAllow()
        }
        binding.tvClose.setOnClickListener {
            dismiss()
            onConfirm()
        }
    }
}
