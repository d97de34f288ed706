// Stand-in for Room's RoomSQLiteQuery under the code's renamed name; wraps androidx.room.RoomSQLiteQuery.
package g.r;

import androidx.room.RoomSQLiteQuery;

public final class i_2 {
    public final RoomSQLiteQuery a;

    private i_2(RoomSQLiteQuery query) { a = query; }

    public static i_2 c(String sql, int argCount) { return new i_2(RoomSQLiteQuery.acquire(sql, argCount)); }

    public void e(int index) { a.bindNull(index); }

    public void f(int index, String value) { a.bindString(index, value); }

    public void g() { a.release(); }
}
