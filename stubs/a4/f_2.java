// Stand-in for the Google Mobile Ads SDK: ad request, built from its builder a_2.
package a4;

public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
