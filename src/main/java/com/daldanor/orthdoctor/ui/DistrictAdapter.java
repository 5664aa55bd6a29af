/*
 * Lists District entries for SelectHospitalView and groups them by the first character of
 * getFirstChar. The constructor collects the leading characters in list order and hands them to
 * the view's sideBar as index letters. getPositionForSection maps a letter back to its first row,
 * and getView puts a heading on the first row of each group. Only a change from one row to the
 * next is noticed, so each group's rows must be adjacent.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.resourcedao.District;

final class DistrictAdapter extends android.widget.ArrayAdapter<District> implements android.widget.SectionIndexer {
    public DistrictAdapter(SelectHospitalView view, android.content.Context context, java.util.List districts) {
        super(context, R.layout.district_item, R.id.text1, districts);
        this.view = view;
        String lastLetter = "";
        StringBuilder letters = new StringBuilder();
        int count = districts.size();
        int position = 0;
        // Example: leading characters "*", "A", "A", "B" give the letters "*AB". A character that
        // comes back after a different one is appended again, so "A", "B", "A" gives "ABA".
        while(position < count) {
            String letter = lastLetter;
            StringBuilder updated = letters;
            if (!this.getItem(position).getFirstChar().substring(0, 1).equals(lastLetter)) {
                letter = this.getItem(position).getFirstChar().substring(0, 1);
                updated = letters.append(letter);
            }
            position = position + 1;
            StringBuilder next = updated;
            lastLetter = letter;
            letters = next;
        }
        char[] sections = letters.toString().toCharArray();
        view.sideBar.setIndexLetters(sections);
        view.sideBar.invalidate();
    }
    
    @Override
    public int getPositionForSection(int section) {
        int count = this.getCount();
        int position = 0;
        while(position < count) {
            // The section int is compared with the character's code, so it must be a character
            // value such as 'B'. When no row matches, 0 (the top row) is returned.
            if (this.getItem(position).getFirstChar().charAt(0) == section) {
                int found = position;
                return found;
            }
            position = position + 1;
        }
        int found = 0;
        return found;
    }
    
    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }
    
    @Override
    public Object[] getSections() {
        Object[] sections = new Object[0];
        return sections;
    }
    
    @Override
    public android.view.View getView(int i, android.view.View convertView, android.view.ViewGroup parent) {
        android.view.View itemView = super.getView(i, convertView, parent);
        android.widget.TextView title = (android.widget.TextView)itemView.findViewById(R.id.title);
        // Row 0 always gets a heading. A leading "*" shows the fixed Chinese heading instead of
        // the character.
        if (i == 0) {
            String s = this.getItem(i).getFirstChar().substring(0, 1);
            if (s.equals("*")) {
                title.setText("热门城市");
            } else {
                title.setText(s);
            }
            title.setVisibility(View.VISIBLE);
        } else {
            String previous = this.getItem(i - 1).getFirstChar().substring(0, 1);
            String current = this.getItem(i).getFirstChar().substring(0, 1);
            // Later rows show a heading only when their leading character differs from the row
            // above.
            if (previous.equals(current)) {
                title.setVisibility(View.GONE);
            } else {
                title.setVisibility(View.VISIBLE);
                title.setText(current);
            }
        }
        return itemView;
    }
    
    final SelectHospitalView view;
}
