// Stand-in for the print module's write failure.
package printing;

public class PrintWriteException extends Exception {
    public PrintWriteException(String uri, Exception cause) {
        super("Failed to print " + uri + ": " + cause.getMessage(), cause);
    }
}
