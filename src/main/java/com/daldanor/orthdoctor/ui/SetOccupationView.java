/*
 * Builds a radio list of occupations from the local resource database, preselecting the one whose
 * name matches the occupation string in the current screen's bundle. One button is inflated per
 * row, given the row's id as its view id and the single click listener made in the constructor;
 * 1-pixel divider views go between buttons. Everything is built once, in onFinishInflate.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daldanor.orthdoctor.OccupationScreen;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.resourcedao.Occupation;
import com.daldanor.orthdoctor.bean.resourcedao.OccupationDao;
import com.daldanor.orthdoctor.bean.resourcedao.ResourceDaoMaster;

import flow.path.Path;

import java.util.List;

public class SetOccupationView extends LinearLayout  {
    Context context;
    private LayoutInflater inflater;
    private OccupationClickListener clickListener;
    private OccupationDao occupationDao;
    String savedOccupation;
    @Bind(R.id.rg)
    RadioGroup radioGroup;

    public SetOccupationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        // One listener shared by every button; made in the constructor so it exists before
        // onFinishInflate attaches it.
        clickListener = new OccupationClickListener( this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //开始注入
        ButterKnife.bind(this);

        ResourceDaoMaster.DevOpenHelper helper = new ResourceDaoMaster.DevOpenHelper(context, "resource.db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        ResourceDaoMaster daoMaster = new ResourceDaoMaster(db);
        occupationDao = daoMaster.newSession().getOccupationDao();
        // Ordered by id, so buttons appear in ascending id order.
        List<Occupation> occupationList = occupationDao.queryBuilder().orderAsc(OccupationDao.Properties.Id).list();

        OccupationScreen occupationScreen = (OccupationScreen) Path.get(context);
        // Defaults to "" when absent, so then a button is preselected only if an occupation's name
        // is empty.
        savedOccupation = occupationScreen.getBundle().getString("occupation","");

        if (occupationList != null) {
            int size = occupationList.size();
            for(int i = 0;i < size; i++){
                RadioButton item = (RadioButton) inflater.inflate(R.layout.rbtn_occup, null);
                String text = occupationList.get(i).getName();
                item.setText(text);
                // The occupation's id becomes the button's view id, tying each checked button back
                // to its row.
                item.setId(occupationList.get(i).getId());
                if(text.equals(savedOccupation)){
                    // The match is checked before the button joins the group; with several equal
                    // names each matching button is toggled.
                    item.toggle();
                }
                item.setOnClickListener(clickListener);
                radioGroup.addView(item);
                // Dividers go only between buttons: with 3 occupations, lines follow items 0 and 1
                // but not item 2.
                if(i != size -1){
                    View line = new View(context);
                    line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
                    line.setBackgroundColor(getResources().getColor(R.color.divide_line));
                    radioGroup.addView(line);
                }
            }
        }
    }
}
