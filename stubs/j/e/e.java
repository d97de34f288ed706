// Stand-in for Kotlin's empty list under the code's renamed name; hands on to kotlin.collections.CollectionsKt.emptyList.
package j.e;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class e {
    public static final List<?> c_3 = CollectionsKt.emptyList();
}
