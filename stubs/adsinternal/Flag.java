// Stand-in for the Google Mobile Ads SDK: a settings flag key.
package adsinternal;

public class Flag<T> {
}
