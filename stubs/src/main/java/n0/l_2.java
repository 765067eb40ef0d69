// Stand-in for Media3's AudioProcessor.
package n0;

public interface l_2 {}
