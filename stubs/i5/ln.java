// Stand-in for the Google Mobile Ads SDK: wraps an ad listener for the native loader.
package i5;

import a4.c_2;

public class ln {
    final c_2 listener;

    public ln(c_2 listener) {
        this.listener = listener;
    }
}
