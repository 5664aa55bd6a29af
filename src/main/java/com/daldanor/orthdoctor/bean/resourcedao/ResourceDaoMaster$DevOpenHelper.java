package com.daldanor.orthdoctor.bean.resourcedao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.daldanor.orthdoctor.util.DBHelper;

public class ResourceDaoMaster$DevOpenHelper extends ResourceDaoMaster$OpenHelper {
        
			private Context context;
			
	        public ResourceDaoMaster$DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
	            super(context, name, factory);
	            this.context = context;
	        }
	        
			@Override
		    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		        String temp = "oldVersion=" + oldVersion + " newVersion=" + newVersion;
		        
		        // 删除原有的资源数据库并重新拷贝
		        DBHelper.deleteResourceDb(context);
		        DBHelper.copyDb(context);
		    }	
}
