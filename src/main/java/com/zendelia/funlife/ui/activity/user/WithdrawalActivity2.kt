package com.zendelia.funlife.ui.activity.user

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.databinding.ActivityWithdrawal2Binding

/**
 * Withdrawal: the rebate and the fast (speed) withdrawal as two tabs over a pager, the tab of the
 * "withdrawalType" extra (1: fast) shown first. "homeDialogEnter" tells how the home page sent the
 * user here (1: after an ad login, 2: after the home page's video, 0: neither). The pages are
 * RebateWithdrawalFragment and SpeedWithdrawalFragment (WithdrawalPages); "提现记录" opens the records of the page shown.
 */
class WithdrawalActivity2 : BaseActivity() {
    lateinit var binding: ActivityWithdrawal2Binding

    /** How the home page sent the user here ("homeDialogEnter"). */
    var homeDialogEnter = 0
        private set

    override fun getLayoutId() = R.layout.activity_withdrawal_2

    override fun initData() {
        binding = ActivityWithdrawal2Binding.bind(findViewById(R.id.withdrawal_root))
        setMyTitle("提现")
        backActivity()
        homeDialogEnter = intent.getIntExtra("homeDialogEnter", 0)
        binding.layoutTitle.tvRecord.text = "提现记录"
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 2
            override fun getItem(position: Int): Fragment =
                if (position == TAB_SPEED) SpeedWithdrawalFragment() else RebateWithdrawalFragment()
        }
        selectTab(intent.getIntExtra("withdrawalType", TAB_REBATE))
    }

    override fun initListener() {
        binding.tabRebate.setOnClickListener { selectTab(TAB_REBATE) }
        binding.tabSpeed.setOnClickListener { selectTab(TAB_SPEED) }
        // the records of the page shown
        binding.layoutTitle.tvRecord.setOnClickListener {
            startActivity(Intent(this, WithdrawalRecordActivity::class.java)
                .putExtra(WithdrawalRecordActivity.TYPE, binding.viewPager.currentItem))
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = markTab(position)
        })
    }

    /** Shows the tab's page (0 rebate, 1 fast). */
    fun selectTab(tab: Int) {
        val page = if (tab == TAB_SPEED) TAB_SPEED else TAB_REBATE
        if ((binding.viewPager.adapter?.count ?: 0) > page) binding.viewPager.currentItem = page
        markTab(page)
    }

    private fun markTab(page: Int) {
        binding.tabRebate.isSelected = page == TAB_REBATE
        binding.tabSpeed.isSelected = page == TAB_SPEED
    }

    companion object {
        const val TAB_REBATE = 0
        const val TAB_SPEED = 1
    }
}
