// Stand-in for Media3's renderer event listeners and outputs.
package u0;

public interface q_2 {}
