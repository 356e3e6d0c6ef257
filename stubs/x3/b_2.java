// Stand-in for a small library internal merged into MarketVersionCallback and SyncTaskCallback: holder of the callback a_2.
package x3;

public final class b_2 {
    public interface a_2 {
        Object c();
    }
}
