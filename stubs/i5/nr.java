// Stand-in for the Google Mobile Ads SDK: placeholder handed to the fallback loader mr.
package i5;

public class nr {
}
