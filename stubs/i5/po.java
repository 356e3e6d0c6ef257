// Stand-in for the Google Mobile Ads SDK: client broker the loader factories use.
package i5;

public class po {
}
