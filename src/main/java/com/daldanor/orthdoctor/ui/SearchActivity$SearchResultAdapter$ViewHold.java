/*
 * Holder for the views of one search-result row, filled by Butter Knife through the @Bind ids and
 * kept in the row's tag so recycled rows skip repeated lookups.
 */
package com.daldanor.orthdoctor.ui;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.daldanor.orthdoctor.R;

class SearchActivity$SearchResultAdapter$ViewHold {
	@Bind(R.id.root_rlayout) RelativeLayout root_rlayout;
	@Bind(R.id.no_complete) ImageView noComplete;
	@Bind(R.id.star) ImageView star;
	@Bind(R.id.update_date) TextView update;
	@Bind(R.id.patient_sex) TextView sex;
	@Bind(R.id.new_emr_course_number) TextView nec_num;
	@Bind(R.id.patient_nickname) TextView name;
	@Bind(R.id.patient_age) TextView age;
	@Bind(R.id.patient_diagnosis) TextView diagnosis;
	@Bind(R.id.patient_head) ImageView head;
	@Bind(R.id.patient_head_rlayout) RelativeLayout head_rlLayout;
	@Bind(R.id.clinic) TextView clinic;
	/**
	 * This is a back-reference to the adapter that created the holder, fixed at construction.
	 */
	final SearchActivity$SearchResultAdapter adapter;

	SearchActivity$SearchResultAdapter$ViewHold(SearchActivity$SearchResultAdapter adapter) {
		this.adapter = adapter;
	}
}
