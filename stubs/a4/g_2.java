// Stand-in for the Google Mobile Ads SDK: ad size (h = the banner size).
package a4;

public class g_2 {
    public static final g_2 h = new g_2();
}
