// Stand-in for Fresco's ImageDecodeOptions.
package decoder;

public class DecodeOptions {}
