/*
 * Adapts the list of body-position categories for the diagnosis ListView. Each row shows the
 * category name and, when it is not empty, the text returned by getDiags. Rows are recycled by
 * storing a holder in the view tag. getSelectedPositions keeps only the categories whose pos list
 * holds at least one diagnosis; the activity saves these when the complete action is chosen.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.util.DBHelper;

import java.util.ArrayList;
import java.util.List;

final class DiagnosisActivity$MPosAdapter extends BaseAdapter {
    private List<DBHelper.Pos> positions;
    private LayoutInflater inflater;
    private Context context;
    final DiagnosisActivity activity;
    /**
     * The list is stored as passed rather than copied. Changes the activity makes to a Pos's
     * diagnosis list therefore appear here on the next getView.
     */
    public DiagnosisActivity$MPosAdapter(DiagnosisActivity activity, Context context, List positions) {
        super();
        this.activity = activity;
        this.context = context;   //这里就是传进来的DiagnosisActivity
        inflater = LayoutInflater.from(activity);
        this.positions = positions;
    }

    public DBHelper.Pos getPos(int position) {
        // A null list gives null; a position out of range still throws from List.get.
        return positions == null ? null : positions.get(position);
    }

    // Positions that have at least one diagnosis selected
    public List<DBHelper.Pos> getSelectedPositions() {
        if(positions != null) {
            List<DBHelper.Pos> res = new ArrayList<>();
            for(DBHelper.Pos p: positions) {
                if(p.pos != null && !p.pos.isEmpty()) {
                    res.add(p);
                }
            }
            return res;
        }
        // Returns null rather than an empty list when no positions were loaded; the caller treats
        // both results as nothing selected.
        return null;
    }

    @Override
    public int getCount() {
        return positions == null ? 0 : positions.size();
    }

    @Override
    public Object getItem(int position) {
        return getPos(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DiagnosisActivity$MPosAdapter$ViewHold hold;
        DBHelper.Pos p = getPos(position);
        if(convertView == null) {
            hold = new DiagnosisActivity$MPosAdapter$ViewHold(this);
            // Inflating with a null parent means the row root's XML layout params are not applied
            // against the ListView.
            convertView = inflater.inflate(R.layout.diagnosis_category_item, null);
            convertView.setTag(hold);
            ButterKnife.bind(hold, convertView);

        } else {
            hold = (DiagnosisActivity$MPosAdapter$ViewHold)convertView.getTag();
        }
        hold.tv_category.setText(new StringBuilder(String.valueOf(p.name)).toString());
        String selectedStr = p.getDiags();
        // A recycled row may still show the previous category's diagnoses, so an empty result must
        // set the view to GONE rather than leave the old text in place.
        if(!TextUtils.isEmpty(selectedStr)) {
            hold.tv_diagList.setText(selectedStr);
            hold.tv_diagList.setVisibility(View.VISIBLE);
        } else {
            hold.tv_diagList.setVisibility(View.GONE);
        }


        return convertView;
    }
}
