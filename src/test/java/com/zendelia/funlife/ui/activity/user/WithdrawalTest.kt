/*
 * Walks one rebate withdrawal from start to end. The test logs in, adds 10.00 of rebate and opens
 * the withdrawal page directly. A first tap with no account bound opens the bind dialog, and
 * committing it fills the masked account label. A second tap, one second later, withdraws and
 * starts the records screen. records() builds that screen from the intent and waits for a status.
 * Called again after the clock moves, it builds a new instance from the same intent, so the status
 * is read from the server again.
 */
package com.zendelia.funlife.ui.activity.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.server.WalletRoutes
import com.zendelia.funlife.testing.ServerRule
import com.zendelia.funlife.ui.widget.dialog.BindAccountNoDialog
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A rebate withdrawal to the bound Alipay account, then its record and status. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalTest {
    @get:Rule
    val server = ServerRule()

    private val phone = "13600002222"

    private fun Activity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    /** The records screen that the withdrawal opened (or any later one), with its first row. */
    private fun records(intent: Intent): Pair<WithdrawalRecordActivity, RecyclerView> {
        // Each call creates a new activity, so the list reflects the server's state at that
        // moment.
        val records = server.open(Robolectric.buildActivity(WithdrawalRecordActivity::class.java, intent))
        val list = records.findViewById<RecyclerView>(R.id.rv_record)
        // findViewById on the RecyclerView also searches its children, so this becomes non-null
        // once a row is bound.
        server.waitForFrames { list.findViewById<TextView>(R.id.tv_record_status) != null }
        return records to list
    }

    @Test
    fun withdrawalToBoundAccountShowsInRecordsWithItsStatus() {
        server.login(phone)
        WalletRoutes.addRebate(server.store(), phone, "10.00")
        val page = server.open(Robolectric.buildActivity(
            WithdrawalActivity2::class.java, Intent(RuntimeEnvironment.getApplication(), WithdrawalActivity2::class.java)
        ))
        server.waitForFrames { page.text(R.id.tv_amount_current) == "10.00" }

        // without an account the withdrawal asks for one first
        page.findViewById<View>(R.id.btn_withdrawal).performClick()
        val bind = ShadowDialog.getLatestDialog() as BindAccountNoDialog
        // The account number equals the phone, so the label masks its middle four digits:
        // 13600002222 shows as 136****2222.
        bind.findViewById<EditText>(R.id.edt_account_no).setText("13600002222")
        bind.findViewById<EditText>(R.id.edt_real_name).setText("李四")
        bind.findViewById<View>(R.id.btn_commit).performClick()
        server.waitForFrames { page.text(R.id.tv_ali_account_number) == "支付宝：136****2222" }
        // A fee of 0.01 is shown once an account is bound.
        assertEquals("手续费：¥0.01（开通会员免手续费）", page.text(R.id.tv_service_charge))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a moment later: not a repeated tap
        page.findViewById<View>(R.id.btn_withdrawal).performClick()
        // The balance falls by the 1.00 that the record below shows: 10.00 - 1.00 = 9.00.
        server.waitForFrames { page.text(R.id.tv_amount_current) == "9.00" }
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(WithdrawalRecordActivity::class.java.name, opened.component?.className)

        val (records, list) = records(opened)
        // Exactly one record: the bind step did not create one.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("- ¥ 1.00", records.text(R.id.tv_amount))
        assertEquals("审核中", records.text(R.id.tv_record_status))

        // a day later the platform has approved it and it is being paid
        server.store().advanceClock(WalletRoutes.DAY + 1000)
        // The clock has moved a day, so the new instance reads a later status for the same record.
        assertEquals("打款中", records(opened).first.text(R.id.tv_record_status))
        // The submit toast is checked last, because no later step shows a toast.
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast())
    }
}
