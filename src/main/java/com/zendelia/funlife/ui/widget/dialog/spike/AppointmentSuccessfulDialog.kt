/*
 * Confirms a flash-sale reservation, showing how many people have booked and the success rate, and
 * offers a way to raise the rate.
 */
package com.zendelia.funlife.ui.widget.dialog.spike

import android.os.Bundle
import android.view.View
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.DialogAppointmentSuccessfulBinding
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment

/**
 * 预约成功：已预约人数、当前成功率，"加速"去看视频提升成功率
 */
class AppointmentSuccessfulDialog(
    private val totalAppointRate: Int?,
    private val appointCounts: Int?,
    private val onAccelerate: () -> Unit
) : BaseDialogFragment() {

    override fun getLayoutResource(): Int = R.layout.dialog_appointment_successful

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogAppointmentSuccessfulBinding.bind(view)
        // Nulls show as 0. With 120 bookings and a rate of 35, the line reads "已有120人预约，当前成功率35%";
        // %% prints one percent sign.
        binding.tvReservationNub.text = String.format("预约成功，已有%d人预约，当前成功率%d%%", appointCounts ?: 0, totalAppointRate ?: 0)
        binding.spvAppoint.progress = totalAppointRate ?: 0
        binding.ivAccRate.setOnClickListener {
            // Dismisses before onAccelerate so the dialog is not left under whatever the callback
            // opens.
            dismiss()
            onAccelerate()
        }
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
