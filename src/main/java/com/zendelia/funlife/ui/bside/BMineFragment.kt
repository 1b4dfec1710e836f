/*
 * Basic-mode mine tab. It shows the login button or the phone group, chosen by login state, above
 * a fixed three-row list. Each row is a label-and-action pair that the inline adapter binds and
 * clicks. showUser runs on lazy load and each time the tab becomes visible, so a login made
 * elsewhere shows on return.
 */
package com.zendelia.funlife.ui.bside

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseFragment
import com.zendelia.funlife.databinding.FragmentBMineBinding
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.WelcomeActivity
import com.zendelia.funlife.utils.ConfigUtils

/**
 * The basic mode's mine tab: the login button or the logged-in phone number (middle digits hidden),
 * and a list of the agreements and the way back to the full service (the consent asked again).
 */
class BMineFragment : BaseFragment() {

    private lateinit var binding: FragmentBMineBinding

    override fun getLayoutResId() = R.layout.fragment_b_mine

    override fun initStatusView() {
        binding = FragmentBMineBinding.bind(requireView())
        binding.btnLogin.setOnClickListener { mActivity.shouldLoginFirst() }
        // Each pair holds the text the adapter shows and the action a click runs.
        val rows = listOf(
            "用户协议" to { mActivity.jumpToWebContentActivity("用户协议", UrlPath.URL_AGREEMENT_YHXY) },
            "隐私政策" to { mActivity.jumpToWebContentActivity("隐私政策", UrlPath.URL_AGREEMENT_YSZC) },
            "开启完整服务" to {
                startActivity(Intent(mActivity, WelcomeActivity::class.java))
                // The host activity is finished after WelcomeActivity starts, so back does not
                // return to basic mode.
                mActivity.finish()
            },
        )
        binding.rvMineB.layoutManager = LinearLayoutManager(mActivity)
        binding.rvMineB.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = rows.size
            // simple_list_item_1's root is a TextView, which the cast in onBindViewHolder needs.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = rows[position].first
                // The position is read at click time, not captured at bind.
                holder.itemView.setOnClickListener { rows[holder.bindingAdapterPosition].second() }
            }
        }
    }

    override fun lazyLoadV2() = showUser()

    override fun onVisible() = showUser()

    private fun showUser() {
        val logged = mActivity.isLogged()
        binding.btnLogin.isVisible = !logged
        binding.groupPhone.isVisible = logged
        val phone = ConfigUtils.getMobileNo(mActivity)
        // replaceRange(3, 7) replaces indices 3 to 6, so "13812345678" becomes "138****5678". Any
        // other length, including empty, is shown unchanged.
        binding.tvPhone.text = if (phone.length == 11) phone.replaceRange(3, 7, "****") else phone
    }
}
