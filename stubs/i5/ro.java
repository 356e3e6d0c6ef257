// Stand-in for the Google Mobile Ads SDK: client holder (f = the instance, b = its broker).
package i5;

public class ro {
    public static final ro f = new ro();

    public final po b = new po();
}
