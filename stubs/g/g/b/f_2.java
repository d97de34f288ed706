// Stand-in for Room's CursorUtil under the code's renamed name; hands on to androidx.room.util.CursorUtil.
package g.g.b;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

public final class f_2 {
    public static int y(Cursor cursor, String column) { return CursorUtil.getColumnIndexOrThrow(cursor, column); }
}
