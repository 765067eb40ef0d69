// Stand-in for Fresco's EncodedImage.
package image;

public class EncodedImage {
    public final String source;

    public EncodedImage(String source) {
        this.source = source;
    }
}
