// Stand-in for the Google Mobile Ads SDK: ad size parcel (s = the app-open size).
package i5;

public class un {
    public static un s() {
        return new un();
    }
}
