// Stand-in for Room's EntityDeletionOrUpdateAdapter under the code's renamed name; extends androidx.room.EntityDeletionOrUpdateAdapter.
package g.r;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import g.t.a.f.f_2;

public abstract class b<T> extends EntityDeletionOrUpdateAdapter<T> {
    public b(RoomDatabase db) {
        super(db);
    }

    public abstract void d(f_2 statement, T item);

    public abstract String b();

    @Override
    protected void bind(SupportSQLiteStatement statement, T item) { d(new f_2(statement), item); }

    @Override
    protected String createQuery() { return b(); }
}
