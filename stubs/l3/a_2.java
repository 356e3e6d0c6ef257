// Stand-in for the native-ads templates library: template styles (the callers only clear field a).
package l3;

public class a_2 {
    public Object a;
}
