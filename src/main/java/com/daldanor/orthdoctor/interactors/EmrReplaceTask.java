/*
 * Rebuilds the local EMR table for one doctor from a list of server records. call first runs
 * emrDao.deleteAll with the doctor id, then maps each EmrsResult.Tmp to an EMR field by field. It
 * adds pinyin forms and diagnosis and part text taken from the position JSON, then writes the
 * whole list with insertInTx and returns null.
 */
package com.daldanor.orthdoctor.interactors;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.daldanor.orthdoctor.api.EmrsResult;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.util.PinyinConverter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class EmrReplaceTask implements Callable {
    final PatientInteractorImpl interactor;
    private final long doctorId;
    private final List emrs;

    EmrReplaceTask(PatientInteractorImpl interactor, long doctorId, List emrs) {
        this.interactor = interactor;
        this.doctorId = doctorId;
        this.emrs = emrs;
    }

    @Override
    public Object call()
            throws Exception {
        // Runs before the loop, so none of the records inserted at the end can be removed by it.
        interactor.emrDao.deleteAll(this.doctorId);
        List emrList = new ArrayList();
        PinyinConverter pinyinConverter = new PinyinConverter();
        for (EmrsResult.Tmp tmp : (List<EmrsResult.Tmp>) this.emrs) {
            EMR emr = new EMR();
            emr.setId(tmp.id);
            emr.setDoctorId(tmp.doctorId);
            emr.setPatientId(tmp.patientId);
            emr.setRealname(tmp.realname);
            emr.setRealname_pinyin(pinyinConverter.convertToPinyin(tmp.realname));
            emr.setEmrNo(tmp.emrNo);
            emr.setClinicId(tmp.clinicId);
            emr.setClinic(tmp.clinic);
            emr.setComplete(tmp.complete);
            emr.setSex(tmp.sex);
            emr.setCreateTime(tmp.createTime);
            emr.setUpdateTime(tmp.updateTime);
            emr.setTreatDate(tmp.treatDate);
            emr.setDeleteTime(tmp.deleteTime);
            emr.setAttention(tmp.attention);
            emr.setType(tmp.type);
            // The raw position JSON is stored unchanged; the block below only derives flattened
            // diagnosis and part text from it.
            emr.setPosition(tmp.position);
            if (tmp.position != null) {
                Type positionType = new EmrPositionToken(this).getType();
                List positions = (List) new Gson().fromJson(tmp.position, positionType);
                StringBuilder partBuilder = new StringBuilder();
                StringBuilder partPinyinBuilder = new StringBuilder();
                StringBuilder diagnosisBuilder = new StringBuilder();
                StringBuilder diagnosisPinyinBuilder = new StringBuilder();
                // Each Pos is a part with its own list of diagnoses; all diagnoses across all
                // parts are joined into one comma-separated string, and all part names into
                // another. Example: [{name A, pos [x, y]}, {name B, pos [z]}] gives diagnosis
                // "x,y,z" and part "A,B".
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
                    // The pinyin builders grow in step with the plain ones, so a non-empty plain
                    // builder means both end in a comma and both lose their last character. Parts
                    // with no diagnoses leave diagnosis unset while part is still set.
                    String diagnosis = diagnosisBuilder.substring(0, -1 + diagnosisBuilder.length());
                    String diagnosisPinyin = diagnosisPinyinBuilder.substring(0, -1 + diagnosisPinyinBuilder.length());
                    emr.setDiagnosis(diagnosis);
                    emr.setDiagnosis_pinyin(diagnosisPinyin);
                }
                if (partBuilder.length() > 0) {
                    String part = partBuilder.substring(0, -1 + partBuilder.length());
                    String partPinyin = partPinyinBuilder.substring(0, -1 + partPinyinBuilder.length());
                    emr.setPart(part);
                    emr.setPart_pinyin(partPinyin);
                }
            }
            emr.setChance(tmp.chance);
            emr.setPassStatus(tmp.passStatus);
            emr.setDisplay(tmp.display);
            emr.setReaded(tmp.readed);
            emr.setNoRead(tmp.noRead);
            emr.setUsername(tmp.username);
            emr.setHeadImageBig(tmp.headImageBig);
            emr.setHeadImageSmall(tmp.headImageSmall);
            emr.setCityCode(tmp.cityCode);
            emr.setRemark(tmp.remark);
            // remark_py is set only for a non-empty remark, whereas realname is converted
            // unconditionally.
            if (!TextUtils.isEmpty(tmp.remark)) {
                emr.setRemark_py(pinyinConverter.convertToPinyin(tmp.remark));
            }
            emr.setMonth(tmp.month);
            emrList.add(emr);
        }
        interactor.emrDao.insertInTx(emrList);
        return null;
    }
}
