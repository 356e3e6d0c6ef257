// Stand-in for the Google Mobile Ads SDK: ad request parcel sent to a loader.
package adsinternal;

public class AdRequestParcel {
}
