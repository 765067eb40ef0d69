// Stand-in for Kotlin's Ref.BooleanRef.
package kotlinrt;

public class BooleanHolder {
    public boolean value;
}
