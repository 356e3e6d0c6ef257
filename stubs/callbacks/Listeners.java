// Stand-in for Firebase Remote Config: the continuation run once the defaults are stored.
package callbacks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configdata.ConfigSettings;

public final class Listeners implements SuccessContinuation<ConfigSettings, Void> {
    public static final Listeners INSTANCE = new Listeners();

    @Override
    public Task<Void> then(ConfigSettings settings) {
        return Tasks.forResult(null);
    }
}
