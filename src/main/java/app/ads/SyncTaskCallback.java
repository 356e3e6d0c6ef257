package app.ads;

import a8.m0_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import p3.q;

import v3.t_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

// Shared callback: either reschedules every stored entry of the target,
// or counts down the target latch once a task completes.
public final class SyncTaskCallback implements x3.b_2.a_2, Continuation {
    /**
     * This is only an Object. c() needs a t_2 and b() needs a CountDownLatch, and a mismatch
     * throws ClassCastException.
     */
    public final Object target;

    public SyncTaskCallback(Object target) {
        this.target = target;
    }

    @Override
    public Object c() {
        t_2 holder = (t_2) target;
        for (q entry : holder.b.g()) {
            holder.c.b(entry, 1);
        }
        return null;
    }

    @Override
    public Object then(Task task) {
        CountDownLatch latch = (CountDownLatch) target;
        ExecutorService executor = m0_2.a;
        // Counts down once per call, whether or not the task succeeded.
        latch.countDown();

        return null;
    }
}
