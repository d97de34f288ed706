// Stand-in for Room's EntityInsertionAdapter under the code's renamed name; extends androidx.room.EntityInsertionAdapter.
package g.r;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import g.t.a.f.f_2;

public abstract class c<T> extends EntityInsertionAdapter<T> {
    public c(RoomDatabase db) {
        super(db);
    }

    public abstract void d(f_2 statement, T item);

    public abstract String b();

    @Override
    protected void bind(SupportSQLiteStatement statement, T item) { d(new f_2(statement), item); }

    @Override
    protected String createQuery() { return b(); }
}
