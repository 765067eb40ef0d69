// Stand-in for datatransport's SynchronizationGuard.CriticalSection.
package eventstore;

public interface CriticalSection {
    Object execute();
}
