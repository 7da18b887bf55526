// Stand-in for the ad SDK's executors: only the members this app calls.
package y5;

import java.util.concurrent.Executor;

import adinternal.AdExecutors;

public class s30 {
    public static final Executor a = AdExecutors.background, b = AdExecutors.background;
}
