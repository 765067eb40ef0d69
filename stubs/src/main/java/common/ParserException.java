// Stand-in for Media3's ParserException.
package common;

import java.io.IOException;

public class ParserException extends IOException {}
