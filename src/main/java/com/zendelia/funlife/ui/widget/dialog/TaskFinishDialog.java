/*
 * Shows a centered title and message that the user can close by touching outside, and can
 * optionally close itself after a delay. show() starts an RxJava timer for the given number of
 * milliseconds, and when it fires the dialog is dismissed on the main thread. onDetachedFromWindow
 * disposes that timer so it does not fire after the window is gone.
 */
package com.zendelia.funlife.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zendelia.funlife.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class TaskFinishDialog extends Dialog {
    /**
     * Milliseconds before the dialog dismisses itself, where 0 turns the timer off.
     */
    private final int delay;
    TextView tvContent;
    TextView tvTitle;
    String content;
    String title;

    private Disposable disposable;

    public TaskFinishDialog(Context context, String title, String strContent,
                            int delayToDismiss) {
        super(context, R.style.style_dialog_1);
        content = strContent;
        this.title = title;
        this.delay = delayToDismiss;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_dialog_task_finish);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = Objects.requireNonNull(window).getAttributes();
        window.setGravity(Gravity.CENTER);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Unlike the other dialogs here, a touch outside the window closes this one.
        setCanceledOnTouchOutside(true);
        tvContent = findViewById(com.zendelia.funlife.kstq.R.id.tv_content);
        tvTitle = findViewById(com.zendelia.funlife.kstq.R.id.tv_title);
        tvTitle.setText(title);
        tvContent.setText(content);
    }

    @SuppressLint("CheckResult")
    @Override
    public void show() {
        super.show();
        if (0 != delay) {
            // The single item only carries the delay. observeOn moves the dismiss call to the
            // Android main thread, where dialog work must run.
            disposable = Flowable.just("item")
                    .delay(delay, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> dismiss());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Null when the delay is 0 or show() was never called.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
