// Stand-in for the Google Mobile Ads SDK: ad load error; b is its message.
package a4;

public class m_2 {
    public final String b;

    public m_2(String b) {
        this.b = b;
    }
}
