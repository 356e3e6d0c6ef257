// Stand-in for the Google Mobile Ads SDK: ad request parcel sent to a loader.
package i5;

public class qn {
}
