// Stand-in for Fresco's ImageDecoder.
package imagedecoder;

import decoder.DecodeOptions;
import image.CloseableImage;
import image.EncodedImage;
import image.QualityInfo;

public interface ImageDecoder {
    CloseableImage decodeXml(EncodedImage encodedImage, int length, QualityInfo qualityInfo, DecodeOptions options);
}
