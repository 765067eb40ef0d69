package app.media;

// The fixed value a finished runnable future completes with.
final class TaskOutcome {
}
