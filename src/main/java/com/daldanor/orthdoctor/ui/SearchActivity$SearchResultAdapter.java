/*
 * List adapter for SearchActivity's results: it serves EMR records from a replaceable list and
 * fills one patient_item row per record. Rows are recycled through a ViewHold kept in the view's
 * tag. The record type chooses between a layout with a head photo and a star, and one with a sex
 * label, and the completeness fields decide the warning icon. The adapter reads the activity's
 * context, image loader, display options, date format and action, so those must be set before rows
 * are drawn.
 */
package com.daldanor.orthdoctor.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.AppConfig;
import com.daldanor.orthdoctor.bean.EMRAction;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.util.EmrFilter;
import com.daldanor.orthdoctor.util.EmrUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class SearchActivity$SearchResultAdapter extends BaseAdapter {

	final SearchActivity activity;
	private List<EmrFilter> items = new ArrayList<EmrFilter>();
	List<EMR> emrs;
	LayoutInflater inflater;

	/**
	 * The list parameter is raw, so any list can be passed in. It is later read as EMR, and a
	 * non-EMR element fails with a cast error in getView.
	 */
	public SearchActivity$SearchResultAdapter(SearchActivity activity, List emrs) {
		super();
		this.activity = activity;
		this.emrs = emrs;
		// activity.context must already be assigned, or LayoutInflater.from has no context.
		inflater = LayoutInflater.from(activity.context);
	}

	final public EMR getEmr(int index) {
		return emrs.get(index);
	}

	/**
	 * This replaces the whole list reference rather than copying items in, then asks the ListView
	 * to redraw.
	 */
	final public void setData(List<EMR> list) {
		emrs = list;
		notifyDataSetChanged();
	}

	@Override
	final public int getCount() {
		return emrs.size();
	}

	@Override
	final public Object getItem(int position) {
		return getEmr(position);
	}

	@Override
	final public long getItemId(int position) {
		// The id is just the position, so ids are not stable when the data is replaced.
		return position;
	}
	@Override
	final public View getView(int position, View listView, ViewGroup container) {
		EMR emr = getEmr(position);
		SearchActivity$SearchResultAdapter$ViewHold ui;
		if (listView == null) {
			ui = new SearchActivity$SearchResultAdapter$ViewHold(this);
			// Inflating with a null parent means the layout's root layout parameters are not
			// applied.
			listView = inflater.inflate(R.layout.patient_item, null);
			listView.setTag(ui);
			ButterKnife.bind(ui, listView);
			// The star is hidden only when a row is first inflated.
			if (activity.action == EMRAction.SHARE_SCAN) {
				ui.star.setVisibility(View.GONE);
			}
		} else {
			ui = (SearchActivity$SearchResultAdapter$ViewHold) listView.getTag();
		}
		Integer type_temp;
		String name = emr.getRealname();
		ui.name.setText(name + "");
		Integer num = emr.getNoRead();
		// A null or zero unread count hides the badge. Any other value, for example 3, shows "3".
		if (num == null || num == 0) {
			ui.nec_num.setVisibility(View.GONE);
		} else {
			ui.nec_num.setVisibility(View.VISIBLE);
			ui.nec_num.setText(num + "");
		}
		// a missing type is treated as 62
		Integer type = emr.getType();
		if (type == null) {
			type_temp = 62;
		} else {
			type_temp = type;
		}
		// Name width follows screen width. For example, 720 px falls under 800 and gives 5 ems.
		// Widths of 2000 px or more leave whatever ems the recycled row already had.
		if (type_temp == 62 || type_temp == 118) {
			if(AppConfig.ScreenWidth < 500){
				ui.name.setEms(3);
			} else if(AppConfig.ScreenWidth < 800){
				ui.name.setEms(5);
			} else if(AppConfig.ScreenWidth < 1200){
				ui.name.setEms(8);
			} else if(AppConfig.ScreenWidth < 2000){
				ui.name.setEms(10);
			}
			ui.head_rlLayout.setVisibility(View.VISIBLE);
			ui.head.setVisibility(View.VISIBLE);
			ui.star.setVisibility(View.VISIBLE);
			ui.sex.setVisibility(View.GONE);
			String imgUrl = emr.getHeadImageSmall();
			if (URLUtil.isValidUrl(imgUrl)) {
				// A recycled row whose tag holds a different URL is reset to the default head
				// first, so the previous patient's photo does not show while the new one loads.
				Object old = ui.head.getTag();
				if (old != null && !old.equals(imgUrl)) {
					ui.head.setTag(imgUrl);
					ui.head.setImageResource(R.drawable.def_head);
				} else {
					ui.head.setTag(imgUrl);
				}
				activity.imageLoader.displayImage(imgUrl, ui.head, activity.displayOptions);
			} else {
				ui.head.setTag(null);
				ui.head.setImageResource(R.drawable.def_head);
			}
			Integer star = emr.getAttention();
			// A null attention shows the plain star.
			if (star != null && star == 71) {
				ui.star.setImageResource(R.drawable.star_s);
			} else {
				ui.star.setImageResource(R.drawable.star);
			}
		} else if (type_temp == 63) {
			ui.name.setEms(8);
			ui.head_rlLayout.setVisibility(View.GONE);
			ui.head.setVisibility(View.GONE);
			ui.star.setVisibility(View.INVISIBLE);
			ui.sex.setVisibility(View.VISIBLE);
			EmrUtils.setSexText(ui.sex, emr.getSex());
		}

		// The update time is shown as a day only, in the activity's yyyy-MM-dd format.
		String date = activity.dateFormat.format(new Date(emr.getUpdateTime()));
		ui.update.setText(date);
		ui.diagnosis.setText(emr.getDiagnosis());
		emr.getAge();
		String mouth = EmrUtils.formatAge(emr.getMonth());
		ui.age.setText(mouth);
		ui.clinic.setText(emr.getClinic());
		// A missing name or diagnosis shows the "unfinish" icon. Otherwise the no_complete icon is
		// shown only when EmrUtils.isType73 accepts the complete flag.
		if (EmrUtils.eitherNull(name, emr.getDiagnosis())) {
			ui.noComplete.setImageResource(R.drawable.unfinish);
			ui.noComplete.setVisibility(View.VISIBLE);
		} else {
			boolean c = EmrUtils.isType73(emr.getComplete());
			ui.noComplete.setImageResource(R.drawable.no_complete);
			ui.noComplete.setVisibility(c ? View.VISIBLE : View.GONE);
		}
		// The background is reset on every bind so a recycled row never keeps a colour set on
		// another row.
		ui.root_rlayout.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
		return listView;
	}
}
