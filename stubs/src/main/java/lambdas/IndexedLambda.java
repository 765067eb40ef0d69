// Stand-in for a kind-selected merged-lambda class; kind 5 orders packages by class name.
package lambdas;

import java.util.Comparator;

public class IndexedLambda implements Comparator<Object> {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return a.getClass().getName().compareTo(b.getClass().getName());
    }
}
