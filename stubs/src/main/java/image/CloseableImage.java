// Stand-in for Fresco's CloseableImage.
package image;

public abstract class CloseableImage {}
