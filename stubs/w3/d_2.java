// Stand-in for a small library internal merged into MarketVersionCallback: a() gives its result.
package w3;

public interface d_2 {
    Object a();
}
