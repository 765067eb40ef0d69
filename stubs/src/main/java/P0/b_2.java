// Stand-in for Media3's CameraMotionRenderer.
package P0;

public final class b_2 extends u0.a_2 {}
