package com.daldanor.orthdoctor.bean.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Opens the database at DaoMaster.SCHEMA_VERSION. A file with a lower version goes through
 * onUpgrade.
 */
public abstract class DaoMaster$OpenHelper extends SQLiteOpenHelper {

    Context context ;

    public DaoMaster$OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, DaoMaster.SCHEMA_VERSION);
    }

    /**
     * Runs only for a new database file. ifNotExists is false, so an existing table with the same
     * name makes creation fail.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.i("greenDAO", "Creating tables for schema version " + DaoMaster.SCHEMA_VERSION);
        DaoMaster.createAllTables(context, db, false);
    }
}
