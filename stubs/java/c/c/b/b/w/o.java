// Stand-in for Material's snackbar queue (c.c.b.b.w.o): one snackbar shown at a time (c), one
// waiting (d); a shown one is dismissed when its time is up, then the waiting one is shown.
package c.c.b.b.w;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class o {

    /** A snackbar as the queue sees it: a() shows it, b(event) dismisses it. */
    public interface b_2 {
        void a();

        void b(int event);
    }

    public static class c_2 {
        public final b_2 a;
        public int b;

        public c_2(int duration, b_2 callback) {
            a = callback;
            b = duration;
        }
    }

    public static final int TIMEOUT = 0;
    public static final int DISMISS_TIMEOUT = 2;
    public static o instance;

    public final Object a = new Object();
    public c_2 c;
    public c_2 d;
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        if (message.what != TIMEOUT) {
            return false;
        }
        synchronized (a) {
            if (c == message.obj) {
                a(c, DISMISS_TIMEOUT);
            }
        }
        return true;
    });
    public static synchronized o b() {
        if (instance == null) {
            instance = new o();
        }
        return instance;
    }

    public boolean c(b_2 callback) {
        return c != null && c.a == callback;
    }

    public boolean d(b_2 callback) {
        return d != null && d.a == callback;
    }

    /** Dismisses the record's snackbar with the given event. */
    public boolean a(c_2 record, int event) {
        b.removeCallbacksAndMessages(record);
        record.a.b(event);
        return true;
    }

    /** Starts the record's timer: -2 never ends, -1 is 1500 ms, 0 is 2750 ms. */
    public void g(c_2 record) {
        if (record.b == -2) {
            return;
        }
        int millis = record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750;
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(Message.obtain(b, TIMEOUT, record), millis);
    }

    /** Shows the waiting snackbar. */
    public void h() {
        if (d != null) {
            c = d;
            d = null;
            c.a.a();
        }
    }

    /** Told by a snackbar that it has been removed. */
    public void e(b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                h();
            }
        }
    }

    /** Told by a snackbar that it is on screen. */
    public void f(b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                g(c);
            }
        }
    }
}
