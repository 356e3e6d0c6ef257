// Stand-in for the Google Mobile Ads SDK: not-null check.
package z4;

public class m_2 {
    public static void j(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }
}
