/*
 * The scheduler's critical section that stores an event in the guarded event store.
 */
package app.media;

final class PersistEventTask implements eventstore.CriticalSection {
    final scheduling.EventScheduler scheduler;
    final transport.TransportContext context;
    final transport.EventInternal event;

    PersistEventTask(scheduling.EventScheduler scheduler, transport.TransportContext context, transport.EventInternal event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
    }

    @Override
    public Object execute() {
        scheduler.guard.persist(context, event);
        return null;
    }
}
