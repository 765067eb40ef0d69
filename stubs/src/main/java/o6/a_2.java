// Stand-in for Play services' GoogleAuthException.
package o6;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
