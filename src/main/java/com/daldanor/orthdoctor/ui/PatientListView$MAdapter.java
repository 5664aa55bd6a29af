/*
 * Keeps every patient record alongside a filtered shown list and draws the shown list as rows.
 * allPatients is the source. shownPatients is rebuilt from it when data are replaced or a filter
 * is removed, while adding a filter only narrows what is already shown. Each change ends with
 * notifyDataSetChanged. getView reads the parent view's image loader, display options, date format
 * and path key.
 */
package com.daldanor.orthdoctor.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.PatientListPath;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.AppConfig;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.util.AgeGroupFilter;
import com.daldanor.orthdoctor.util.ClinicFilter;
import com.daldanor.orthdoctor.util.DiagnosisFilter;
import com.daldanor.orthdoctor.util.EmrFilter;
import com.daldanor.orthdoctor.util.EmrUtils;
import com.daldanor.orthdoctor.util.PartFilter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 患者列表适配器
 * 
 */
final class PatientListView$MAdapter extends BaseAdapter {
	
	/**
	 * Active filters; after applyFilters a record is shown only when every filter here matches it.
	 * Each remove method drops only the first filter of its class.
	 */
	private List<EmrFilter> filters = new ArrayList<EmrFilter>();
	/**
	 * Final, so replacePatients refills it in place; a copy of the list passed in, which may be
	 * immutable (greenDAO answers an empty query with Collections.EMPTY_LIST).
	 */
	final List<EMR> allPatients;
	List<EMR> shownPatients;
	LayoutInflater inflater;
	final PatientListView parent;

	public PatientListView$MAdapter(PatientListView parent ,List<EMR> emrList) {
		this.parent = parent;
		allPatients = new ArrayList<EMR>(emrList);
		shownPatients = new ArrayList<EMR>(emrList);
		inflater = LayoutInflater.from(parent.context);
	}

	
	private EMR getPatient(int location) {
		return shownPatients.get(location);
	}

	
	/**
	 * Rebuilds shownPatients from scratch: it copies all patients, collects each record that fails
	 * any filter, then removes them in one pass. Example: with patients A, B and C, an age filter
	 * failing A and a part filter failing A and C leave only B. A is collected twice, which
	 * removeAll handles without harm.
	 */
	private void applyFilters() {
		shownPatients.clear();
		shownPatients.addAll(allPatients);//reset shown list
		if (filters.size() == 0) {
			notifyDataSetChanged();
			return;
		}
		//we cannot remove emrs in shownList because Iterator & RemoveIterator
		//will change the whole collection.
		List<EMR> needsRemove = new ArrayList<EMR>();
		for (EmrFilter filter: filters) {
			for (EMR emr: allPatients) {
				if (!filter.matches(emr)) {
					needsRemove.add(emr);
				}
			}
		}
		
		shownPatients.removeAll(needsRemove);
		notifyDataSetChanged();
	}
	
	
	/**
	 * Refills the final allPatients in place and reapplies every active filter, so the filters
	 * survive a reload.
	 */
	public final void replacePatients(List<EMR> patients) {
		allPatients.clear();
		allPatients.addAll(patients);//batch addition
		applyFilters();
	}

	
	/**
	 * Narrows the current shown list by one more filter without a full rebuild; that is enough
	 * because every shown record already passed the earlier filters.
	 */
	public final void applyFilter(EmrFilter filter) {
		filters.add(filter);
		//apply filter -- remove emrList that does not match
		List<EMR> needsRemove = new ArrayList<EMR>();
		for (EMR emr: shownPatients) {
			if (!filter.matches(emr)) {
				needsRemove.add(emr);
			}
		}
		shownPatients.removeAll(needsRemove);
		notifyDataSetChanged();
		String log = "addFilter \t"+filters.size();
	}
	
	
	/**
	 * Drops the first AgeGroupFilter and rebuilds from all patients with the remaining filters.
	 * The break right after remove ends the loop before the iterator advances on the changed list,
	 * which would throw ConcurrentModificationException. With no age filter present, nothing
	 * changes.
	 */
	public final void removeAgeFilter() {
		for (EmrFilter filter : filters) {
			if (filter instanceof AgeGroupFilter) {
				filters.remove(filter);
				applyFilters();
				break;
			}
		}
	}
	
	
	public final void removeDiagnosisFilter() {
		for (EmrFilter filter : filters) {
			if (filter instanceof DiagnosisFilter) {
				filters.remove(filter);
				applyFilters();
				break;
			}
		}
	}
	
	
	public final void removePartFilter() {
		for (EmrFilter filter : filters) {
			if (filter instanceof PartFilter) {
				filters.remove(filter);
				applyFilters();
				break;
			}
		}
	}
	
	
	/**
	 * The status button's filter is a ClinicFilter, so that is the class removed here.
	 */
	public final void removeStatusFilter() {
		for (EmrFilter filter : filters) {
			if (filter instanceof ClinicFilter) {
				filters.remove(filter);
				applyFilters();
				break;
			}
		}
	}
	
	
	
	public final void removePatient(EMR emr) {
		if (shownPatients.contains(emr)) {
			shownPatients.remove(emr);
			notifyDataSetChanged();
		}
	}

	/**
	 * Returns the live list itself; the filter buttons read it to offer only values present on
	 * screen.
	 */
	public final List<EMR> getShownPatients() {
		return shownPatients;
	}

	@Override public final int getCount() {
		return shownPatients.size();
	}

	@Override public final Object getItem(int position) {
		return getPatient(position);
	}

	@Override public final long getItemId(int position) {
		return position;
	}

	// 每一个项显示的所有元素内容
	@Override public final View getView(final int position, View convertView, ViewGroup group) {
		EMR patient = getPatient(position);
		PatientListView$MAdapter$ViewHold holder;
		// A null convertView means a new row: inflate it, store a fresh holder in its tag and bind
		// the holder's views. Recycled rows reuse the holder stored in their tag.
		if (convertView == null) {
			holder = new PatientListView$MAdapter$ViewHold(this);
			convertView = inflater.inflate(R.layout.patient_item, null);
			convertView.setTag(holder);
			ButterKnife.bind(holder, convertView);
		} else {
			holder = (PatientListView$MAdapter$ViewHold) convertView.getTag();
		}

		String patientName = patient.getRealname();

		holder.name.setText(patientName+"");

		Integer newNEC = patient.getNoRead();
		if (newNEC == null || newNEC == 0) {
			holder.nec_num.setVisibility(View.GONE);
		} else {
			holder.nec_num.setVisibility(View.VISIBLE);
			holder.nec_num.setText(newNEC + "");
		}

		Integer type = patient.getType();

		//替换为默认类型
		if(type == null){
			// A null type is treated as 62, so such rows take the first branch below.
			type = 62;
		}
		if (type == 62) {
			// Name width in ems grows with ScreenWidth. For example, 720 falls under 800 and gets
			// 5 ems; at 2000 or more no ems call is made.
			if (AppConfig.ScreenWidth < 500) {
				holder.name.setEms(3);
			} else if(AppConfig.ScreenWidth < 800) {
				holder.name.setEms(5);
			} else if(AppConfig.ScreenWidth < 1200) {
				holder.name.setEms(8);
			} else if(AppConfig.ScreenWidth < 2000) {
				holder.name.setEms(10);
			}
			
			holder.head_rlLayout.setVisibility(View.VISIBLE);
			holder.head.setVisibility(View.VISIBLE);
			holder.star.setVisibility(View.VISIBLE);
			holder.sex.setVisibility(View.GONE);
			
			String iconUrl = patient.getHeadImageSmall();
			if (URLUtil.isValidUrl(iconUrl)) {
				// The head view's tag remembers which URL it was last given. When a recycled row
				// held a different URL, the default head is set first, so the previous patient's
				// picture does not show while the new one loads. A null tag means there is nothing
				// to clear.
				Object tag = holder.head.getTag();
				if (tag != null && !tag.equals(iconUrl)) {
					holder.head.setTag(iconUrl);
					holder.head.setImageResource(R.drawable.def_head);
				} else {
					holder.head.setTag(iconUrl);
				}
				parent.imageLoader.displayImage(iconUrl, holder.head, parent.displayOptions);
			} else {
				holder.head.setTag(null);
				holder.head.setImageResource(R.drawable.def_head);
			}
			
			// A null attention shows the plain star; 71 shows the filled star.
			Integer attention = patient.getAttention();
			if(attention != null && attention.intValue() == 71) {
				holder.star.setImageResource(R.drawable.star_s);
			} else {
				holder.star.setImageResource(R.drawable.star);
			}
			
		} else if (type == 63) {
			holder.head_rlLayout.setVisibility(View.GONE);
			holder.head.setVisibility(View.GONE);
			
			// On the patient list path the star takes no space; elsewhere INVISIBLE hides it but
			// keeps its space in the row.
			if( parent.pathKey instanceof PatientListPath) {
				holder.star.setVisibility(View.GONE);
			} else {
				holder.star.setVisibility(View.INVISIBLE);
			}
			
			holder.sex.setVisibility(View.VISIBLE);
			EmrUtils.setSexText(holder.sex, patient.getSex());
		}
		String dateStr = parent.dateFormat.format(new Date(patient.getUpdateTime()));
		holder.update.setText(dateStr);
		holder.diagnosis.setText(patient.getDiagnosis());
		
		patient.getAge();
		
		String age = EmrUtils.formatAge(patient.getMonth());
		holder.age.setText(age);
		holder.clinic.setText(patient.getClinic());

		// A missing name or diagnosis always shows the unfinish icon. Otherwise the no_complete
		// icon appears only when isType73 holds for getComplete.
		if (EmrUtils.eitherNull(patientName, patient.getDiagnosis())) {
			holder.noComplete.setImageResource(R.drawable.unfinish);
			holder.noComplete.setVisibility(View.VISIBLE);
		} else {
			boolean incomplete = EmrUtils.isType73(patient.getComplete());
			holder.noComplete.setImageResource(R.drawable.no_complete);
			holder.noComplete.setVisibility(incomplete ?
					View.VISIBLE :View.GONE);
		}
		
		
		holder.root_rlayout.setBackgroundColor(parent.getResources().getColor(
				android.R.color.transparent));

		return convertView;
	}

}
