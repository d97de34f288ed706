// Stand-in for Room's statement wrapper under the code's renamed name; c is androidx.sqlite's SupportSQLiteStatement.
package g.t.a.f;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    public final SupportSQLiteStatement c;

    public f_2(SupportSQLiteStatement statement) { c = statement; }
}
