// Stand-in for Kotlin's IntRange under the code's renamed name; kotlin.ranges.IntRange is final, so it extends its base IntProgression with step 1.
package j.h;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {
    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
}
