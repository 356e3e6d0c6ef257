// Stand-in for the Google Mobile Ads SDK: adapter creator handed to the loader factories.
package i5;

public class c20 {
}
