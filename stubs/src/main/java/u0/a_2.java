// Stand-in for Media3's Renderer.
package u0;

public abstract class a_2 {}
