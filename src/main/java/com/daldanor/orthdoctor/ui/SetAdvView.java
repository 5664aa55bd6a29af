/*
 * Lets the user pick specialties from a grid filled from the local skill table and edit an
 * interest text, then on the complete-menu event stores changed values as temporary preferences
 * and navigates back. onFinishInflate must run first: it binds the views, registers on the event
 * bus, reads the starting selection and interest from the current screen's bundle, and builds the
 * adapter. Grid clicks toggle entries in selectedAdvs, and onEvent compares that list and the text
 * with the starting values before saving. Detaching unregisters from the bus and hides the
 * keyboard.
 */
package com.daldanor.orthdoctor.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.google.gson.Gson;
import com.daldanor.orthdoctor.AdvScreen;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.greendao.Adv;
import com.daldanor.orthdoctor.bean.resourcedao.ResourceDaoMaster;
import com.daldanor.orthdoctor.bean.resourcedao.Skill;
import com.daldanor.orthdoctor.bean.resourcedao.SkillDao;
import com.daldanor.orthdoctor.holder.IndexHolder;
import com.daldanor.orthdoctor.util.Preferences;

import de.greenrobot.event.EventBus;

import flow.Flow;
import flow.path.Path;

import java.util.ArrayList;
import java.util.List;

public class SetAdvView extends LinearLayout {

    @Bind(R.id.advs)
    GridView advs;
    @Bind(R.id.interest)
    EditText interest;
    private Context context;
    private SkillDao skillDao;
    /**
     * Current selection, seeded with a copy of the bundle's list; contains and remove go through
     * Adv's equals, so toggling only works as far as that equality matches items from the grid.
     */
    List<Adv> selectedAdvs = new ArrayList<Adv>();
    /**
     * Selection passed in through the screen bundle; never null once onFinishInflate has run, and
     * only compared, never changed.
     */
    private List<Adv> originalAdvs;
    private String savedInterest;
    private AdvItemAdapter advAdapter;
    public SetAdvView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @OnItemClick(R.id.advs)
    public void onAdvsClicked(int position){
        Adv adv = advAdapter.getItem(position);
        // A second tap on the same cell removes it again; notifyDataSetChanged then asks the grid
        // to redraw from the adapter.
        if(selectedAdvs.contains(adv)){
            selectedAdvs.remove(adv);
        } else{
            selectedAdvs.add(adv);
        }
        advAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the register call in onFinishInflate, so the bus stops delivering IndexHolder
        // events to a view that is no longer attached.
        EventBus.getDefault().unregister(this);
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(interest.getWindowToken(), 0);
    }

    /**
     * Only the complete-menu index is handled; any other index falls through the switch with no
     * effect. An empty selection shows a dialog and keeps the user on this screen without saving
     * or going back.
     */
    public void onEvent(IndexHolder holder){
        switch (holder.index){
            case R.id.complete_menu:
                if(selectedAdvs.size() == 0){
                    new AlertDialog.Builder(context).setTitle("请至少选择一项专长").setPositiveButton("好", new AdvDialogClickListener(this)).show();
                }else {
                    // List.equals is order-sensitive: starting from [A, B], tapping A twice gives
                    // [B] then [B, A], which counts as changed and is saved even though the same
                    // items are chosen.
                    if(!originalAdvs.equals(selectedAdvs)){
                        Gson gson = new Gson();
                        String SelectedAdv = gson.toJson(selectedAdvs);
                        Preferences.putTmpPreference(context, Preferences.advs, SelectedAdv);
                    }
                    String text = interest.getText().toString();
                    if(!savedInterest.equals(text)){
                        if(TextUtils.isEmpty(text)){
                            // A cleared field is stored as the literal text "null" rather than as
                            // an empty string.
                            Preferences.putTmpPreference(context, Preferences.interest, "null");
                        }else {
                            Preferences.putTmpPreference(context, Preferences.interest, text);
                        }
                    }
                    // Reached only after both saves, so the previous screen is shown once the
                    // preferences are written.
                    Flow.get(this).goBack();
                }
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);

        EventBus.getDefault().register(this);

        AdvScreen advScreen = (AdvScreen) Path.get(context);
        Bundle infoFromBundle = advScreen.getBundle();
        // A missing key defaults to "", so the equals check in onEvent never runs on null.
        savedInterest = infoFromBundle.getString("interest","");
        interest.setText(savedInterest);
        originalAdvs = (List<Adv>) infoFromBundle.getSerializable("advs");
        if (originalAdvs == null) {
            originalAdvs = new ArrayList<Adv>();
        }
        // Copies the originals instead of sharing the list, so toggles leave originalAdvs intact
        // for the change check.
        selectedAdvs.addAll(originalAdvs);

        // Opens resource.db on each inflate and reads every skill ordered by id; each becomes an
        // Adv with the same id and name, and that list is the grid's data.
        ResourceDaoMaster.DevOpenHelper helper = new ResourceDaoMaster.DevOpenHelper(context, "resource.db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        ResourceDaoMaster daoMaster = new ResourceDaoMaster(db);
        skillDao = daoMaster.newSession().getSkillDao();
        List<Skill> skillList = skillDao.queryBuilder().orderAsc(SkillDao.Properties.Id).list();
        List<Adv> infos = new ArrayList<Adv>();
        for(Skill skill : skillList){
            Adv advInfo = new Adv();
            advInfo.setAdvId(skill.getId());
            advInfo.setAdvName(skill.getName());
            infos.add(advInfo);
        }
        advAdapter = new AdvItemAdapter(this,context, infos);
        advs.setAdapter(advAdapter);
    }


}
