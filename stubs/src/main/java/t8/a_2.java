// Stand-in for the remote config's settings step: stores the settings.
package t8;

import java.util.concurrent.Callable;

public class a_2 implements Callable<Void> {
    public final b_2 a;
    public final g_2 b;

    public a_2(b_2 config, g_2 settings) {
        a = config;
        b = settings;
    }

    @Override
    public Void call() {
        a.f.g.a.edit().putLong("minimum_fetch_interval_in_seconds", b.a).commit();
        return null;
    }
}
