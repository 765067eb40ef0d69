// Stand-in for Fresco's QualityInfo.
package image;

public interface QualityInfo {}
