// Stand-in for the tasks library's Tasks: makes finished tasks.
package n6;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class l_2 {
    public static <T> i_2<T> c(Executor executor, Callable<T> work) {
        // Runs work here, ignoring executor, unlike the tasks library.
        try {
            return e(work.call());
        } catch (Exception x) {
            return new i_2<>(null, x);
        }
    }

    public static <T> i_2<T> e(T result) {
        return new i_2<>(result, null);
    }
}
