/*
 * Abstract step that records a start and end version pair and leaves each subclass to apply its
 * changes to an SQLiteDatabase through migrate.
 */
package migration;

import android.database.sqlite.SQLiteDatabase;

public abstract class VersionMigration {
    public final int startVersion;
    public final int endVersion;

    public VersionMigration(int start, int end) {
        startVersion = start;
        endVersion = end;
    }

    public abstract void migrate(SQLiteDatabase db);
}
