// Stand-in for the context handle the module factory's second constructor takes.
package wiring;

public interface ContextHandle {
}
