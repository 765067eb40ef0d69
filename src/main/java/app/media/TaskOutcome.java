/*
 * The fixed value a finished runnable future completes with.
 */
package app.media;

final class TaskOutcome {
}
