/*
 * One rebuild of the legacy queue, owned by the legacy stub whose queue it replaces.
 */
package app.media;

public final class QueueUpdateTask {
    public final Object owner;

    public QueueUpdateTask(LegacySessionStub owner) {
        this.owner = owner;
    }
}
