// Stand-in for Guava's TrustedFuture.
package futures;

public class TaskFuture extends BaseFuture {
}
