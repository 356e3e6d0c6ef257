// Stand-in for a small library internal merged into SyncTaskCallback: b lists the stored entries, c reschedules one.
package v3;

import p3.q;

public class t_2 {
    public Store b;
    public Scheduler c;

    public interface Store {
        Iterable<q> g();
    }

    public interface Scheduler {
        void b(q entry, int attempt);
    }
}
