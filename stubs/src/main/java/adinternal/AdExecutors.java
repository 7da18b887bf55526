// Stand-in for the ad SDK's executors: only the members this app calls.
package adinternal;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

public class AdExecutors {
    public static final Executor background = ForkJoinPool.commonPool();
}
