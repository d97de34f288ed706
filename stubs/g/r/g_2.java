// Stand-in for Room's RoomDatabase under the code's renamed name; extends androidx.room.RoomDatabase.
package g.r;

import androidx.room.RoomDatabase;

public abstract class g_2 extends RoomDatabase {
    public void b() { assertNotSuspendingTransaction(); }
}
