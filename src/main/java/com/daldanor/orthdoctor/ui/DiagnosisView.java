/*
 * Lets the user pick diagnoses on one ListView at two levels: a list of categories, then the
 * diagnoses under a chosen category, switching adapters in place. Whether selectedCategory is null
 * marks which level is showing, and clicks, back presses and the complete-menu event each branch
 * on it. Diagnoses are toggled in selectedDiags and, on back, folded into their category's content
 * and contentIds as comma-joined text. On completion the choices are joined into name and id
 * strings, may be saved as JSON in preferences, and are passed to the presenter's updateDiagnosis.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnItemClick;

import com.google.gson.Gson;
import com.daldanor.orthdoctor.Paths;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.event.MenuClickEvent;
import com.daldanor.orthdoctor.pathview.HandlesBack;
import com.daldanor.orthdoctor.presenter.DiagnosisPresenter;
import com.daldanor.orthdoctor.presenter.model.DiagnosisModule;
import com.daldanor.orthdoctor.util.DBHelper;
import com.daldanor.orthdoctor.util.MLog;
import com.daldanor.orthdoctor.util.PreferenceUtils;
import com.daldanor.orthdoctor.util.Utils;
import com.daldanor.orthdoctor.view.IActivity;
import com.daldanor.orthdoctor.view.IDiagnosisView;

import de.greenrobot.event.EventBus;

import flow.Flow;
import flow.path.Path;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DiagnosisView extends LinearLayout implements HandlesBack, IDiagnosisView {

    private static final String TAG = "DiagnosisView";
    private Context mContext;

    @InjectView(R.id.diagnosis_list)
    ListView          diagnosisListView;
    /**
     * Null while the category level shows, and set to the tapped category while its diagnoses
     * show.
     */
    DBHelper.Diag     selectedCategory = null;
    @Inject
    DiagnosisPresenter presenter;

    /**
     * Diagnoses toggled in the currently open category; cleared each time back returns to the
     * categories.
     */
    private ArrayList<DBHelper.Diag> selectedDiags;
    /**
     * Diagnoses handed in through the path bundle; they are only compared against in checkDiags.
     */
    private ArrayList<DBHelper.Diag> patientDiags;

    private List<DBHelper.Diag> allDiagCategory;
    private MCategoryAdapter categoryAdapter;

    private IActivity activity;

    public DiagnosisView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // The progress and message methods forward to this object, so the service looked up by
        // this name must be an IActivity.
        activity = (IActivity) mContext.getSystemService("getActivity");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binds diagnosisListView and its item-click handler, so it has to run before setAdapter
        // at the end of this method.
        ButterKnife.inject(this);
        Utils.plus(mContext, this, new DiagnosisModule(this));
        // Undone in onDetachedFromWindow, so menu events stop reaching a detached view.
        EventBus.getDefault().register(this);
        presenter.loadData(mContext);

        // Assumes the current path is a DiagnosisList; its bundle may carry the patient's existing
        // diagnoses under "diags".
        Paths.DiagnosisList pathDiagnosisList = (Paths.DiagnosisList) Path.get(mContext);
        Bundle bundle = pathDiagnosisList.getBundle();
        if (bundle.containsKey("diags")) {
            patientDiags = (ArrayList<DBHelper.Diag>)bundle.getSerializable("diags");
        }

        // A missing key leaves patientDiags null, so it falls back to an empty list for the later
        // equals check.
        if (patientDiags == null) {
            patientDiags = new ArrayList<DBHelper.Diag>();
        }

        selectedDiags = new ArrayList<DBHelper.Diag>();

        allDiagCategory = DBHelper.getDiagCategory();
        // The adapter is kept in a field so that back and completion can return to it and read the
        // same category objects.
        categoryAdapter = new MCategoryAdapter(mContext, allDiagCategory);
        diagnosisListView.setAdapter(categoryAdapter);
    }

    @OnItemClick(R.id.diagnosis_list)
    public void onDiagCategoryClicked(int position) {


        // At category level a tap opens that category: its child diagnoses are loaded by its
        // diagid, and each child is tagged with the category's name and id.
        if (selectedCategory == null) {
            selectedCategory = (DBHelper.Diag) diagnosisListView.getAdapter().getItem(position);
            List<DBHelper.Diag> diagBySuperId = DBHelper.getDiagBySuperId(selectedCategory.diagid);

            for (DBHelper.Diag diag : diagBySuperId) {
                diag.content = selectedCategory.name;
                diag.superId = selectedCategory.diagid;
            }
            // Swapping in MAdapter is what moves the list to the diagnosis level.
            diagnosisListView.setAdapter(new MAdapter(mContext, diagBySuperId));
        } else {
            // At diagnosis level the adapter is an MAdapter, so the cast holds; a tap toggles the
            // item in selectedDiags and the redraw updates its marker.
            MAdapter adapter = ((MAdapter) diagnosisListView.getAdapter());

            DBHelper.Diag checkedDiag = adapter.getItem(position);
            if (selectedDiags.contains(checkedDiag)) {
                selectedDiags.remove(checkedDiag);
            } else {
                selectedDiags.add(checkedDiag);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles only the complete menu; other menu ids match no case and do nothing.
     */
    public void onEvent(MenuClickEvent event) {
        switch (event.id) {
            case R.id.complete_menu://完成
                // Diagnosis level: with nothing selected, or the same list as patientDiags, the
                // view leaves without calling the presenter.
                if (selectedCategory != null) {

                    if (!checkDiags()) {
                        goBack();
                        break;
                    }

                    String superName = selectedCategory.name;
                    String superId = selectedCategory.diagid + "";

                    String childName = "";
                    String childrenId = "";
                    StringBuilder sbChildNames = new StringBuilder();
                    StringBuilder sbChildrenIds = new StringBuilder();
                    for (DBHelper.Diag diag:selectedDiags) {
                        sbChildNames.append(diag.name).append(",");
                        sbChildrenIds.append(diag.diagid).append(",");
                    }

                    // Drops the trailing comma, e.g. names A and B with ids 3 and 7 give "A,B" and
                    // "3,7".
                    if (sbChildNames.length() > 0) {
                        childName = sbChildNames.substring(0, sbChildNames.length() - 1);
                        childrenId = sbChildrenIds.substring(0, sbChildrenIds.length() - 1);
                    }
                    presenter.updateDiagnosis(superName, superId, childName, childrenId);
                    selectedCategory = null;
                } else {

                    if (categoryAdapter == null) {
                        goBack();
                        break;
                    }
                    // Category level: only categories whose content was filled by an earlier back
                    // press count as selected; if there are none, the view leaves without
                    // updating.
                    List<DBHelper.Diag> selectedCategor = categoryAdapter.getSelectedCategory();
                    if (selectedCategor == null || selectedCategor.size() == 0) {
                        goBack();
                        break;
                    }
                    /********************多部位选择实现******************************/
                    StringBuilder sbSupName = new StringBuilder();
                    StringBuilder sbSupId = new StringBuilder();
                    StringBuilder sbChiName = new StringBuilder();
                    StringBuilder sbChiId = new StringBuilder();
                    String SupName = "";
                    String SupId = "";
                    String ChiName = "";
                    String ChiId = "";
                    // Each category adds its name and id to the parent strings and its whole
                    // comma-joined content and contentIds to the child strings, so the child
                    // strings become flat lists across all chosen categories.
                    for (DBHelper.Diag diag:selectedCategor) {
                        sbSupName.append(diag.name).append(",");
                        sbSupId.append(diag.diagid).append(",");
                        sbChiName.append(diag.content).append(",");
                        sbChiId.append(diag.contentIds).append(",");
                    }

                    if (sbSupName.length() > 0) {
                        SupName = sbSupName.substring(0, sbSupName.length() - 1);
                        SupId = sbSupId.substring(0, sbSupId.length() - 1);
                    }

                    if (sbChiName.length() > 0) {
                        ChiName = sbChiName.substring(0, sbChiName.length() - 1);
                        ChiId = sbChiId.substring(0, sbChiId.length() - 1);
                    }
                    List<DBHelper.Diag> MulSelectedCategory = new ArrayList<DBHelper.Diag>();
                    MLog.i("DiagnosisView", "部位个数：" + selectedCategor.size());
                    // Expands each category back into one Diag per child, pairing the i-th name
                    // with the i-th id, so content and contentIds must split into the same number
                    // of parts and every id must parse as an int.
                    for (DBHelper.Diag category:selectedCategor) {
                        String[] childCategory = category.content.split(",");
                        String[] childItemId = category.contentIds.split(",");
                        int len = childCategory.length;
                        MLog.i("DiagnosisView", "部位：" + category.name +
                            " 部位中诊断个数：" + childCategory.length);
                        for (int i=0;i<len;i++) {
                            DBHelper.Diag mulCategoryItem = new DBHelper.Diag();
                            mulCategoryItem.name = childCategory[i];
                            mulCategoryItem.diagid = Integer.parseInt(childItemId[i]);
                            mulCategoryItem.content = category.name;
                            mulCategoryItem.superId = category.diagid;
                            MulSelectedCategory.add(mulCategoryItem);
                        }
                    }
                    // The flat child list is saved as JSON under PreferenceUtils.Diags before the
                    // presenter is called.
                    Gson gson = new Gson();
                    String strCategory = gson.toJson(MulSelectedCategory);
                    PreferenceUtils.saveParams(mContext,PreferenceUtils.Diags, strCategory);
                    MLog.i("DiagnosisView", "多部位诊断集合：" + strCategory);
                    presenter.updateDiagnosis(SupName, SupId, ChiName, ChiId);
                }
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back at diagnosis level is handled here: the selections are written into the category as
        // comma-joined names and ids, which MCategoryAdapter then shows and getSelectedCategory
        // later picks up.
        if (selectedCategory != null) {
            // With nothing selected, the category keeps whatever content and contentIds it already
            // had.
            if (selectedDiags != null && selectedDiags.size() > 0) {
                StringBuilder names = new StringBuilder();
                StringBuilder  ids  = new StringBuilder();
                for (DBHelper.Diag diag : selectedDiags) {
                    names.append(diag.name).append(",");
                    ids.append(diag.diagid).append(",");
                }
                String namesStr = names.substring(0, names.length() - 1);
                String idsStr   =  ids .substring(0,  ids .length() - 1);

                selectedCategory.content    = namesStr;
                selectedCategory.contentIds = idsStr;
            }

            // Restores the category adapter and clears the selection so the next category starts
            // empty; returning false at category level leaves the back press to the caller.
            diagnosisListView.setAdapter(categoryAdapter);
            selectedCategory = null;
            selectedDiags.clear();
            return true;
        }
        return false;
    }

    /**
     * 检查是否需要更新患者诊断列表
     * @return true 如果有更新，否则false
     */
    private boolean checkDiags() {
        boolean hasAddDiags = false;

        Gson gson = null;
        // True only when something is selected and the list differs from patientDiags by
        // List.equals, which compares elements in order; only then is the selection saved as JSON
        // under PreferenceUtils.Diags.
        if (selectedDiags.size() > 0 && !selectedDiags.equals(patientDiags)) {
            gson = new Gson();
            String strDiagList = gson.toJson(selectedDiags);
            MLog.i("zzd", "诊断：" + strDiagList);
            PreferenceUtils.saveParams(mContext, PreferenceUtils.Diags, strDiagList);
            hasAddDiags = true;
        }
        return hasAddDiags;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Diagnosis-level adapter; ArrayAdapter writes each item's toString into R.id.text of
     * diagnosis_item.
     */
    class MAdapter extends ArrayAdapter<DBHelper.Diag> {

        public MAdapter(Context context, @SuppressWarnings("rawtypes") List objects) {
            super(context, R.layout.diagnosis_item, R.id.text, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View itemView = super.getView(position, convertView, parent);
            View selectView = itemView.findViewById(R.id.select);

            DBHelper.Diag diag = getItem(position);

            // The select marker follows membership in selectedDiags, so notifyDataSetChanged after
            // a toggle is enough to refresh it; INVISIBLE keeps the marker's space in the row.
            selectView.setVisibility(selectedDiags.contains(diag) ? View.VISIBLE : View.INVISIBLE);

            return itemView;
        }
    }


    @Override
    public void showProgress() {
        activity.showProgress();
    }

    @Override
    public void showProgress(String msg) {
        activity.showProgress(msg);
    }

    @Override
    public void hideProgress() {
        activity.hideProgress();
    }

    @Override
    public void showMessage(String msg) {
        activity.showMessage(msg);
    }

    @Override
    public void goBack() {
        // Pops the current screen off the Flow back stack.
        Flow.get(mContext).goBack();
    }

    /**
     * Category-level adapter over the category list, treating a null list as empty.
     */
    class MCategoryAdapter extends BaseAdapter {
        private Context context;
        private List<DBHelper.Diag> list;
        private LayoutInflater inflater;

        public MCategoryAdapter(Context context, List<DBHelper.Diag> list) {
            this.context = context;
            inflater = LayoutInflater.from(mContext);
            this.list = list;
        }

        @Override
        public int getCount() {
            return (list == null) ? 0 : list.size();
        }

        @Override
        public DBHelper.Diag getItem(int position) {
            return (list == null) ? null : list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DBHelper.Diag diag = getItem(position);
            ViewHold holder = null;
            // Recycled rows reuse their ViewHold from the view tag, while new rows inflate
            // diagnosis_category_item and bind the holder's two TextViews.
            if(convertView == null){
                holder = new ViewHold();
                convertView = inflater.inflate(R.layout.diagnosis_category_item, null);
                convertView.setTag(holder);
                ButterKnife.inject(holder, convertView);
            }else {
                holder = (ViewHold) convertView.getTag();
            }
            // 显示第一等级item数据
            holder.tv_category.setText(diag.name + "");
            // The second line shows the diagnoses chosen for this category and is GONE when
            // content is null or empty.
            if (diag.content != null && !diag.content.equals("")) {
                holder.tv_diagList.setText(diag.content + "");
                holder.tv_diagList.setVisibility(View.VISIBLE);
            } else {
                holder.tv_diagList.setVisibility(View.GONE);
            }
            return convertView;
        }

        class ViewHold {
            @InjectView(R.id.text)TextView tv_category;
            @InjectView(R.id.text_second_item)TextView tv_diagList;
        }

        /**
         * 获取选中的部位（多部位选择）
         */
        public List<DBHelper.Diag> getSelectedCategory() {
            // Returns null for a null list, and otherwise the categories with non-empty content,
            // in list order.
            List<DBHelper.Diag> selectedCaegory = null;
            if (list == null) {
                selectedCaegory = null;
            } else {
                selectedCaegory = new ArrayList<DBHelper.Diag>();
                for (DBHelper.Diag list_item:list) {
                    if (list_item.content != null && !list_item.content.equals("")) {
                        selectedCaegory.add(list_item);
                    }
                }
            }

            return selectedCaegory;
        }
    }
}
