// Stand-in for a small library internal merged into SyncTaskCallback: a stored entry.
package p3;

public class q {
}
