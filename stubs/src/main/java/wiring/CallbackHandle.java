// Stand-in for the callback handle the module factory's second constructor takes.
package wiring;

public interface CallbackHandle {
}
