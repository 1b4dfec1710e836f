/*
 * Shows a near-full-screen dialog listing packet items in a two-column grid, with a banner ad view
 * and a close button that appears 1.5 seconds after each show. The constructor only stores the
 * activity and the list; onCreate sizes the window and calls initView, which builds the adapter
 * from that list and forwards item and close taps to the listeners the caller sets. Because the
 * adapter is created in onCreate, openPacket must be called only after the dialog has been shown
 * once. show loads the banner, and hide and onStop both clear and destroy it.
 */
package com.zendelia.funlife.ui.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendelia.funlife.R;
import com.zendelia.funlife.adapter.task.PacketDialogAdapter;
import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.TaskPacketDialogDataBean;
import com.zendelia.funlife.utils.advert.BannerAdView;

import java.util.List;
import java.util.Objects;

/**
 * 任务红包开箱弹窗
 */

public class TaskPacketDialog extends Dialog {

    /**
     * Kept as a BaseActivity because both the adapter and the banner load take it.
     */
    private final BaseActivity context;

    private RecyclerView rvPacket;
    private ImageView btnClose;
    private BannerAdView frameAdvert;
    //开箱后，弹窗里展示的所有红包数据
    private List<TaskPacketDialogDataBean> packetList;
    /**
     * Null until onCreate runs initView; the close listener receives this adapter so the caller
     * can act on the grid.
     */
    private PacketDialogAdapter adapter;
    /**
     * Listeners are read at click time, so they can be set before or after the dialog is shown.
     */
    private OnPacketItemClickListener onPacketItemClickListener;
    private OnCloseClickListener onCloseClickListener;

    public TaskPacketDialog(BaseActivity context, List<TaskPacketDialogDataBean> packetList) {
        super(context, R.style.style_dialog_packet);
        this.context = context;
        this.packetList = packetList;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_task_packet);

        Window dialogWindow = this.getWindow();
        // requireNonNull turns a missing window into an immediate exception instead of a later
        // failure on setGravity.
        WindowManager.LayoutParams params = Objects.requireNonNull(dialogWindow).getAttributes();

        dialogWindow.setGravity(Gravity.CENTER);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 高度为屏幕高度减去状态栏和导航栏高度
        params.height = ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight() - BarUtils.getNavBarHeight();

        // Example: with a 2400 px screen, an 80 px status bar and a 120 px navigation bar, the
        // window is 2200 px tall.
        dialogWindow.setAttributes(params);
        //触摸弹窗以外的区域不取消弹窗
        setCanceledOnTouchOutside(false);

        // Must come after setContentView, since initView looks up views in the layout set there.
        initView();
    }

    private void initView() {
        btnClose = findViewById(R.id.btn_close);
        rvPacket = findViewById(R.id.rv_packet);
        frameAdvert = findViewById(R.id.frame_advert);

        //关闭点击
        btnClose.setOnClickListener(v -> {
            if (onCloseClickListener != null) {
                // The dialog does not dismiss itself here; closing is left to the listener.
                onCloseClickListener.closeClick(btnClose, adapter);
            }
        });


        // 每行2列
        rvPacket.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false));

        // The adapter gets the list passed to the constructor; later data only reaches it through
        // openPacket.
        adapter = new PacketDialogAdapter(context, packetList);
        rvPacket.setAdapter(adapter);
        //红包item点击
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (onPacketItemClickListener != null) {
                onPacketItemClickListener.itemClick(adapter, view, position);
            }
        });

    }

    /**
     * 打开第几个红包
     *
     * @param packetList 开箱后的红包数据
     * @param openIndex  打开第几个红包
     */
    public void openPacket(List<TaskPacketDialogDataBean> packetList, int openIndex) {
        // Tells the adapter which position to animate, then replaces the stored list and hands it
        // to the adapter so the grid rebinds with the opened data.
        adapter.showAnimation(openIndex);
        this.packetList = packetList;
        adapter.setNewData(this.packetList);
    }

    @Override
    public void show() {
        // Every call reloads the banner and posts another delayed task on the main looper, so the
        // close button turns visible 1500 ms after each show.
        super.show();
        frameAdvert.load(context);
        // 1.5s后再显示关闭按钮
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> btnClose.setVisibility(View.VISIBLE), 1500);
    }

    @Override
    public void hide() {
        super.hide();
        // hide keeps the dialog alive, so a later show loads a fresh banner into the same view.
        frameAdvert.removeAllViews();
        frameAdvert.destroy();
    }

    @Override
    protected void onStop() {
        // onStop runs when the dialog is dismissed, so the banner is also torn down on dismiss,
        // not only on hide.
        super.onStop();
        frameAdvert.removeAllViews();
        frameAdvert.destroy();
    }

    public void setOnPacketItemClickListener(OnPacketItemClickListener onPacketItemClickListener) {
        this.onPacketItemClickListener = onPacketItemClickListener;
    }

    public interface OnPacketItemClickListener {
        void itemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public void setOnCloseClickListener(OnCloseClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
    }

    public interface OnCloseClickListener {
        void closeClick(View closeBtn, PacketDialogAdapter adapter);
    }
}
