/*
 * Collects an account number and a real name for binding or changing a payout account. The
 * constructor's accountNo and realName are used only in onCreate, where they prefill the fields
 * and choose the title. A commit comes from the button or from the Enter key in the name field. It
 * runs checkEditText and passes both trimmed values to the OnCommitClickListener. The dialog stays
 * open after a commit, so closing it is left to the caller or the cancel button, and dismiss
 * clears both fields.
 */
package com.zendelia.funlife.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendelia.funlife.R;
import com.zendelia.funlife.utils.StringUtils;
import com.zendelia.funlife.utils.ToastUtils;

import java.util.Objects;

/**
 * 绑定支付宝账号弹窗
 */
public class BindAccountNoDialog extends Dialog implements View.OnClickListener {

    private final Context mContext;
    private ImageView btnCancel;
    private EditText edtAccountNo, edtRealName;
    private TextView btnCommit, tvTitleBind;
    private OnCommitClickListener onCommitClickListener;
    private final String accountNo;
    private final String realName;

    public BindAccountNoDialog(Context context, String accountNo, String realName) {
        super(context, R.style.wechat_dialog);
        this.mContext = context;
        this.accountNo = accountNo;
        this.realName = realName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_bind_account_nomber);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(dialogWindow).getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager manager = dialogWindow.getWindowManager();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
        setCanceledOnTouchOutside(false);
        btnCommit = findViewById(R.id.btn_commit);
        btnCancel = findViewById(com.zendelia.funlife.kstq.R.id.btn_cancel);
        tvTitleBind = findViewById(R.id.tv_title_bind);
        edtAccountNo = findViewById(R.id.edt_account_no);
        edtRealName = findViewById(R.id.edt_real_name);
        btnCommit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        // A non-empty accountNo switches to the edit title and prefills both fields. Otherwise the
        // bind title shows and both fields start blank.
        if (!StringUtils.isEmpty(accountNo)) {
            tvTitleBind.setText("修改支付宝账号");
            edtAccountNo.setText(accountNo);
            edtRealName.setText(realName);
            // Puts the cursor after the prefilled text, so an 11-character account gives selection
            // 11.
            edtAccountNo.setSelection(accountNo.length());
        } else {
            tvTitleBind.setText("绑定支付宝账号即可提现");
            edtAccountNo.setText(null);
            edtRealName.setText(null);
        }

        edtRealName.setOnKeyListener((v, keyCode, event) -> {
            // Only ACTION_DOWN commits, so one Enter press, which sends a down event and an up
            // event, commits once. Returning true consumes the key, so the field does not handle
            // it as well.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                commit();
                return true;

            }
            return false;
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                commit();
                break;
            case com.zendelia.funlife.kstq.R.id.btn_cancel:
                // Goes through the overridden dismiss below, so both fields are cleared.
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Checks and passes trimmed values. Nothing is sent when a field is empty or no
     * listener is set.
     */
    private void commit() {
        if (checkEditText()) {
            if (onCommitClickListener != null) {
                onCommitClickListener.commitClick(edtAccountNo.getText().toString().trim(), edtRealName.getText().toString().trim());
            }
        }
    }

    private boolean checkEditText() {
        // The account is checked first, so when both fields are empty only the account toast
        // appears. Whitespace-only input such as "   " trims to empty and is rejected.
        if (StringUtils.isEmpty(edtAccountNo.getText().toString().trim())) {
            ToastUtils.shortToast("请输入正确账号");
            return false;
        }
        if (StringUtils.isEmpty(edtRealName.getText().toString().trim())) {
            ToastUtils.shortToast("请输入真实姓名");
            return false;
        }
        return true;
    }


    public void setOnCommitClickListener(OnCommitClickListener onCommitClickListener) {
        this.onCommitClickListener = onCommitClickListener;
    }

    /**
     * Receives both values already trimmed and non-empty.
     */
    public interface OnCommitClickListener {
        void commitClick(String accountNo, String realName);
    }

    @Override
    public void dismiss() {
        // The fields are cleared only after super.dismiss. This override also runs when the dialog
        // is cancelled, for example by the back key.
        super.dismiss();
        edtAccountNo.setText(null);
        edtRealName.setText(null);
    }
}
