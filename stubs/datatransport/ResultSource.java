// Stand-in for a data transport runtime internal merged into MarketVersionCallback: the source
// whose result its critical section returns.
package datatransport;

public interface ResultSource {
    Object getResult();
}
