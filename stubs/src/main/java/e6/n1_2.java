// Stand-in for the consent SDK's consent information updater.
package e6;

import java.util.concurrent.Executor;

public class n1_2 {
    public final i1_2 a;
    public final Executor c = Runnable::run;

    public n1_2(i1_2 info) {
        a = info;
    }
}
