/*
 * Runs on the server's answer to a position change for one EMR. Result 0 leads to the local
 * rewrite followed by onSyncStart; a refusal or a transport failure only calls onSyncEnd. The
 * position JSON is parsed into DBHelper.Pos items, copied into EmrsResult.Pos and Dia objects, and
 * serialized again, so the stored position holds the EmrsResult shape.
 */
package com.daldanor.orthdoctor.interactors;

import com.google.gson.Gson;
import com.daldanor.orthdoctor.api.EmrsResult;
import com.daldanor.orthdoctor.api.ServerResult;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.interactors.callback.SyncListener;
import com.daldanor.orthdoctor.util.DBHelper;
import com.daldanor.orthdoctor.util.PinyinConverter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * On server acceptance, rewrites the EMR's position JSON and rebuilds its diagnosis and part text
 * and their pinyin search text from it.
 */
final class EmrPositionCallback implements Callback<ServerResult<Object>> {
    final PatientInteractorImpl interactor;
    private final long emrId;
    private final String positionJson;
    private final SyncListener callback;

    EmrPositionCallback(PatientInteractorImpl interactor, long emrId, String positionJson, SyncListener callback) {
        this.interactor = interactor;
        this.emrId = emrId;
        this.positionJson = positionJson;
        this.callback = callback;
    }

    @Override
    public void success(ServerResult<Object> o, Response response) {
        ServerResult result = (ServerResult) o;
        if (result.result == 0) {
            EMR emr = interactor.getEmr(emrId);
            PinyinConverter pinyinConverter = new PinyinConverter();
            // Gson needs the generic element type captured by the TypeToken subclass; with a raw
            // List it would build untyped maps instead of DBHelper.Pos objects.
            Type listType = new PositionListTypeToken(this).getType();
            Gson gson = new Gson();
            List<DBHelper.Pos> list = gson.fromJson(positionJson, listType);
            List<EmrsResult.Pos> ponList = new ArrayList<EmrsResult.Pos>();
            for (DBHelper.Pos pos : list) {
                List<DBHelper.Diag> diaList = pos.pos;
                List<EmrsResult.Dia> dionList = new ArrayList<EmrsResult.Dia>();
                for (DBHelper.Diag dia : diaList) {
                    EmrsResult.Dia dion = new EmrsResult.Dia();
                    dion.id = dia.id;
                    dion.name = dia.name;
                    // Diagnoses are copied flat and their own nested pos is set to null, so only
                    // two levels are saved: positions and their diagnoses.
                    dion.pos = null;
                    dionList.add(dion);
                }
                EmrsResult.Pos pon = new EmrsResult.Pos();
                pon.id = pos.id;
                pon.name = pos.name;
                pon.pos = dionList;
                ponList.add(pon);
            }
            // For example, one position P with diagnoses A and B is stored as a one-element list
            // whose pos holds A and B.
            emr.setPosition(gson.toJson(ponList));
            StringBuilder diagToShow = new StringBuilder();
            StringBuilder diagToSearch = new StringBuilder();
            StringBuilder partToShow = new StringBuilder();
            StringBuilder partToSearch = new StringBuilder();
            // Every diagnosis name across all positions is joined with commas, in list order, e.g.
            // names A and B give "A,B"; the position names likewise.
            for (EmrsResult.Pos pos : ponList) {
                for (EmrsResult.Dia dia : pos.pos) {
                    diagToShow.append(dia.name).append(",");
                    // Each name's pinyin goes into the parallel search builder, so
                    // diagnosis_pinyin lines up comma for comma with diagnosis.
                    diagToSearch.append(pinyinConverter.convertToPinyin(dia.name)).append(",");
                }
                partToShow.append(pos.name).append(",");
                partToSearch.append(pinyinConverter.convertToPinyin(pos.name)).append(",");
            }
            // With no diagnoses (or parts) the old fields are kept; otherwise the trailing comma is
            // cut off.
            if (diagToShow.length() > 0) {
                String diag = diagToShow.substring(0, diagToShow.length() - 1);
                // The pinyin builder also received one comma per name, so its last character is
                // always that trailing comma, even when a name's pinyin is empty.
                String diagPinyin = diagToSearch.substring(0, diagToSearch.length() - 1);
                emr.setDiagnosis(diag);
                emr.setDiagnosis_pinyin(diagPinyin);
            }
            if (partToShow.length() > 0) {
                emr.setPart(partToShow.substring(0, partToShow.length() - 1));
                emr.setPart_pinyin(partToSearch.substring(0, partToSearch.length() - 1));
            }
            // The entity writes itself here rather than going through the interactor's DAO, and
            // this happens before the listener is told.
            emr.update();
            callback.onSyncStart();
        } else {
            callback.onSyncEnd();
        }
    }

    @Override
    public void failure(RetrofitError error) {
        error.getMessage();
        callback.onSyncEnd();
    }

}
