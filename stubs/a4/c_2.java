// Stand-in for the Google Mobile Ads SDK: ad listener (c = failed to load).
package a4;

public abstract class c_2 {
    public void c(m_2 error) {
    }
}
