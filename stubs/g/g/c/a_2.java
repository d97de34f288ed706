// Stand-in for ContextCompat under the code's renamed name; hands on to androidx.core.content.ContextCompat.
package g.g.c;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class a_2 {
    public static int a(Context context, int colorRes) { return ContextCompat.getColor(context, colorRes); }
}
