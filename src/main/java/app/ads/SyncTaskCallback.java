package app.ads;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.concurrent.CountDownLatch;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import datatransport.WorkInitializer;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

// Shared callback: either reschedules every stored entry of the target,
// or counts down the target latch once a task completes.
public final class SyncTaskCallback implements SynchronizationGuard.CriticalSection<Object>, Continuation {
    /**
     * This is only an Object. execute() takes a WorkInitializer and then() a CountDownLatch; a mismatch
     * throws ClassCastException.
     */
    public final Object target;

    public SyncTaskCallback(Object target) {
        this.target = target;
    }

    @Override
    public Object execute() {
        WorkInitializer holder = (WorkInitializer) target;
        for (TransportContext entry : holder.store.loadActiveContexts()) {
            holder.scheduler.schedule(entry, 1);
        }
        return null;
    }

    @Override
    public Object then(Task task) {
        CountDownLatch latch = (CountDownLatch) target;
        // Counts down once per call, whether or not the task succeeded.
        latch.countDown();

        return null;
    }
}
