// Stand-in for Kotlin's int[].asList() under the code's renamed name; hands on to kotlin.collections.ArraysKt.asList.
package j.e;

import java.util.AbstractList;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class c extends AbstractList<Integer> {
    private final List<Integer> l;

    public c(int[] values) { l = ArraysKt.asList(values); }

    @Override
    public Integer get(int i) { return l.get(i); }

    @Override
    public int size() { return l.size(); }
}
