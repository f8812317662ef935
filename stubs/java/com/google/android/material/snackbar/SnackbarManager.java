// Stand-in for Material's snackbar queue: one snackbar shown at a time (currentSnackbar), one
// waiting (nextSnackbar); a shown one is dismissed when its time is up, then the waiting one is shown.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class SnackbarManager {

    /** A snackbar as the queue sees it: show() shows it, dismiss(event) dismisses it. */
    public interface Callback {
        void show();

        void dismiss(int event);
    }

    public static class SnackbarRecord {
        /**
         * The callback is held strongly here. Material's record keeps a weak reference, so there a
         * dropped snackbar can fall out of the queue.
         */
        public final Callback callback;
        public int duration;

        public SnackbarRecord(int duration, Callback callback) {
            this.callback = callback;
            this.duration = duration;
        }
    }

    public static final int MSG_TIMEOUT = 0;
    public static final int DISMISS_TIMEOUT = 2;
    public static SnackbarManager snackbarManager;

    public final Object lock = new Object();
    public SnackbarRecord currentSnackbar;
    public SnackbarRecord nextSnackbar;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what != MSG_TIMEOUT) {
            return false;
        }
        synchronized (lock) {
            if (currentSnackbar == message.obj) {
                cancelSnackbarLocked(currentSnackbar, DISMISS_TIMEOUT);
            }
        }
        return true;
    });
    public static synchronized SnackbarManager getInstance() {
        if (snackbarManager == null) {
            snackbarManager = new SnackbarManager();
        }
        return snackbarManager;
    }

    public boolean isCurrentSnackbarLocked(Callback callback) {
        return currentSnackbar != null && currentSnackbar.callback == callback;
    }

    public boolean isNextSnackbarLocked(Callback callback) {
        return nextSnackbar != null && nextSnackbar.callback == callback;
    }

    /** Dismisses the record's snackbar with the given event. */
    public boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        handler.removeCallbacksAndMessages(record);
        record.callback.dismiss(event);
        return true;
    }

    /** Starts the record's timer: -2 never ends, -1 is 1500 ms, 0 is 2750 ms. */
    public void scheduleTimeoutLocked(SnackbarRecord record) {
        if (record.duration == -2) {
            return;
        }
        int millis = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, MSG_TIMEOUT, record), millis);
    }

    /** Shows the waiting snackbar. */
    public void showNextSnackbarLocked() {
        if (nextSnackbar != null) {
            currentSnackbar = nextSnackbar;
            nextSnackbar = null;
            currentSnackbar.callback.show();
        }
    }

    /** Told by a snackbar that it has been removed. */
    public void onDismissed(Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                currentSnackbar = null;
                showNextSnackbarLocked();
            }
        }
    }

    /** Told by a snackbar that it is on screen. */
    public void onShown(Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                scheduleTimeoutLocked(currentSnackbar);
            }
        }
    }
}
