/*
 * Declares the EMR data operations offered to the interactor layer. These cover loading, paging
 * and refreshing record lists; saving and updating records and courses; deleting records, courses
 * and shares; local search and lookup; and server edits of single fields. Most operations return
 * nothing and report through a listener from the callback package. The lookup, search and insert
 * methods return their results directly.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.bean.EMRAction;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.bean.greendao.EmrCourse;
import com.daldanor.orthdoctor.bean.greendao.EmrImage;
import com.daldanor.orthdoctor.bean.greendao.ShareEMR;
import com.daldanor.orthdoctor.interactors.callback.ActionCallback;
import com.daldanor.orthdoctor.interactors.callback.EmptyResultListener;
import com.daldanor.orthdoctor.interactors.callback.EmrActionListener;
import com.daldanor.orthdoctor.interactors.callback.EmrCourseListLoadListener;
import com.daldanor.orthdoctor.interactors.callback.EmrCourseListener;
import com.daldanor.orthdoctor.interactors.callback.EmrListListener;
import com.daldanor.orthdoctor.interactors.callback.EmrLoadListener;
import com.daldanor.orthdoctor.interactors.callback.EmrLoadedListener;
import com.daldanor.orthdoctor.interactors.callback.EmrSaveCallback;
import com.daldanor.orthdoctor.interactors.callback.EmrSaveListener;
import com.daldanor.orthdoctor.interactors.callback.ProgressListener;
import com.daldanor.orthdoctor.interactors.callback.ResultListener;
import com.daldanor.orthdoctor.interactors.callback.ShareEmrActionListener;
import com.daldanor.orthdoctor.interactors.callback.ShareEmrListListener;
import com.daldanor.orthdoctor.interactors.callback.SyncListener;

import java.util.List;

public interface EmrRepository {
  /** Loads a page of emrs. */
  void loadEmrPage(String uid, int page, int pageSize, String realname, String diagnosis,
                   EmrLoadListener listener);

  /**  reload emrs */
  void refreshEmrs(boolean refresh, EMRAction action, EmrListListener listener);

  /** reload emrs */
  void loadEmrs(EmrListListener listener);

  void loadEmrDetail(EmrSaveCallback listener);

  /** add patient */
  void saveEmr(
      EMR realEmr, String realname, String sex, int age, String diagnosis,
      String affectedPart, int attentionLevel, String remark,
      EmrSaveListener listener);

  /** add course */
  void addEmrCourse(
      EmrCourse realCourse, long emrId, String realname,
      int attention, String diagnosis, int type,
      List<EmrImage> images, EmrCourseListener listener);

  void deleteEmr(EMR emr, EmrActionListener listener);

  /**
   * Unlike deleteEmrCourse, this takes no listener, so the caller gets no completion signal.
   */
  void deleteCourseRecord(EmrCourse course);

  void deleteEmrCourse(EmrCourse course, EmptyResultListener listener);

  void deleteShare(ShareEMR shareData, ShareEmrActionListener listener);

  void queryEmrs(ShareEmrListListener listener);

  void loadLocalShares(ShareEmrListListener listener);

  /**
   * Takes an emrId, while getEmr takes a local id.
   */
  EMR findEmr(long emrId);

  /**
   * Returns the doctor's records in the action's list whose remark, or its pinyin, holds the key.
   */
  List<EMR> searchByRemark(String key, EMRAction action);
  /**
   * Returns the doctor's records in the action's list whose diagnosis, or its pinyin, holds the key.
   */
  List<EMR> searchByDiagnosis(String key, EMRAction action);

  String getEmrTypeName(int diseaseType);

  boolean isEmrSaved(long emrId);

  boolean hasCourses(long emrId);

  boolean isEmrShared(long emrId);

  /**
   * Returns the doctor's records in the action's list whose name, or its pinyin, holds the key.
   */
  List<EMR> searchByName(String key, EMRAction action);

  /**
   * Insert emr.
   */
  long insertEmr(EMR emr);

  /**
   * Gets emr.
   */
  EMR getEmr(long localId);

  /**
   * Checks whether an emr exists.
   */
  boolean hasEmr(long emrNo);

  void clearEmrs();

  void updateAttention(long serverEmrId, int attention, ProgressListener listener);

  /**
   * Takes the same page, refresh and EmrCourseListLoadListener values that LoadEmrCoursesCallback
   * carries.
   */
  void loadEmrCourses(long serverEmrId, int page, boolean refresh,
      EmrCourseListLoadListener listener);

  /**
   * EmrLoadedListener is the type that EmrFetchCallback feeds with onEmrLoaded.
   */
  void loadEmr(long serverEmrId, EmrLoadedListener listener);

  /**
   * The server-edit methods take a server id and report to a ProgressListener. In the Update
   * callbacks, onComplete follows a stored local change, and showMessage reports a server message
   * or a network failure.
   */
  void updateEmrInfo(long serverEmrId, String realname, int month, ProgressListener listener);

  void updateEmr(EMR emr, String realname, String sex, int age, String diagnosis,
      String affectedPart, int attentionLevel, String remark, EmrSaveListener listener);

  void saveEmrCourse(long serverEmrId, String realname, int attention, String diagnosis,
      int type, List<EmrImage> imgList, ActionCallback listener);

  void updateEmrNo(long serverEmrId, String emrNo, ProgressListener listener);

  /**
   * Shares the record with the doctors whose uids the string lists.
   */
  void shareEmr(long serverEmrId, String receiveUids, ResultListener listener);

  void updateRemark(long serverEmrId, String remark, ProgressListener listener);

  void loadShareInfo(long emrId, String shareBindId, SyncListener listener);
}
