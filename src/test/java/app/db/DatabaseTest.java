/*
 * Checks that both app databases take over a plain SQLite file left at their path: each is
 * rewritten to a new file, keeps the old table's rows, leaves no temporary or backup file and then
 * stores values through its DAO. A last test checks that a value saved through the data store can
 * still be read after the database is closed and opened again.
 */
package app.db;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import org.robolectric.RuntimeEnvironment;
import com.dalrotia.mdp.androidCommon.mdpstorage.database.AppDatabase;
import com.dalrotia.mdp.androidCommon.mdpstorage.database.GlobalListDatabase;
import dao.StorageDao;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Another test may have opened a database through DataStore already. */
    @Before
    public void forgetOpenDatabases() throws Exception {
        // Clears each database class's cached instance, so getDatabase opens the file again
        // instead of returning one opened earlier.
        for (Class<?> type : new Class<?>[] {AppDatabase.class, GlobalListDatabase.class}) {
            java.lang.reflect.Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** Writes a plain SQLite file holding one row in a table of its own. */
    private Object plainFile(String name) throws Exception {
        File file = context.getDatabasePath(name);
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE legacy (v TEXT)");
        db.execSQL("INSERT INTO legacy VALUES (?)", new Object[] {"kept"});
        db.close();
        // The file's inode number lets the later check tell a rewritten file from the same one.
        return Files.readAttributes(file.toPath(), "unix:ino").get("ino");
    }

    private <T> T offMain(Callable<T> job) throws Exception {
        // Room rejects queries on the main thread by default, and Robolectric runs tests on it, so
        // database work goes to another thread; get() waits for the result.
        return Executors.newSingleThreadExecutor().submit(job).get();
    }

    private void checkOpened(String name, String temp, String backup, Object oldInode,
                             androidx.room.RoomDatabase db, StorageDao dao) throws Exception {
        File file = context.getDatabasePath(name);
        // A new inode means the original file was replaced rather than opened in place.
        assertNotEquals(oldInode, Files.readAttributes(file.toPath(), "unix:ino").get("ino"));
        assertFalse(context.getDatabasePath(temp).exists());
        assertFalse(context.getDatabasePath(backup).exists());
        assertEquals("kept", offMain(() -> {
            android.database.Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT v FROM legacy");
            c.moveToFirst();
            String v = c.getString(0);
            c.close();
            return v;
        }));
        assertEquals("{\"a\":1}", offMain(() -> { dao.put("K", "{\"a\":1}"); return dao.get("K"); }));
    }

    @Test
    public void appDatabaseConvertsPlainFileAndStores() throws Exception {
        Object inode = plainFile("mainDatabase.db");
        AppDatabase db = AppDatabase.Companion.getDatabase(context);
        checkOpened("mainDatabase.db", "_temp1.db", "_backup1.db", inode, db, db.getDao());
        // A second call returns the cached instance.
        assertSame(db, AppDatabase.Companion.getDatabase(context));
    }

    @Test
    public void globalListDatabaseConvertsPlainFileAndStores() throws Exception {
        Object inode = plainFile("globalListDatabase.db");
        GlobalListDatabase db = GlobalListDatabase.Companion.getDatabase(context);
        checkOpened("globalListDatabase.db", "_temp2.db", "_backup2.db", inode, db, db.getDao());
        assertSame(db, GlobalListDatabase.Companion.getDatabase(context));
    }

    @Test
    public void dataStoreValuesSurviveTheNextStart() throws Exception {
        datastore.DataStore.Companion.save("DB_TRIPLIST", "[1]");
        // Closing and forgetting the instance forces the load to open the database file afresh.
        AppDatabase.Companion.getInstance().close();
        forgetOpenDatabases();
        String[] read = new String[1];
        // The load answers through a callback; the array lets the lambda hand out the value, which
        // has arrived by the time the assertion runs.
        datastore.DataStore.Companion.load("DB_TRIPLIST", value -> { read[0] = value; return kotlin.Unit.INSTANCE; });
        assertEquals("[1]", read[0]);
        assertFalse(context.getDatabasePath("_backup1.db").exists());
    }
}
