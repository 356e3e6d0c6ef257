// Stand-in for the Google Mobile Ads SDK: not-null check.
package common;

public class Preconditions {
    public static void checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }
}
