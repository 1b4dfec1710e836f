package com.zendelia.funlife.utils;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;

import java.util.Iterator;
import java.util.PriorityQueue;

/**
 * The queue of popups (operations popups, the clipboard search, sign-in...): one shows at a time, the
 * highest priority first (equal priorities in the order added), the next one when it is dismissed.
 * Nothing shows until the home page allows it with setCanShowDialog(true). count holds how many popups
 * are waiting or showing; it is 0 when the queue is empty.
 */
public class DialogManager {

    private static DialogManager instance;

    private final Application app;
    private final PriorityQueue<Entry> queue = new PriorityQueue<>();
    private final MutableLiveData<Integer> count = new MutableLiveData<>(0);
    private Dialog current;
    private boolean canShowDialog;
    private long order;

    private static final class Entry implements Comparable<Entry> {
        final Dialog dialog;
        final int priority;
        final long order;

        Entry(Dialog dialog, int priority, long order) {
            this.dialog = dialog;
            this.priority = priority;
            this.order = order;
        }

        @Override
        public int compareTo(Entry o) {
            if (priority != o.priority) return priority > o.priority ? -1 : 1;
            return Long.compare(order, o.order);
        }
    }

    private DialogManager(Application app) {
        this.app = app;
    }

    /** The queue of the running application (one per process on a device). */
    public static synchronized DialogManager getInstance() {
        Application app = Utils.getApp();
        if (instance == null || instance.app != app) {
            instance = new DialogManager(app);
        }
        return instance;
    }

    public MutableLiveData<Integer> getCount() {
        return count;
    }

    public synchronized boolean isCanShowDialog() {
        return canShowDialog;
    }

    public synchronized void setCanShowDialog(boolean canShowDialog) {
        this.canShowDialog = canShowDialog;
        showNext();
    }

    /** Queues a popup; a dialog already waiting or showing is not queued twice. */
    public synchronized void addDialog(Dialog dialog, int priority) {
        if (dialog == null || dialog == current) return;
        for (Entry e : queue) {
            if (e.dialog == dialog) return;
        }
        queue.add(new Entry(dialog, priority, order++));
        showNext();
        publishCount();
    }

    /** Shows again the popup that was hidden (e.g. while the user ran a guide task), or the next waiting one. */
    public synchronized void reOpen() {
        dropDeadCurrent();
        if (current != null) {
            if (canShowDialog && !current.isShowing()) {
                try {
                    current.show();
                } catch (RuntimeException e) {
                    LogUtils.e("DialogManager", "reOpen failed: " + e);
                    current = null;
                }
            }
        }
        showNext();
        publishCount();
    }

    private void showNext() {
        dropDeadCurrent();
        while (canShowDialog && current == null && !queue.isEmpty()) {
            Dialog dialog = queue.poll().dialog;
            if (!isAlive(dialog)) continue;
            current = dialog;
            dialog.setOnDismissListener(d -> onDismissed((Dialog) d));
            try {
                dialog.show();
            } catch (RuntimeException e) { // e.g. its window is gone
                LogUtils.e("DialogManager", "show failed: " + e);
                current = null;
            }
        }
        publishCount();
    }

    private synchronized void onDismissed(Dialog dialog) {
        if (dialog != current) return;
        current = null;
        showNext();
    }

    /** A popup whose activity went away without dismissing it no longer blocks the queue. */
    private void dropDeadCurrent() {
        if (current != null && !isAlive(current)) current = null;
        Iterator<Entry> it = queue.iterator();
        while (it.hasNext()) {
            if (!isAlive(it.next().dialog)) it.remove();
        }
    }

    private static boolean isAlive(Dialog dialog) {
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                return !activity.isFinishing() && !activity.isDestroyed();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return true;
    }

    private void publishCount() {
        int n = queue.size() + (current != null ? 1 : 0);
        Integer old = count.getValue();
        if (old != null && old == n) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            count.setValue(n);
        } else {
            count.postValue(n);
        }
    }
}
