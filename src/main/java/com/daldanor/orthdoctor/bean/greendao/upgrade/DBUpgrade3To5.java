/*
 * Restructures a SQLite database in which each doctor listed in DOCTOR owns tables prefixed
 * DB_<uid>_, moving locally edited course records and their local images into shared EMR_COURSE
 * and EMR_IMAGE tables. DBUpgrade.execute runs the four steps in a fixed order. createTmpTables
 * renames DOCTOR and each doctor's EMR_COURSE, COURSE and LOCAL_IMAGE tables under the TMP_3_
 * prefix and drops their EMR, PATIENT and EMR_IMAGE tables. dropOldTables removes ADV and the old
 * shared tables, and createNewTables builds the new shared layout. transOldData reads the renamed
 * tables, converts codes to the new numbering, inserts rows and then drops the temporary tables.
 */
package com.daldanor.orthdoctor.bean.greendao.upgrade;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.daldanor.orthdoctor.bean.greendao.EmrCourse;
import com.daldanor.orthdoctor.bean.greendao.EmrImage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Depends on execute's step order: transOldData run alone would query TMP_3_ tables that only
 * createTmpTables produces, and rawQuery throws on a missing table.
 */
public class DBUpgrade3To5 extends DBUpgrade {
	/**
	 * Prefix for every renamed table; transOldData rebuilds the same names from it, so changing it
	 * moves both the rename targets and the tables later read and dropped.
	 */
	private String temp_pre = "TMP_3_";

	public DBUpgrade3To5(int oldVersion, int newVersion) {
		super(oldVersion, newVersion);
	}

	@Override
	public void createTmpTables(SQLiteDatabase db) {
		// Ids are collected before the rename below, because this query names DOCTOR directly and
		// that table no longer exists afterwards.
		List<Long> uids = new ArrayList<Long>();
		Cursor userCursor = db.rawQuery("select UID from DOCTOR",
				new String[] {});
		if (userCursor != null) {
			while (userCursor.moveToNext()) {
				long uid = userCursor.getLong(userCursor
						.getColumnIndex("UID"));
				uids.add(uid);
			}
			userCursor.close();
		}

		String updateTmp = "ALTER TABLE ";
		// SQLite's ALTER TABLE RENAME throws when the source table is missing, so a missing
		// DOCTOR, or a missing per-doctor table below, aborts the upgrade through execute's
		// rethrow.
		db.execSQL(updateTmp + "DOCTOR RENAME TO " + temp_pre + "DOCTOR");
		for (Long uid : uids) {
			if (uid != null) {
				String table_pre = "DB_" + uid + "_";
				// These three per-doctor tables are dropped without being copied, so none of their
				// rows reach the new schema.
				db.execSQL("DROP TABLE IF EXISTS " + table_pre + "EMR");
				db.execSQL("DROP TABLE IF EXISTS " + table_pre + "PATIENT");
				db.execSQL("DROP TABLE IF EXISTS " + table_pre + "EMR_IMAGE");
				// For uid 42 this renames DB_42_EMR_COURSE to TMP_3_DB_42_EMR_COURSE; the COURSE
				// and LOCAL_IMAGE renames follow the same pattern.
				db.execSQL(updateTmp + table_pre + "EMR_COURSE RENAME TO "
						+ temp_pre + table_pre + "EMR_COURSE");
				db.execSQL(updateTmp + table_pre + "COURSE RENAME TO "
						+ temp_pre + table_pre + "COURSE");
				db.execSQL(updateTmp + table_pre + "LOCAL_IMAGE RENAME TO "
						+ temp_pre + table_pre + "LOCAL_IMAGE");


			}
		}
	}

	@Override
	public void dropOldTables(SQLiteDatabase db) {
		// IF EXISTS makes each drop harmless when the table is absent, which is always the case
		// for DOCTOR here because createTmpTables already renamed it.
		db.execSQL("DROP TABLE IF EXISTS ADV");
		db.execSQL("DROP TABLE IF EXISTS DOCTOR");
		db.execSQL("DROP TABLE IF EXISTS EMR_COURSE");
		db.execSQL("DROP TABLE IF EXISTS EMR_IMAGE");
	}

	@Override
	public void createNewTables(SQLiteDatabase db) {
		// With IF NOT EXISTS, a table of the same name that survived would be kept with its old
		// columns rather than replaced.
		String sql = "CREATE TABLE ";
		String sql_end = ");";
		String info = " IF NOT EXISTS ";

		StringBuilder builder_EMR_COURSE = new StringBuilder();
		builder_EMR_COURSE.append(sql);
		builder_EMR_COURSE.append(info);
		// LOCAL_ID is the autoincrement key that db.insert returns in transOldData; ID, PATIENT_ID
		// and COURSE_ID stay null for migrated rows because transOldData never puts them.
		builder_EMR_COURSE.append("'").append("EMR_COURSE")
				.append("' (").append("'")
				.append("LOCAL_ID")
				.append("' INTEGER PRIMARY KEY AUTOINCREMENT ,");
		builder_EMR_COURSE.append("'").append("ID")
				.append("' INTEGER,");
		builder_EMR_COURSE.append("'").append("COURSE_ID")
				.append("' INTEGER,");
		builder_EMR_COURSE.append("'").append("EMR_ID")
				.append("' INTEGER,");
		builder_EMR_COURSE.append("'").append("DOCTOR_ID")
				.append("' INTEGER,");
		builder_EMR_COURSE.append("'").append("PATIENT_ID")
				.append("' INTEGER,");
		builder_EMR_COURSE.append("'").append("TYPE")
				.append("' INTEGER,");
		builder_EMR_COURSE.append("'").append("CLINIC_ID")
				.append("' INTEGER,");
		builder_EMR_COURSE.append("'").append("CLINIC")
				.append("' TEXT,");
		builder_EMR_COURSE.append("'").append("COMPLETE")
				.append("' INTEGER,");
		builder_EMR_COURSE.append("'").append("IS_READ")
				.append("' INTEGER,");
		builder_EMR_COURSE.append("'").append("SCORE")
				.append("' TEXT,");
		builder_EMR_COURSE.append("'").append("URL")
				.append("' TEXT,");
		builder_EMR_COURSE.append("'").append("TIME")
				.append("' TEXT,");
		builder_EMR_COURSE.append("'").append("SOURCE")
				.append("' INTEGER,");
		builder_EMR_COURSE.append("'").append("DESCR")
				.append("' TEXT,");
		builder_EMR_COURSE.append("'").append("IS_DEL")
				.append("' TEXT,");
		builder_EMR_COURSE.append("'").append("CREATE_TIME")
				.append("' TEXT");
		builder_EMR_COURSE.append(sql_end);
		db.execSQL(builder_EMR_COURSE.toString());

		StringBuilder builder_EMR_IMAGE = new StringBuilder();
		builder_EMR_IMAGE.append(sql);
		builder_EMR_IMAGE.append(info);
		// EC_LOCAL_ID holds the LOCAL_ID of the EMR_COURSE row an image belongs to; migrated
		// images leave ID, PATIENT_ID, IMG_URL, THUMB_URL, LOCAL_THUMB_PATH, C_ID and COURSE_ID
		// null.
		builder_EMR_IMAGE.append("'").append("EMR_IMAGE")
				.append("' (").append("'")
				.append("LOCAL_ID")
				.append("' INTEGER PRIMARY KEY AUTOINCREMENT ,");
		builder_EMR_IMAGE.append("'").append("ID")
				.append("' INTEGER,");
		builder_EMR_IMAGE.append("'").append("EMR_ID")
				.append("' INTEGER,");
		builder_EMR_IMAGE.append("'").append("DOCTOR_ID")
				.append("' INTEGER,");
		builder_EMR_IMAGE.append("'").append("PATIENT_ID")
				.append("' INTEGER,");
		builder_EMR_IMAGE.append("'").append("IMG_URL")
				.append("' TEXT,");
		builder_EMR_IMAGE.append("'").append("THUMB_URL")
				.append("' TEXT,");
		builder_EMR_IMAGE.append("'").append("LOCAL_PATH")
				.append("' TEXT,");
		builder_EMR_IMAGE.append("'").append("LOCAL_THUMB_PATH")
				.append("' TEXT,");
		builder_EMR_IMAGE.append("'").append("TYPE")
				.append("' TEXT,");
		builder_EMR_IMAGE.append("'").append("TYPE_ID")
				.append("' INTEGER,");
		builder_EMR_IMAGE.append("'").append("CREATE_TIME")
				.append("' INTEGER,");
		builder_EMR_IMAGE.append("'").append("IS_DEL")
				.append("' TEXT,");
		builder_EMR_IMAGE.append("'").append("C_ID")
				.append("' INTEGER,");
		builder_EMR_IMAGE.append("'").append("COURSE_ID")
				.append("' INTEGER,");
		builder_EMR_IMAGE.append("'").append("EC_LOCAL_ID")
				.append("' INTEGER,");
		builder_EMR_IMAGE.append("'").append("SOURCE")
				.append("' INTEGER");
		builder_EMR_IMAGE.append(sql_end);
		db.execSQL(builder_EMR_IMAGE.toString());


	}

	@Override
	public void transOldData(SQLiteDatabase db) {
		List<Long> uids = new ArrayList<Long>();
		// Reads the ids again, this time from the renamed table, which holds the same rows DOCTOR
		// had.
		Cursor userCur = db.rawQuery("select " + "UID" + " from " + temp_pre + "DOCTOR", new String[]{});
		if (userCur != null) {
			while (userCur.moveToNext()) {
				long uid = userCur.getLong(userCur.getColumnIndex("UID"));
				uids.add(uid);
			}
			userCur.close();

			for (Long uid : uids) {
				if (uid != null) {
					// This prefix includes TMP_3_, for example TMP_3_DB_42_ for uid 42, matching
					// the names createTmpTables produced.
					String table_pre = temp_pre + "DB_" + uid + "_";
					// 只迁移本地编辑过且未删除的病程
					StringBuffer buffer = new StringBuffer();
					// The inner join drops any course entry whose COURSE_ID has no matching ID in
					// COURSE, so such entries are not migrated even when locally edited.
					buffer.append("select a.");
					buffer.append("ID");
					buffer.append(" aID,");
					buffer.append(" b.");
					buffer.append("ID");
					buffer.append(" bID,");
					buffer.append(" * from ");
					buffer.append(table_pre);
					buffer.append("EMR_COURSE");
					buffer.append(" a join ");
					buffer.append(table_pre);
					buffer.append("COURSE");
					buffer.append(" b on a.");
					buffer.append("COURSE_ID");
					buffer.append(" = b.");
					buffer.append("ID");
					buffer.append(" where a.");
					buffer.append("LOCAL_EDITED");
					buffer.append(" = 1 and a.");
					buffer.append("IS_DEL");
					buffer.append(" <> 'yes'");
					Cursor courseCur = db.rawQuery(buffer.toString(),
							new String[]{});
					if (courseCur != null) {
						List<EmrCourse> courses = new ArrayList<EmrCourse>();
						// One formatter per doctor for the yyyy-MM-dd TIME text; it uses the
						// device's default time zone, so the same ORDER_MS can yield different
						// dates on different devices.
						SimpleDateFormat dateFormat = new SimpleDateFormat(
								"yyyy-MM-dd");

						while (courseCur.moveToNext()) {
							EmrCourse course = new EmrCourse();
							course.setEmrId(courseCur.getLong(courseCur
									.getColumnIndex("EMR_ID")));
							course.setDoctorId(uid);
							String courseType = courseCur.getString(courseCur
									.getColumnIndex("TYPE"));
							// A null TYPE is handled like course and gets 8, while form gets 7.
							if (courseType != null
									&& !courseType.equals("course")) {
								if (courseType.equals("form")) {
									course.setType(7);// 7自定义模板
								}
							} else {
								course.setType(8);// 8标准模板
							}

							int clinic_id = courseCur.getInt(courseCur
									.getColumnIndex("CLINIC_ID"));
							String clinic_name = "";
							// Old clinic ids 28 to 31 are renumbered with a matching label, so a
							// stored 30 becomes 3; any other id is written unchanged with an empty
							// CLINIC.
							switch (clinic_id) {
								case 28:
									clinic_id = 4;
									clinic_name = "术后随访";
									break;
								case 29:
									clinic_id = 1;
									clinic_name = "拟入院";
									break;
								case 30:
									clinic_id = 3;
									clinic_name = "目前住院";
									break;
								case 31:
									clinic_id = 2;
									clinic_name = "长期随诊";
									break;
								default:
									break;
							}
							course.setClinicId(clinic_id);
							course.setClinic(clinic_name);

							int complete = courseCur.getInt(courseCur
									.getColumnIndex("COMPLETE"));
							// Only a stored 1 counts as complete and becomes 9; every other value
							// becomes 10.
							if (complete == 1) {
								course.setComplete(9);// 完成
							} else {
								course.setComplete(10);// 未完成(草稿箱)
							}

							String isRead = courseCur.getString(courseCur
									.getColumnIndex("IS_READ"));
							// A null IS_READ or any casing of yes gives 11; any other text, such
							// as no, gives 12.
							if (isRead != null
									&& !isRead.equalsIgnoreCase("yes")) {
								course.setIsRead(12);// 未阅
							} else {
								course.setIsRead(11);// 已经阅读
							}

							course.setScore(courseCur.getString(courseCur
									.getColumnIndex("SCORE")));
							course.setUrl(courseCur.getString(courseCur
									.getColumnIndex("FORM_HREF")));
							// ORDER_MS is treated as epoch milliseconds and reduced to a date for
							// TIME, while CREATE_TIME below keeps the raw value as text.
							String time = dateFormat.format(courseCur.getLong(courseCur
									.getColumnIndex("ORDER_MS")));
							course.setTime(time);
							String source = courseCur.getString(courseCur
									.getColumnIndex("SOURCE"));
							// Only sick, in any casing, maps to 6; null or any other text maps to
							// 5.
							if (source != null
									&& source.equalsIgnoreCase("sick")) {
								course.setSource(6);// 6患者自己
							} else {
								course.setSource(5);// 5医生团队
							}
							course.setDescr(courseCur.getString(courseCur
									.getColumnIndex("DESCR")));
							// The query already excluded rows whose IS_DEL is yes, so each
							// migrated course is marked no.
							course.setIsDel("no");
							course.setCreateTime(courseCur.getString(courseCur
									.getColumnIndex("ORDER_MS")));
							ContentValues values = new ContentValues();
							values.put("EMR_ID",
									course.getEmrId());
							values.put("DOCTOR_ID",
									course.getDoctorId());
							values.put("TYPE",
									course.getType());
							values.put("CLINIC_ID",
									course.getClinicId());
							values.put("CLINIC",
									course.getClinic());
							values.put("COMPLETE",
									course.getComplete());
							values.put("IS_READ",
									course.getIsRead());
							values.put("SCORE",
									course.getScore());
							values.put("URL",
									course.getUrl());
							values.put("TIME",
									course.getTime());
							values.put("SOURCE",
									course.getSource());
							values.put("DESCR",
									course.getDescr());
							values.put("IS_DEL",
									course.getIsDel());
							values.put("CREATE_TIME",
									course.getCreateTime());
							// insert returns the new autoincrement LOCAL_ID, or -1 if the row
							// could not be inserted; whatever comes back is stored on the course
							// and later written as EC_LOCAL_ID on its images.
							long local_id = db.insert(
									"EMR_COURSE", null, values);
							course.setLocalId(local_id);

							// COURSE_ID is set after the insert and is never written to
							// EMR_COURSE; it only keys the LOCAL_IMAGE lookup below.
							course.setCourseId(courseCur.getLong(courseCur
									.getColumnIndex("COURSE_ID")));

							courses.add(course);


						}
						// Courses are gathered into the list first, so this cursor is closed
						// before the per-course image queries run.
						courseCur.close();


						for (EmrCourse course : courses) {
							long course_id = course.getCourseId();
							// The course id is bound as a string argument; each matching local
							// image becomes one EMR_IMAGE row that copies EMR_ID, doctor and
							// source from its course.
							Cursor localPathCursor = db.rawQuery("select * from "
									+ table_pre + "LOCAL_IMAGE where COURSE_ID=?", new String[]{course_id + ""});
							if (localPathCursor != null) {
								while (localPathCursor.moveToNext()) {
									EmrImage image = new EmrImage();
									image.setEmrId(course.getEmrId());
									image.setDoctorId(uid);
									image.setLocalPath(localPathCursor.getString(localPathCursor
											.getColumnIndex("PATH")));
									String image_type = localPathCursor
											.getString(localPathCursor
													.getColumnIndex("TYPE"));
									// Type text containing X, CT, MRI or 体征 is matched in that
									// order; anything else keeps the original text with type id
									// 50. A null TYPE is kept as null with type id 50.
									int typeId = 50;
									if (image_type == null) {
										typeId = 50;
									} else if (image_type.contains("X")) {
										image_type = "X光片";
										typeId = 50;
									} else if (image_type.contains("CT")) {
										image_type = "CT";
										typeId = 51;
									} else if (image_type.contains("MRI")) {
										image_type = "MRI";
										typeId = 52;
									} else if (image_type.contains("体征")) {
										image_type = "体征及其他";
										typeId = 53;
									}
									image.setType(image_type);
									image.setTypeId(typeId);
									// Unlike the course's text CREATE_TIME, the image keeps
									// ORDER_MS as a number, matching the INTEGER column.
									image.setCreateTime(localPathCursor.getLong(localPathCursor
											.getColumnIndex("ORDER_MS")));
									image.setIsDel("no");
									image.setEc_localId(course.getLocalId());
									image.setSource(course.getSource());
									ContentValues values = new ContentValues();
									values.put("EMR_ID",
											image.getEmrId());
									values.put("DOCTOR_ID",
											image.getDoctorId());
									values.put("LOCAL_PATH",
											image.getLocalPath());
									values.put("TYPE",
											image.getType());
									values.put("TYPE_ID",
											image.getTypeId());
									values.put("CREATE_TIME",
											image.getCreateTime());
									values.put("IS_DEL",
											image.getIsDel());
									values.put("EC_LOCAL_ID",
											image.getEc_localId());
									values.put("SOURCE",
											image.getSource());
									db.insert("EMR_IMAGE", null, values);


								}
								localPathCursor.close();
							}

						}

					}

				}

			}

			// Temporary tables are dropped only after every doctor's data has been copied; if the
			// doctor cursor was null, this cleanup is skipped along with the migration.
			for (Long uid : uids) {
				if (uid != null) {
					String table_pre = temp_pre + "DB_" + uid + "_";
					db.execSQL("DROP TABLE IF EXISTS " + table_pre + "EMR_COURSE");
					db.execSQL("DROP TABLE IF EXISTS " + table_pre + "COURSE");
					db.execSQL("DROP TABLE IF EXISTS " + table_pre + "LOCAL_IMAGE");
					// TMP_3_DOCTOR is dropped on every pass of the loop; IF EXISTS turns the
					// repeats after the first into no-ops.
					db.execSQL("DROP TABLE IF EXISTS " + temp_pre + "DOCTOR");
				}
			}

		}
	}
}
