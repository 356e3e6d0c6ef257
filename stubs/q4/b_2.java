// Stand-in for the Google Mobile Ads SDK: rewarded ad load callback (a = failed, b = loaded).
package q4;

import a4.m_2;

public abstract class b_2 {
    public void a(m_2 error) {
    }

    public void b(Object ad) {
    }
}
