/*
 * Supplies tips list rows from a list of health tips. It inflates a row only when the list has no
 * recycled view to reuse, and keeps each row's holder in the view tag. Each time a row is bound,
 * its title is filled in and a click listener carrying the row's position is put on its image. A
 * null list counts as empty.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.resourcedao.HealthTip;

import java.util.List;

final class HealthTipsActivity$MAdapter extends BaseAdapter {

        final HealthTipsActivity activity;

        private Context context;

        private List<HealthTip> tips;

        LayoutInflater inflater;

        /**
         * The list is stored as given, not copied, and it is read again whenever the list view
         * asks for its count or its rows.
         */
        public HealthTipsActivity$MAdapter(HealthTipsActivity activity, Context context,List tips) {
            this.activity = activity;
            this.context = context;
            this.tips = tips;
            inflater =LayoutInflater.from(context);
        }

        public final HealthTip getTip(int pos) {
            // With a null list this returns null. Otherwise a position outside 0..size-1 makes
            // List.get throw.
            return tips == null ? null : tips.get(pos);
        }
        @Override
        public final int getCount() {
            return tips == null ? 0 : tips.size();
        }

        @Override
        public final Object getItem(int i) {
            return getTip(i);
        }

        @Override
        public final long getItemId(int i) {
            // The position doubles as the item id, so ids are not stable if the list changes.
            return i;
        }

        @Override public final View getView(int i, View view, ViewGroup viewGroup) {
            HealthTip tip = getTip(i);
            HealthTipsActivity$MAdapter$ViewHold holder = null;
            // A new holder and view are made only when there is nothing to recycle. A recycled
            // view already carries its holder in the tag.
            if (view == null) {
                holder = new HealthTipsActivity$MAdapter$ViewHold(this);
                view = inflater.inflate(R.layout.visit_form_item, null);
                view.setTag(holder);
                ButterKnife.bind(holder, view);
            } else {
                holder = (HealthTipsActivity$MAdapter$ViewHold) view.getTag();
            }

            holder.txt.setText(tip.getTitle()+"");

            // A fresh listener is made on every bind so that a recycled image reports the position
            // it now shows, not the one it was first made for.
            holder.img.setOnClickListener(new HealthTipsOpenClickListener(activity,i));

            return view;
        }
    }
