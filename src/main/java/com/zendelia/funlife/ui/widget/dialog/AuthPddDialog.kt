package com.zendelia.funlife.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.DialogAuthPddBinding

/**
 * Asks for the PDD authorisation before a PDD goods jump; the button runs onAuth (which opens PDD
 * with the authorisation page) and closes, the close icon only closes.
 */
class AuthPddDialog(private val onAuth: () -> Unit) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.wechat_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogAuthPddBinding.inflate(inflater, container, false)
        binding.btnPddAuth.setOnClickListener {
            dismiss()
            onAuth()
        }
        binding.ivClose.setOnClickListener { dismiss() }
        return binding.root
    }
}
