/*
 * Rebuilds the local shared-EMR table for one doctor from a server list of shares. call first runs
 * shareEmrDao.deleteAll with the doctor id, then builds one ShareEMR per ShareEmrResult.Tmp.
 * Record fields come from the nested tmp.emr, with pinyin forms of the name, remark, diagnoses and
 * parts, and sharing fields come from tmp itself. All new rows are written with insertInTx, and
 * null is returned.
 */
package com.daldanor.orthdoctor.interactors;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.daldanor.orthdoctor.api.EmrsResult;
import com.daldanor.orthdoctor.api.ShareEmrResult;
import com.daldanor.orthdoctor.bean.greendao.ShareEMR;
import com.daldanor.orthdoctor.util.PinyinConverter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class ShareEmrReplaceTask implements Callable {
    final PatientInteractorImpl interactor;
    private final long doctorId;
    /**
     * Raw list expected to hold ShareEmrResult.Tmp items; the loop casts each element, so any
     * other type fails with a ClassCastException.
     */
    private final List shareEmrs;

    ShareEmrReplaceTask(PatientInteractorImpl interactor, long doctorId, List shareEmrs) {
        this.interactor = interactor;
        this.doctorId = doctorId;
        this.shareEmrs = shareEmrs;
    }

    @Override
    public Object call()
            throws Exception {
        // Runs before the loop, so none of the rows inserted at the end can be removed by it.
        interactor.shareEmrDao.deleteAll(this.doctorId);
        List shareEmrList = new ArrayList();
        PinyinConverter pinyinConverter = new PinyinConverter();
        for (ShareEmrResult.Tmp tmp : (List<ShareEmrResult.Tmp>) this.shareEmrs) {
            ShareEMR shareEmr = new ShareEMR();
            shareEmr.setId(tmp.emr.id);
            shareEmr.setDoctorId(tmp.emr.doctorId);
            shareEmr.setPatientId(tmp.emr.patientId);
            shareEmr.setRealname(tmp.emr.realname);
            shareEmr.setRealname_pinyin(pinyinConverter.convertToPinyin(tmp.emr.realname));
            shareEmr.setEmrNo(tmp.emr.emrNo);
            shareEmr.setClinicId(tmp.emr.clinicId);
            shareEmr.setClinic(tmp.emr.clinic);
            shareEmr.setComplete(tmp.emr.complete);
            shareEmr.setSex(tmp.emr.sex);
            shareEmr.setCreateTime(tmp.emr.createTime);
            shareEmr.setUpdateTime(tmp.emr.updateTime);
            shareEmr.setTreatDate(tmp.emr.treatDate);
            shareEmr.setDeleteTime(tmp.emr.deleteTime);
            shareEmr.setAttention(tmp.emr.attention);
            shareEmr.setType(tmp.emr.type);
            shareEmr.setPosition(tmp.emr.position);
            if (tmp.emr.position != null) {
                Type positionType = new SharePositionToken(this).getType();
                List positions = (List) new Gson().fromJson(tmp.emr.position, positionType);
                StringBuilder partBuilder = new StringBuilder();
                StringBuilder partPinyinBuilder = new StringBuilder();
                StringBuilder diagnosisBuilder = new StringBuilder();
                StringBuilder diagnosisPinyinBuilder = new StringBuilder();
                // The JSON is a list of parts, each with its own diagnoses; all diagnoses are
                // joined into one comma-separated string, and all part names into another.
                // Example: [{name A, pos [x, y]}, {name B, pos [z]}] yields diagnosis "x,y,z" and
                // part "A,B".
                for (EmrsResult.Pos pos : (List<EmrsResult.Pos>) positions) {
                    for (EmrsResult.Dia dia : pos.pos) {
                        diagnosisBuilder.append(dia.name + ",");
                        diagnosisPinyinBuilder.append(pinyinConverter.convertToPinyin(dia.name) + ",");
                    }
                    partBuilder.append(pos.name + ",");
                    partPinyinBuilder.append(pinyinConverter.convertToPinyin(pos.name) + ",");
                }
                // drop the trailing comma
                if (diagnosisBuilder.length() > 0) {
                    // Plain and pinyin builders always grow together, so when the plain one is
                    // non-empty both end in a comma and both drop their last character. Parts that
                    // carry no diagnoses set part but leave diagnosis unset.
                    String diagnosis = diagnosisBuilder.substring(0, -1 + diagnosisBuilder.length());
                    String diagnosisPinyin = diagnosisPinyinBuilder.substring(0, -1 + diagnosisPinyinBuilder.length());
                    shareEmr.setDiagnosis(diagnosis);
                    shareEmr.setDiagnosis_pinyin(diagnosisPinyin);
                }
                if (partBuilder.length() > 0) {
                    String part = partBuilder.substring(0, -1 + partBuilder.length());
                    String partPinyin = partPinyinBuilder.substring(0, -1 + partPinyinBuilder.length());
                    shareEmr.setPart(part);
                    shareEmr.setPart_pinyin(partPinyin);
                }
            }
            shareEmr.setChance(tmp.emr.chance);
            shareEmr.setPassStatus(tmp.emr.passStatus);
            shareEmr.setDisplay(tmp.emr.display);
            shareEmr.setReaded(tmp.emr.readed);
            shareEmr.setNoRead(tmp.emr.noRead);
            shareEmr.setUsername(tmp.emr.username);
            shareEmr.setHeadImageBig(tmp.emr.headImageBig);
            shareEmr.setHeadImageSmall(tmp.emr.headImageSmall);
            shareEmr.setCityCode(tmp.emr.cityCode);
            shareEmr.setRemark(tmp.emr.remark);
            // remark_py stays unset for a null or empty remark, while realname is converted
            // unconditionally.
            if (!TextUtils.isEmpty(tmp.emr.remark)) {
                shareEmr.setRemark_py(pinyinConverter.convertToPinyin(tmp.emr.remark));
            }
            shareEmr.setMonth(tmp.emr.month);
            // The share's own id, emrId and oldEmrId are stored as strings, so String.valueOf
            // turns an id of 57 into "57". The share's create, update and delete times go to
            // share_ fields, kept apart from the record's own timestamps above.
            shareEmr.setShare_id(new StringBuilder(String.valueOf(tmp.id)).toString());
            shareEmr.setSendUid(tmp.sendUid);
            shareEmr.setReceiveUid(tmp.receiveUid);
            shareEmr.setEmrId(new StringBuilder(String.valueOf(tmp.emrId)).toString());
            shareEmr.setOldEmrId(new StringBuilder(String.valueOf(tmp.oldEmrId)).toString());
            shareEmr.setShare_updateTime(tmp.updateTime);
            shareEmr.setShare_deleteTime(tmp.deleteTime);
            shareEmr.setShare_createTime(tmp.createTime);
            shareEmr.setShareTime(tmp.shareTime);
            shareEmr.setReceiveUids(tmp.receiveUids);
            shareEmrList.add(shareEmr);
        }
        interactor.shareEmrDao.insertInTx(shareEmrList);
        return null;
    }
}
