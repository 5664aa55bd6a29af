package com.daldanor.orthdoctor.bean.resourcedao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public abstract class ResourceDaoMaster$OpenHelper extends SQLiteOpenHelper {
    	
	    	Context context;
	    	
	       public ResourceDaoMaster$OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
	            // SQLiteOpenHelper compares SCHEMA_VERSION with the stored version and calls the
	            // subclass's onUpgrade when it is higher.
	            super(context, name, factory, ResourceDaoMaster.SCHEMA_VERSION);      
	        }
	
	         @Override
	        public void onCreate(SQLiteDatabase db) {
	     		Log.i("greenDAO", "Creating tables for schema version " + ResourceDaoMaster.SCHEMA_VERSION);
	            // onCreate runs only for a new database, so creating the tables without IF NOT
	            // EXISTS is enough.
	            ResourceDaoMaster.createAllTables(context,db, false);
	        }
	
}
