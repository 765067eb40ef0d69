// Stand-in for kotlin.Unit (renamed).
package lang;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {}
}
