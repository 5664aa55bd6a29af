/*
 * Lists the doctor's records so one can be chosen and returned to the caller. onCreate binds the
 * views, injects the EmrRepository, sets up the toolbar and asks the repository to refresh
 * records, passing results to EmrQueryCallback. Each filter button either clears its filter or
 * opens a grid of choices. The filter being picked is held in emrFilter. MAdapter keeps the full
 * record list and the filtered shown list in step.
 */
package com.daldanor.orthdoctor.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.EMRAction;
import com.daldanor.orthdoctor.bean.greendao.Clinc;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.ui.customview.ListViewPopupWindow;
import com.daldanor.orthdoctor.util.AgeGroupFilter;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.ClinicFilter;
import com.daldanor.orthdoctor.util.DiagnosisFilter;
import com.daldanor.orthdoctor.util.EmrFilter;
import com.daldanor.orthdoctor.util.EmrFilterOptions;
import com.daldanor.orthdoctor.util.EmrUtils;
import com.daldanor.orthdoctor.util.PartFilter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Picks one of the doctor's records, with the patient list's four filters; answers RESULT_OK with
 * the record's "emrId".
 */
public class SelectPatientActivity extends BaseActivity {
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.patient_list) ListView emrListView;
    @Inject EmrRepository patientInteractor;

    final Activity context = this;
    String tag = SelectPatientActivity.class.getSimpleName();
    /**
     * Null until records arrive. shown() and the filter-clearing path check for null before using
     * it.
     */
    MAdapter emrAdapter;
    /**
     * Replaced on each filter press that opens a grid; a chosen value is written into its filter
     * through update.
     */
    PickedFilter emrFilter;
    ListViewPopupWindow filterPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_patient);
        ButterKnife.bind(this);
        // Injection runs after binding and before patientInteractor is used below; the field is
        // null until this call.
        AppUtils.injectObject(this, this, new InteractorModule());
        toolbar.setTitle(R.string.select_patient_title);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new PatientBackClickListener(this));
        // As the patient list loads them: from the server when a fetch is due, else from info.db.
        patientInteractor.refreshEmrs(false, EMRAction.GENERAL, new EmrQueryCallback(this));
    }

    @OnItemClick(R.id.patient_list)
    public void onPatientClicked(int position) {
        // position indexes the filtered list, so the returned id belongs to the record shown in
        // that row, not the record at that index in the full list.
        setResult(RESULT_OK, new Intent().putExtra("emrId", emrAdapter.getItem(position).getId()));
        finish();
    }

    @OnClick(R.id.filter_age)
    public void onFilterAgeClicked(TextView view) {
        // Age groups come from a fixed list shown in three columns. Diagnosis and part choices are
        // built from the records currently shown, in two columns.
        onFilterClicked(view, R.string.filter_age, new AgeGroupFilter(), 3, EmrFilterOptions.ageGroups);
    }

    @OnClick(R.id.filter_diag)
    public void onFilterDiagClicked(TextView view) {
        onFilterClicked(view, R.string.filter_diag, new DiagnosisFilter(), 2, EmrFilterOptions.getDiagnoses(shown()));
    }

    @OnClick(R.id.filter_part)
    public void onFilterPartClicked(TextView view) {
        onFilterClicked(view, R.string.filter_part, new PartFilter(), 2, EmrFilterOptions.getParts(shown()));
    }

    @OnClick(R.id.filter_status)
    public void onFilterStatusClicked(TextView view) {
        // The clinic filter offers the names of EmrFilterOptions.clinics, in their stored order.
        List<String> clinicNames = new ArrayList<String>();
        for (Clinc clinic : EmrFilterOptions.clinics) {
            clinicNames.add(clinic.getName());
        }
        onFilterClicked(view, R.string.filter_status, new ClinicFilter(), 2, clinicNames);
    }

    private List<EMR> shown() {
        // Before any records arrive, the diagnosis and part choices are built from an empty list.
        return emrAdapter != null ? emrAdapter.shown : new ArrayList<EMR>();
    }

    /** A red (set) filter is cleared; otherwise its choices open in a grid under the button. */
    private void onFilterClicked(TextView view, int label, EmrFilter filter, int columns, List<String> options) {
        // Removal is by class, so the fresh filter instance made for this press only serves as the
        // key. For example, pressing a red diagnosis button removes whatever DiagnosisFilter the
        // adapter holds.
        if (view.getCurrentTextColor() == Color.RED) {
            view.setTextColor(getResources().getColor(R.color.def_text_color));
            view.setText(label);
            if (emrAdapter != null) emrAdapter.removeFilter(filter.getClass());
        } else {
            // The grid is set up only once the button has been laid out, since its position
            // depends on the button. The new filter waits in emrFilter for the choice.
            emrFilter = new PickedFilter(filter);
            view.setBackgroundResource(R.color.item_clicked_bg);
            ArrayAdapter<String> choices = new ArrayAdapter<String>(this, R.layout.simple_popupwindow_item, R.id.text1, options);
            AppUtils.runWhenLaidOut(view, new GridDropdownCallback(this, columns, options, choices, view));
        }
    }

    /** The filter being picked; the grid's choice sets its value. */
    static final class PickedFilter {
        final EmrFilter filter;

        PickedFilter(EmrFilter filter) {
            this.filter = filter;
        }

        void update(String value) {
            filter.setValue(value);
        }
    }

    /** The records, in patient_item rows; a shown record matches every filter set, one per kind. */
    final class MAdapter extends BaseAdapter {
        private final List<EMR> all = new ArrayList<EMR>();
        final List<EMR> shown = new ArrayList<EMR>();
        /**
         * Keyed by filter class, so setting a second filter of the same kind replaces the first.
         * LinkedHashMap keeps the order in which the kinds were first set.
         */
        private final Map<Class<?>, EmrFilter> filters = new LinkedHashMap<Class<?>, EmrFilter>();

        MAdapter(List<EMR> emrs) {
            setData(emrs);
        }

        void setData(List<EMR> emrs) {
            // The records are copied, so later changes to the caller's list reach the adapter only
            // through another setData call.
            all.clear();
            all.addAll(emrs);
            refilter();
        }

        void applyFilter(PickedFilter picked) {
            filters.put(picked.filter.getClass(), picked.filter);
            refilter();
        }

        void removeFilter(Class<?> type) {
            filters.remove(type);
            refilter();
        }

        private void refilter() {
            shown.clear();
            for (EMR emr : all) {
                boolean matches = true;
                // Every set filter is evaluated even after one fails. With no filters, matches
                // stays true and every record is shown. With age and clinic both set, a record
                // that passes age but fails clinic is hidden.
                for (EmrFilter filter : filters.values()) matches &= filter.matches(emr);
                if (matches) shown.add(emr);
            }
            // Called after every change to the records or filters, so the list view redraws from
            // shown.
            notifyDataSetChanged();
        }

        @Override public int getCount() {
            return shown.size();
        }

        @Override public EMR getItem(int position) {
            return shown.get(position);
        }

        @Override public long getItemId(int position) {
            // Ids are row positions, so a record's id changes whenever filtering moves it.
            return position;
        }

        @Override public View getView(int position, View row, ViewGroup parent) {
            if (row == null) {
                row = getLayoutInflater().inflate(R.layout.patient_item, parent, false);
                // The star is hidden only when a row is inflated. Recycled rows keep it hidden
                // because nothing here shows it again.
                row.findViewById(R.id.star).setVisibility(View.GONE);
            }
            EMR emr = getItem(position);
            ((TextView) row.findViewById(R.id.patient_nickname)).setText(emr.getRealname());
            EmrUtils.setSexText((TextView) row.findViewById(R.id.patient_sex), emr.getSex());
            ((TextView) row.findViewById(R.id.patient_diagnosis)).setText(emr.getDiagnosis());
            ((TextView) row.findViewById(R.id.patient_age)).setText(EmrUtils.formatAge(emr.getMonth()));
            ((TextView) row.findViewById(R.id.clinic)).setText(emr.getClinic());
            return row;
        }
    }
}
