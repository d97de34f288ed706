// Stand-in for Kotlin's Charsets under the code's renamed name; a is kotlin.text.Charsets.UTF_8.
package j.j;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset a = Charsets.UTF_8;
}
