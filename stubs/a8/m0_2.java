// Stand-in for a small library internal merged into SyncTaskCallback and NativeAdCompletion: a shared executor.
package a8;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class m0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
