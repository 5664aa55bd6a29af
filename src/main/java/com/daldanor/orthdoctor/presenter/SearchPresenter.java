/*
 * Contract for synchronous local record searches by name or diagnosis key within one record type.
 */
package com.daldanor.orthdoctor.presenter;

import com.daldanor.orthdoctor.bean.EMRType;
import com.daldanor.orthdoctor.bean.greendao.EMR;

import java.util.List;

public interface SearchPresenter extends BasePresenter {

	List<EMR> searchEmrByName(String nameKey, EMRType type);
	
	List<EMR> searchEmrByDiagnosis(String diagnosisKey, EMRType type);
}
