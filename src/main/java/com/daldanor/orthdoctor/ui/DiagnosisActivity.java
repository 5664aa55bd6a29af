/*
 * Lets the user pick diagnoses per body-position category for a record identified by emrId, using
 * one ListView that switches between two modes. While currentCategory is null the list shows
 * categories through the position adapter. Clicking a category copies its stored diagnoses into
 * selectedDiags and swaps in a DiagnosisAdapter for that category; further clicks toggle
 * diagnoses, and back copies the selection into the category and restores the category list. The
 * complete menu item turns the chosen categories into JSON, stores it as a temporary preference
 * and passes it with emrId to the presenter; when nothing is selected it just finishes.
 */
package com.daldanor.orthdoctor.ui;

import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.daldanor.orthdoctor.App;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.resourcedao.PositionDao;
import com.daldanor.orthdoctor.bean.resourcedao.ResourceDaoMaster;
import com.daldanor.orthdoctor.bean.resourcedao.ResourceDaoMaster.DevOpenHelper;
import com.daldanor.orthdoctor.presenter.UpdatePresenter;
import com.daldanor.orthdoctor.presenter.model.DiagnosisModule;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.DBHelper;
import com.daldanor.orthdoctor.util.DBHelper.Diag;
import com.daldanor.orthdoctor.util.DBHelper.Pos;
import com.daldanor.orthdoctor.util.Preferences;
import com.daldanor.orthdoctor.view.RefreshView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DiagnosisActivity extends BaseActivity<UpdatePresenter> implements RefreshView {
    @Bind(R.id.diagnosis_list)
    ListView diagnosisListView;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    ActionBar actionBar;
    @Inject
    UpdatePresenter presenter;
    @Bind(R.id.action_bar_title)
    TextView tv_title;

    private DiagnosisActivity$MPosAdapter adapter;
    private String fromSource;   //标识从哪里跳转到该界面哪里来的
    /**
     * Stays 0 when the intent carries no "emrId" extra, and is sent as-is to updateRecord.
     */
    private long emrId = 0;

    /**
     * Working selection for the category that is open; onCreate creates it, and back clears it.
     */
    ArrayList<DBHelper.Diag> selectedDiags;
    /**
     * Serves as the mode flag: null means the category list is showing, non-null means that
     * category's diagnoses are showing.
     */
    DBHelper.Pos currentCategory = null;
    private PositionDao positionDao;
    private List<DBHelper.Pos> positions;
    private ProgressDialog progressDialog;

    @Override
    public final void showToast(String message) {
        // Shows the progress dialog rather than a toast, so it only works after onCreate has
        // created progressDialog; appending "" turns a null message into the text "null".
        progressDialog.setMessage(message + "");
        progressDialog.show();
    }

    @Override
    public final void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showLoading() {
        showToast(getString(R.string.loading));
    }

    @Override
    public final void hideLoading() {
        if (!isFinishing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Serializes the categories, including each one's pos diagnoses, with the app's Gson and
     * stores the JSON under Preferences.posListJsonStr; the same string is returned for the
     * presenter call.
     */
    private String save(List<DBHelper.Pos> res) {
        String json = App.instance.getGson().toJson(res);
        Preferences.putTmpPreference(this, Preferences.posListJsonStr, json);
        return json;
    }

    @Override
    public final void onRefresh() {
        // A refresh of this view means leaving the screen.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // An enter animation of 0 leaves the screen underneath still while this one slides out to
        // the right.
        this.overridePendingTransition(0, R.anim.slide_out_to_right);
    }

    @Override
    public void onBackPressed() {
        // While a category's diagnoses are shown, go back to the category list and keep the selection
        if(currentCategory != null) {
            String info = "selectedDiags:" + selectedDiags.size();
            if(selectedDiags != null && !selectedDiags.isEmpty()) {
                // A new list is made so that the clear of selectedDiags below does not also empty
                // the category's diagnoses. When the selection is empty, the category keeps its
                // earlier list.
                currentCategory.pos = new ArrayList<>();
                currentCategory.pos.addAll(selectedDiags);


            }
            // Putting the category adapter back redraws the rows, so the category's row now shows
            // its updated diagnosis text.
            diagnosisListView.setAdapter(adapter);
            currentCategory = null;
            selectedDiags.clear();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnosis);
        ButterKnife.bind(this);
        AppUtils.injectObject(this, this, new DiagnosisModule(this));
        try {
            // If opening resource.db fails, the error is only printed and positionDao stays null;
            // in that case onCreate sets no adapter and the list stays empty.
            ResourceDaoMaster.DevOpenHelper helper = new ResourceDaoMaster.DevOpenHelper(this,
                    "resource.db", null);
            SQLiteDatabase db = helper.getReadableDatabase();
            ResourceDaoMaster daoMaster = new ResourceDaoMaster(db);
            positionDao = daoMaster.newSession().getPositionDao();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Bundle bundle = getIntent().getExtras();
        // The "from" extra becomes the action bar title.
        fromSource = bundle.getString("from");                  //title
        if(bundle.containsKey("emrId")) {
            emrId = bundle.getLong("emrId");
        }

        ButterKnife.bind(this);
        AppUtils.injectObject(this, this, new DiagnosisModule(this));

        //标题栏
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new DiagnosisBackClickListener(this));
        toolbar.setTitleTextColor(Color.WHITE);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(fromSource);
        actionBar.setHomeAsUpIndicator(R.drawable.back);

        tv_title.setText("部位与诊断");

        // The presenter field is set only by the injection above, so this call depends on
        // injectObject having run first.
        presenter.attachContext(this);
        progressDialog = new ProgressDialog(this);

        // Must exist before any item click or back press, since both read it.
        selectedDiags = new ArrayList<>();

        if(positionDao != null) {
            positions = DBHelper.getPositions(positionDao);
            adapter = new DiagnosisActivity$MPosAdapter(this, this, positions);
            diagnosisListView.setAdapter(adapter);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_complete, menu);
        return true;
    }

    @OnItemClick(R.id.diagnosis_list)
    public void onDiagCategoryClicked(int position) {
        // First click opens the category's diagnoses; further clicks toggle a diagnosis
        if(currentCategory == null) {
            // For example, a click on row 2 in category mode makes positions.get(2) the current
            // category and preloads its stored diagnoses, so toggling starts from the earlier
            // choice.
            DBHelper.Pos category = adapter.getPos(position);
            currentCategory = category;
            if(category.pos != null) {
                selectedDiags.addAll(category.pos);
            }

            // The same ListView and click handler stay in place with a new adapter, so the next
            // click reaches the else branch and toggles a diagnosis.
            List<DBHelper.Diag> diagnosis = DBHelper.getDiags(positionDao, category.subId);
            diagnosisListView.setAdapter(new DiagnosisAdapter(this, this, diagnosis));
        } else {
            DiagnosisAdapter diagAdapter = (DiagnosisAdapter)diagnosisListView.getAdapter();
            DBHelper.Diag diag = diagAdapter.getItem(position);
            // contains and remove match by DBHelper.Diag equality: one click on a selected
            // diagnosis removes it, and a second click adds it back.
            if(selectedDiags.contains(diag)) {
                selectedDiags.remove(diag);
            } else {
                selectedDiags.add(diag);
            }
            diagAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.complete_menu:
                // In diagnosis mode only the current category is saved, with selectedDiags as its
                // list; if nothing is chosen, the screen closes without an update.
                if(currentCategory != null) {
                    if(selectedDiags != null && !selectedDiags.isEmpty()) {
                        currentCategory.pos = selectedDiags;
                        List<DBHelper.Pos> tmp = new ArrayList<>();
                        tmp.add(currentCategory);
                        String json = save(tmp);
                        presenter.updateRecord(emrId , json);
                        currentCategory = null;
                        // The screen is not finished here; it stays open after the update request
                        // is made.
                        return super.onOptionsItemSelected(item);
                    } else {
                        finish();
                    }
                } else {
                    if(adapter == null) {
                        finish();
                    } else {
                        // In category mode every category with a non-empty pos list is saved
                        // together. For example, with three categories of which only one has two
                        // diagnoses, a list of one category is serialized.
                        List<DBHelper.Pos> res = adapter.getSelectedPositions();
                        if(res == null || res.isEmpty()) {
                            finish();
                        } else {
                            String json = save(res);
                            presenter.updateRecord(emrId , json);
                            return super.onOptionsItemSelected(item);
                        }
                    }

                }
                // Reports the menu event as handled on the paths that finished the screen.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

}
