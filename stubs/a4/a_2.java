// Stand-in for the Google Mobile Ads SDK: error passed when a full-screen ad fails to show.
package a4;

public class a_2 {
}
