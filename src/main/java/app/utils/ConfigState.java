/*
 * Shared through INSTANCE; onComplete reads neither the task's result nor its exception, so
 * start-up goes on after a failed fetch with whatever settings are held.
 */
package app.utils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Listener of the settings fetch: marks the app ready whether the fetch succeeded or not.
 */
public final class ConfigState implements OnCompleteListener<Boolean> {
    public static final ConfigState INSTANCE = new ConfigState();

    @Override
    public void onComplete(Task<Boolean> task) {
        DialogUtils.ready = true;
    }
}
