// Stand-in for androidx.work AbstractFuture.Cancellation: the value a cancelled future holds.
package futures;

public final class Cancellation {}
