// Stand-in for the compiler's switch map over LogCategory (branch n+1 for ordinal n).
package purchaselog;

public final class LogCategoryMapping {
    public static final int[] $SwitchMap$purchaselog$LogCategory = new int[LogCategory.values().length];

    static {
        for (LogCategory category : LogCategory.values()) $SwitchMap$purchaselog$LogCategory[category.ordinal()] = category.ordinal() + 1;
    }

    private LogCategoryMapping() {}
}
