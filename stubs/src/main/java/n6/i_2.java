// Stand-in for the tasks library's Task: always finished, so continuations run at once.
package n6;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class i_2<T> {
    public final T a;
    public final Exception b;

    public i_2(T result, Exception error) {
        a = result;
        b = error;
    }

    public boolean n() {
        return b == null;
    }

    /** Continues whether or not this task succeeded. */
    public <R> i_2<R> g(Executor executor, a_2<R> next) {
        // Ignores the executor and runs next on the calling thread, whereas the tasks library runs
        // it on that executor.
        try {
            return next.a(this);
        } catch (Exception e) {
            return new i_2<>(null, e);
        }
    }

    /** Continues after a success; a failure is passed on. */
    public <R> i_2<R> p(a_2<R> next) {
        return n() ? g(null, next) : new i_2<>(null, b);
    }

    public <R> i_2<R> o(Executor executor, a_2<R> next) {
        return p(next);
    }

    /** The listener gets this task on the main looper. */
    public i_2<T> b(Activity activity, d_2<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.g(this));
        return this;
    }
}
