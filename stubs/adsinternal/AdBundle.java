// Stand-in for the Google Mobile Ads SDK: extras bundle handed to the SDK.
package adsinternal;

public class AdBundle {
}
