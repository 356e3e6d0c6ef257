// Stand-in for the Google Mobile Ads SDK: wrapper handed to the SDK client's start.
package wrappers;

public class Completer<T> {
    public Completer(T value) {
    }
}
