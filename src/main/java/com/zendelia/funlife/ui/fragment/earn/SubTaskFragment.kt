/*
 * Shows one group of earn-coin tasks. The header's background, title, subtitle, icon and text
 * colours are chosen from taskType, and the task list comes from the data passed in. initView
 * binds the adapter and styles the header, initData loads the list, and initListener routes each
 * tap through taskItemClick. taskItemClick dispatches on the task's ruleCode to a web page,
 * another activity, a dialog, a message to the host MainActivity, or a DoTaskUtils request. All
 * inputs arrive only through the constructor.
 */
package com.zendelia.funlife.ui.fragment.earn

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.task.TaskListAdapter
import com.zendelia.funlife.base.BaseFragmentV2
import com.zendelia.funlife.bean.SignCodeBean
import com.zendelia.funlife.bean.TaskItemDataBean
import com.zendelia.funlife.databinding.FragmentTaskDayBinding
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.EleMeActivity
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.user.MyEarningsActivity
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.ui.fragment.EquityFragment
import com.zendelia.funlife.ui.widget.dialog.AttentionDialog
import com.zendelia.funlife.ui.widget.dialog.task.AdPlayInterceptDialog
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.DoTaskUtils
import com.zendelia.funlife.utils.setTextColorc
import com.zendelia.funlife.utils.alibc.AlibcFlagshipUtils
import com.zendelia.funlife.utils.ext.copyTextToWx
import com.zendelia.funlife.utils.ext.showToast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * taskType 0 and 1 select the new-user and equity styles; any other value, null included, falls
 * through to the daily style.
 */
class SubTaskFragment(
    val data: List<TaskItemDataBean>?,
    private val taskType: Int? = 0,
    val mContext: MainActivity?
) : BaseFragmentV2() {

    /**
     * Fragments need a public no-argument constructor for system re-creation. An instance built
     * this way gets null data and a null mContext, so the list is empty and every mContext?. call
     * in taskItemClick is skipped.
     */
    constructor() : this(null, 0, null)

    private val binding: FragmentTaskDayBinding by FragmentViewBinding(FragmentTaskDayBinding::class.java, this)

    private val taskListAdapter: TaskListAdapter by lazy {
        TaskListAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view comes from the binding rather than a layout id, which is why getLayoutResId
        // returns 0.
        return binding.root
    }

    override fun getLayoutResId(): Int {
        return 0
    }

    /**
     * Nothing is deferred here; the list is filled in initData.
     */
    override fun lazyLoad() {
    }

    override fun initView() {

        binding.rvTaskNew.adapter=taskListAdapter
        initTopData()
    }

    private fun initTopData() {
        // All five when blocks key on taskType the same way, so a new type must be added to each
        // of them or it falls to the else style in the ones it is missing from.
        binding.llTaskTop.setBackgroundResource(
            when (taskType) {
                0 -> {
                    R.drawable.task_one
                }
                1 -> {
                    R.drawable.task_two
                }
                else -> {
                    R.drawable.task_three
                }
            }
        )

        binding.tvTitle.text = when (taskType) {
            0 -> {
                "新手赚金币"
            }
            1 -> {
                "权益赚金币"
            }
            else -> {
                "每日赚金币"
            }
        }

        binding.tvSubTitle.text = when (taskType) {
            0 -> {
                "新手专属，限时翻倍赚金币"
            }
            1 -> {
                "超值权益，赚大额金币"
            }
            else -> {
                "边省边赚，积少成多小金库"
            }
        }

        binding.ivFlag.setImageResource(when (taskType) {
            0 -> {
                R.mipmap.ic_task_new
            }
            1 -> {
                R.mipmap.ic_task_equity
            }
            else -> {
                R.mipmap.ic_task_daily
            }
        })

        // For each type the title and subtitle share the same colour resource.
        binding.tvTitle.setTextColorc( when (taskType) {
            0 -> {
                R.color.color_FF1414
            }
            1 -> {
                R.color.color_995511
            }
            else -> {
                R.color.color_CF11B2
            }
        })
        binding.tvSubTitle.setTextColorc( when (taskType) {
            0 -> {
                R.color.color_FF1414
            }
            1 -> {
                R.color.color_995511
            }
            else -> {
                R.color.color_CF11B2
            }
        })
    }

    override fun initData() {
        // A null data list is passed straight through to setNewData.
        taskListAdapter.setNewData(data)
    }

    override fun initListener() {

        // Taps that AntiShakeUtils.isInvalidClick rejects are dropped before dispatch. The item
        // cast allows null, which taskItemClick then ignores.
        taskListAdapter.setOnItemClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) {
                return@setOnItemClickListener
            }
            taskItemClick(adapter.getItem(position) as TaskItemDataBean?)
        }
    }

    private fun taskItemClick(taskBean: TaskItemDataBean?) {
        try {
            // Finished tasks cannot be started again from the list.
            if (taskBean == null || taskBean.finish) {
                return
            }
            // Each ruleCode maps to one action; an unknown code shows a toast instead of failing.
            when (taskBean.ruleCode) {
                100 -> {
                    //省钱攻略学习课程
                    mActivity.jumpToWebContentActivity("省钱攻略", UrlPath.URL_STRATEGY + "course")
                }
                101 -> {
                    AlibcFlagshipUtils.getInstance().openAlibcByUrl(mActivity, "https://www.taobao.com/")
                }
                102 -> {
                    // With notifications enabled, the task is checked with id 0 rather than
                    // taskBean.id. Otherwise the user is sent to notification settings and no
                    // check is made.
                    if (NotificationManagerCompat.from(mActivity).areNotificationsEnabled()) {
                        DoTaskUtils.requestCheckTask(mContext, 102, null, 0)
                    } else {
                        //开启通知栏权限
                        mContext?.openNotificationSetting()
                    }
                }
                103 -> {
                    showAttentionDialog()
                }
                104 -> {
                    DoTaskUtils.requestStartTask(mActivity, 104, null, taskBean.id)
                }
                // These three codes share one action: code 10004 handed to the host activity.
                105,
                107,
                112 -> {
                    mContext?.sendMessage(10004)
                }
                106 -> {
                    // The -1 request code means no result is returned to the host.
                    mContext?.startActivityForResult(Intent(mContext, NonVipWebActivity::class.java), -1)
                }
                108 -> {
                    mContext?.startActivityForResult(Intent(mContext, EleMeActivity::class.java), -1)
                }
                109 -> {
                    mContext?.startActivityForResult(Intent(mContext, MyEarningsActivity::class.java), -1)
                }
                111 -> {
                    DoTaskUtils.requestStartTask(mActivity, 111, null, taskBean.id)
                }
                113 -> {
                    //激励视频广告
                    val dialog = AdPlayInterceptDialog {
                        // The sign code request runs only when the dialog's callback fires. The
                        // task starts only on an HTTP 2xx response, the body is not read, and a
                        // network failure only prints the stack trace.
                        RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java).getSignCode("Y").enqueue(object : Callback<SignCodeBean> {
                            override fun onResponse(call: Call<SignCodeBean>, response: Response<SignCodeBean>) {
                                if (response.isSuccessful) {
                                    DoTaskUtils.requestStartTask(mActivity, 113, null, taskBean.id)
                                }
                            }

                            override fun onFailure(call: Call<SignCodeBean>, t: Throwable) {
                                t.printStackTrace()
                            }
                        })
                    }
                    // Shown through the child fragment manager with an empty tag.
                    dialog.show(childFragmentManager, "")
                }
                114 -> {
                    mContext?.sendMessage(10006)
                    // The static flag is set after the message is sent.
                    EquityFragment.dotask = true
                }
                // For these five codes the ruleCode itself is passed on, so they differ only in
                // how DoTaskUtils handles that value.
                115,
                116,
                117,
                118,
                119
                -> DoTaskUtils.requestStartTask(mActivity, taskBean.ruleCode, null, taskBean.id)
                else -> showToast("未识别的任务")
            }

        } catch (e: Exception) {
            // Any exception during dispatch is caught and printed, so a failing action leaves the
            // list usable.
            e.printStackTrace()

        }

    }

    private fun showAttentionDialog() {
        val attentionDialog = AttentionDialog(mActivity)

        //立即关注
        attentionDialog.setOnAttentionListener {
            // Inside the attention callback the task starts with id 0, and only then does
            // copyTextToWx copy the text.
            DoTaskUtils.requestStartTask(mActivity, 103, null, 0)
            copyTextToWx(mActivity, "快省特权宝")
        }
        attentionDialog.show()
    }
}
