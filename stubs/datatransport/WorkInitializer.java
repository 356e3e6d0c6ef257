// Stand-in for the data transport runtime's WorkInitializer, whose event store and work scheduler
// are private there: holds the two for the callback that reschedules every stored context.
package datatransport;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class WorkInitializer {
    public EventStore store;
    public WorkScheduler scheduler;
}
