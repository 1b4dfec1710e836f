/*
 * Shows an operations popup image, and a tap on the image redirects through the host activity.
 * Either showWithData overload stores the popup and forces create so the views exist. It then
 * loads the image and hands the dialog to DialogManager with a priority rather than showing it
 * directly. show records an exposure and caches the popup. A popup of type 5 never loads its
 * image: it redirects as soon as it is shown and then cancels. The PopupBean overload first
 * converts its fields into a PopupNewVo.
 */
package com.zendelia.funlife.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.zendelia.funlife.R;
import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.OperateDataBean;
import com.zendelia.funlife.bean.home.PopupNewVo;
import com.zendelia.funlife.net.ClickRecordUtil;
import com.zendelia.funlife.ui.activity.MainActivity;
import com.zendelia.funlife.ui.fragment.AppDialogUtils;
import com.zendelia.funlife.utils.DialogManager;
import com.zendelia.funlife.utils.ImageLoader;
import com.zendelia.funlife.utils.LogUtils;
import com.zendelia.funlife.utils.MyUtilsKt;

/**
 * 运营弹窗，使用手动管理弹窗优先级,使用show,create
 */
public class OperateDialog extends Dialog implements View.OnClickListener {

    private final Activity context;
    private LinearLayout layoutOperate;
    private ImageView ivOperate, btnClose;
    /**
     * Set by either showWithData overload and read by onClick and show. It holds the only redirect
     * data the dialog has.
     */
    private PopupNewVo operateBean;

    public OperateDialog(Activity context) {
        super(context, R.style.wechat_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_operate);
        // Only the close button, the back key or code can close it.
        setCanceledOnTouchOutside(false);
        initView();

    }

    private void initView() {
        layoutOperate = findViewById(R.id.layout_operate);
        ivOperate = findViewById(R.id.iv_operate);
        btnClose = findViewById(com.zendelia.funlife.kstq.R.id.btn_close);
        // The layout is registered, but onClick has no case for it, so a tap on the background
        // does nothing.
        layoutOperate.setOnClickListener(this);
        ivOperate.setOnClickListener(this);
        btnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Local reference used for the whole click.
        PopupNewVo operate = operateBean;
        switch (view.getId()) {
            case com.zendelia.funlife.kstq.R.id.btn_close:
                cancel();
                break;
            case R.id.iv_operate:
                try {
                    // 打点
                    if (operate != null) {
                        ClickRecordUtil.dialogPoint("click", operate.getId() + "");
                    }
                    // MainActivity handles the redirect itself through operateJump. Any other host
                    // is cast to BaseActivity, and if that cast fails, the catch below prints the
                    // exception.
                    if (context instanceof MainActivity) {
                        ((MainActivity) context).operateJump(operate);
                    } else {
                        ((BaseActivity) context).redirectJump(operate.getRedirectType(), operate.getName(),
                                operate.getRedirectUrl(), 0, 0);
                    }
                    // 跳转类型为空或 0 时，记录下引导登录
                    if (operate.getRedirectType() == null || operate.getRedirectType() == 0) {
                        // Set before the delayed cancel is posted; the dialog then closes 300 ms
                        // later on the main looper.
                        BaseApplication.guideLogin = true;
                        LogUtils.e("记录引导登录");
                    }
                    // 跳转后延时关闭弹窗
                    new Handler(Looper.getMainLooper()).postDelayed(()
                            -> cancel(), 300);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only data with a non-empty image URL is queued. Otherwise operateBean is replaced but the
     * dialog is never created or shown.
     */
    public void showWithData(OperateDataBean.DataBean.PopupBean popupBean) {
        try {
            PopupNewVo operate = new PopupNewVo();
            operate.setRedirectUrl(popupBean.getLinkUrl());
            operate.setRedirectType(popupBean.getLinkType());
            operate.setId(popupBean.getId());
            operate.setName(popupBean.getName());
            operateBean = operate;
            if (!TextUtils.isEmpty(popupBean.getImgUrl())) {
                // create runs onCreate, so ivOperate exists before the image is loaded into it.
                create();
                ImageLoader.INSTANCE.load(Glide.with(context), popupBean.getImgUrl(), ivOperate);
                // Queued at the fixed operate priority, and DialogManager decides when show runs.
                DialogManager.getInstance().addDialog(this, AppDialogUtils.PRIORITY_OPERATE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * level is the priority passed to DialogManager. A null popup or an empty image URL queues
     * nothing, although operateBean is still replaced.
     */
    public void showWithData(PopupNewVo popupNewVo, int level) {
        this.operateBean = popupNewVo;
        if (popupNewVo != null && !TextUtils.isEmpty(popupNewVo.getImgUrl())) {
            create();
            // Type 5 popups skip the image because show redirects and cancels them right away.
            if (popupNewVo.getPopupType() != 5)
                // 加载弹窗图片
                ImageLoader.INSTANCE.load(Glide.with(context), popupNewVo.getImgUrl(), ivOperate);
            DialogManager.getInstance().addDialog(this, level);
        }
    }

    @Override
    public void show() {
        // Runs when DialogManager shows the queued dialog.
        super.show();
        PopupNewVo operate = operateBean;
        // 打点

        if (operate != null) {
            ClickRecordUtil.dialogPoint("expose", operate.getId() + "");
        }
        // The cache write happens even when operate is null.
        MyUtilsKt.saveCacheData(AppDialogUtils.INSTANCE.getCurrentDialogPage(), operate);


        if (operate != null) {
            try {
                // Type 5 redirects at once through BaseActivity.redirectJump and then cancels, so
                // the user never interacts with the image.
                if (operate.getPopupType() == 5) {
                    ((BaseActivity) context).redirectJump(operate.getRedirectType(), operate.getName(),
                            operate.getRedirectUrl(), 0, 0);
                    cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
