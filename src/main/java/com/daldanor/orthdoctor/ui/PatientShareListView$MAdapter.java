/*
 * ListView adapter for shared records that keeps two lists: sourceList holds the full set and
 * displayedList holds the subset shown after filtering. Filters build up in filters. applyFilter
 * narrows displayedList in place with one new filter, while replaceAll and each remove method
 * rebuild displayedList from sourceList through every remaining filter. Each change that alters
 * what is shown ends with notifyDataSetChanged. getView binds a ShareEMR to a recycled row, taking
 * the image loader, display options and date format from the owning view.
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
import com.daldanor.orthdoctor.bean.greendao.ShareEMR;
import com.daldanor.orthdoctor.util.AgeFilter;
import com.daldanor.orthdoctor.util.ShareClinicFilter;
import com.daldanor.orthdoctor.util.ShareDiagnosisFilter;
import com.daldanor.orthdoctor.util.ShareEmrFilter;
import com.daldanor.orthdoctor.util.EmrUtils;
import com.daldanor.orthdoctor.util.SharePartFilter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class PatientShareListView$MAdapter extends BaseAdapter {
    final PatientShareListView owner;
    /**
     * A filter stays in this list until a remove method drops it, so every later rebuild applies
     * it again.
     */
    private List<ShareEmrFilter> filters = new ArrayList<>();
    final List<ShareEMR> sourceList;
    /**
     * getDisplayedList returns this list directly, and the owner reads it to build the diagnosis
     * and part options.
     */
    List<ShareEMR> displayedList;
    LayoutInflater inflater;

    public PatientShareListView$MAdapter(PatientShareListView owner, List<ShareEMR> emrs) {
        this.owner = owner;
        // a copy: the list passed in may be immutable (an empty greenDAO result)
        this.sourceList = new ArrayList<>(emrs);
        displayedList = new ArrayList<>(emrs);
        inflater = LayoutInflater.from(owner.context);
    }

    private ShareEMR getEmr(int position) {
        return displayedList.get(position);
    }

    /**
     * Rebuilds from scratch: copy sourceList, collect every record that any filter rejects, then
     * drop them. Example: with source [A, B, C], one filter rejecting A and another rejecting A
     * and C, remove becomes [A, A, C] and displayedList ends as [B]. The duplicate A does no harm
     * because removeAll drops every equal element.
     */
    private void applyFilters() {
        displayedList.clear();
        displayedList.addAll(sourceList);
        // With no filters, the full copy of sourceList is shown unchanged.
        if (filters.size() != 0) {
            List<ShareEMR> remove = new ArrayList<>();
            for (ShareEmrFilter filter : filters) {
                for (ShareEMR e : sourceList) {
                    if (!filter.matches(e)) {
                        remove.add(e);
                    }
                }
            }
            displayedList.removeAll(remove);
        }
        notifyDataSetChanged();
    }

    /**
     * Drops only the first AgeFilter found and then rebuilds. If no AgeFilter is present, nothing
     * changes and no notification is sent.
     */
    public final void removeAgeFilter() {
        for (ShareEmrFilter f : filters) {
            if (f instanceof AgeFilter) {
                filters.remove(f);
                applyFilters();
                // The break is required: continuing the for-each loop after filters.remove would
                // throw ConcurrentModificationException.
                break;
            }
        }
    }

    /**
     * The record is always removed from sourceList so later rebuilds keep it out. The view is
     * notified only when the record was actually showing.
     */
    public final void removeEmr(ShareEMR emr) {
        sourceList.remove(emr);
        if (displayedList.contains(emr)) {
            displayedList.remove(emr);
            notifyDataSetChanged();
        }

    }

    /**
     * Incremental: only the records now shown are tested, which is enough because the earlier
     * filters have already removed the rest. Adding the filter to filters makes every later
     * rebuild apply it as well.
     */
    public final void applyFilter(ShareEmrFilter filter) {
        filters.add(filter);
        List<ShareEMR> temp = new ArrayList<>();

        for (ShareEMR e : displayedList) {
            if (!filter.matches(e)) {
                temp.add(e);
            }
        }
        displayedList.removeAll(temp);
        notifyDataSetChanged();
    }

    /**
     * New records pass through every active filter, so a refresh keeps the user's current
     * filtering.
     */
    public final void replaceAll(List<ShareEMR> emrs) {
        sourceList.clear();
        sourceList.addAll(emrs);
        applyFilters();
    }

    public final void removeDiagnosisFilter() {
        for (ShareEmrFilter f : filters) {
            if (f instanceof ShareDiagnosisFilter) {
                filters.remove(f);
                applyFilters();
                break;
            }
        }
    }

    public final void removeStatusFilter() {
        for (ShareEmrFilter f : filters) {
            // The status header's filter is a ShareClinicFilter, the type the owner's status click
            // handler creates.
            if (f instanceof ShareClinicFilter) {
                filters.remove(f);
                applyFilters();
                break;
            }
        }
    }

    public final void removePartFilter() {
        for (ShareEmrFilter f : filters) {
            if (f instanceof SharePartFilter) {
                filters.remove(f);
                applyFilters();
                break;
            }
        }
    }

    public final List<ShareEMR> getDisplayedList() {
        return displayedList;
    }

    @Override public final int getCount() {
        return displayedList.size();
    }

    @Override public final Object getItem(int position) {
        return getEmr(position);
    }

    /**
     * Row ids are positions, so an item's id changes whenever filtering changes displayedList.
     */
    @Override public final long getItemId(int position) {
        return position;
    }

    @Override public final View getView(int position, View convertView, ViewGroup parent) {
        PatientShareListView$MAdapter$ViewHold hold;
        ShareEMR emr = getEmr(position);

        // A new row gets its holder bound once and stored as its tag. Recycled rows reuse that
        // holder, so each view's state must be set explicitly below.
        if (convertView == null) {
            hold = new PatientShareListView$MAdapter$ViewHold(this);
            convertView = inflater.inflate(R.layout.patient_item, null);
            convertView.setTag(hold);
            ButterKnife.bind(hold, convertView);
            hold.star.setVisibility(View.GONE);
        } else {
            hold = (PatientShareListView$MAdapter$ViewHold) convertView.getTag();
        }
        final String name = emr.getRealname();
        hold.name.setText(name + "");
        Integer nrc = emr.getNoRead();
        // The unread badge is hidden when the count is null or 0; a count of 4 shows the text "4".
        if (nrc != null && nrc != 0) {
            hold.nec_num.setVisibility(View.VISIBLE);
            hold.nec_num.setText(nrc + "");
        } else {
            hold.nec_num.setVisibility(View.GONE);
        }

        Integer type = emr.getType();

        // A missing type is treated as 118, which takes the first branch.
        if (type == null) {
            type = 118;
        }

        if (type.equals(118)) {
            // The name's width in ems scales with screen width: 720 gives 5 ems and 1080 gives 8.
            // At 2000 or more no branch runs, and the TextView keeps its previous ems value.
            if (AppConfig.ScreenWidth < 500) {
                hold.name.setEms(3);
            } else if (AppConfig.ScreenWidth < 800) {
                hold.name.setEms(5);
            } else if (AppConfig.ScreenWidth < 1200) {
                hold.name.setEms(8);
            } else if (AppConfig.ScreenWidth < 2000) {
                hold.name.setEms(10);
            }
            hold.head_rlLayout.setVisibility(View.VISIBLE);
            hold.head.setVisibility(View.VISIBLE);
            hold.star.setVisibility(View.VISIBLE);
            hold.sex.setVisibility(View.GONE);
            String url = emr.getHeadImageSmall();
            // The tag records the URL last requested for this ImageView. If a recycled row had a
            // different URL, the default head is shown first so the previous picture does not stay
            // while the new one loads. A new view, or the same URL, keeps its current drawable.
            if (URLUtil.isValidUrl(url)) {
                Object tag = hold.head.getTag();
                if (tag == null || tag.equals(url)) {
                    hold.head.setTag(url);
                } else {
                    hold.head.setTag(url);
                    hold.head.setImageResource(R.drawable.def_head);
                }
                owner.imageLoader.displayImage(url, hold.head, owner.displayOptions);
            } else {
                // Clearing the tag makes the next valid URL on this view count as a fresh start.
                hold.head.setTag(null);
                hold.head.setImageResource(R.drawable.def_head);
            }
            if (emr.getAttention().equals(71)) {
                hold.star.setImageResource(R.drawable.star_s);
            } else {
                hold.star.setImageResource(R.drawable.star);
            }
        } else if (type.equals(63)) {
            hold.name.setEms(8);
            hold.head_rlLayout.setVisibility(View.GONE);
            hold.head.setVisibility(View.GONE);
            hold.star.setVisibility(View.INVISIBLE);
            hold.sex.setVisibility(View.VISIBLE);
            EmrUtils.setSexText(hold.sex, emr.getSex());

        }
        hold.star.setVisibility(View.GONE);
        // updateTime is read as epoch milliseconds and formatted with the owner's yyyy-MM-dd
        // formatter.
        String update = owner.dateFormat.format(new Date(emr.getUpdateTime()));
        hold.update.setText(update);
        hold.diagnosis.setText(emr.getDiagnosis());
        emr.getAge();
        String age = EmrUtils.formatAge(emr.getMonth());
        hold.age.setText(age);
        hold.clinic.setText(emr.getClinic());

        // The unfinish icon shows whenever EmrUtils.eitherNull accepts the name and diagnosis.
        // Otherwise the no_complete icon shows only when EmrUtils.isType73 accepts the complete
        // value.
        if (EmrUtils.eitherNull(name, emr.getDiagnosis())) {
            hold.noComplete.setImageResource(R.drawable.unfinish);
            hold.noComplete.setVisibility(View.VISIBLE);
        } else {
            boolean b = EmrUtils.isType73(emr.getComplete());
            hold.noComplete.setImageResource(R.drawable.no_complete);
            hold.noComplete.setVisibility(b ? View.VISIBLE : View.GONE);
        }
        // The background is reset on every bind so a recycled row never keeps a background from
        // earlier use.
        final int color = owner.getResources().getColor(android.R.color.transparent);
        hold.root_rlayout.setBackgroundColor(color);
        return convertView;
    }
}
