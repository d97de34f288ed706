// Stand-in for Room's DBUtil under the code's renamed name; hands on to androidx.room.util.DBUtil.query.
package g.r.m;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import g.r.i_2;

public final class b {
    public static Cursor c(RoomDatabase db, i_2 query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, query.a, maybeCopy, signal);
    }
}
