/*
 * List adapter that shows the friend requests, one row per Friend. getView reuses recycled rows
 * through a tagged view holder, fills the text from the friend's User and sets the name width from
 * the screen width. A status code picks the button text, and only one code gets an accept click
 * handler. Avatars are loaded through the activity's image loader and options.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.AppConfig;
import com.daldanor.orthdoctor.bean.greendao.Friend;
import com.daldanor.orthdoctor.bean.greendao.User;

import java.util.List;

final class NewFriendActivity$MAdapter extends BaseAdapter {

    final NewFriendActivity activity;
    private Context context;
    private List<Friend> friends;
    private LayoutInflater inflater;

    /**
     * The list is stored without a copy or a type check, so it must hold only Friend objects.
     */
    public NewFriendActivity$MAdapter(NewFriendActivity activity, Context ctx, List l) {
        this.activity = activity;
        context = ctx;
        friends = l;
        inflater = LayoutInflater.from(ctx);
    }

    /**
     * A null list gives null, but an index outside the list still throws.
     */
    public Friend getFriend(int position) {
        return friends == null ? null : friends.get(position);
    }

    @Override public int getCount() {
        return friends == null ? 0 : friends.size();
    }

    @Override public Object getItem(int i) {
        return getFriend(i);
    }

    /**
     * The row position doubles as the item id, so ids are not stable when the list changes.
     */
    @Override public long getItemId(int i) {
        return i;
    }

    @Override public View getView(final int position, View view, ViewGroup viewGroup) {
        NewFriendActivity$MAdapter$ViewHolder viewHolder;
        // A new row is inflated and bound only when no recycled view is given; a recycled view
        // brings its holder back from its tag.
        if (view == null) {
            view = inflater.inflate(R.layout.friend_apply_item, null);
            viewHolder = new NewFriendActivity$MAdapter$ViewHolder(this);
            ButterKnife.bind(viewHolder, view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (NewFriendActivity$MAdapter$ViewHolder) view.getTag();
        }

        final Friend friend = getFriend(position);
        User user = friend.getUser();
        viewHolder.tv_name.setText(user.getUsername() + "");
        viewHolder.tv_prov.setText(user.getProv());
        viewHolder.tv_occup.setText(user.getOccupation());
        viewHolder.tv_hospital.setText(user.getHospital());
        // The name width in ems depends on the screen width: 1000 is below 1200, so it gets 6 ems,
        // and a width of 2000 or more sets nothing.
        if (AppConfig.ScreenWidth < 800) {
            viewHolder.tv_name.setEms(4);
        } else if (AppConfig.ScreenWidth < 1200) {
            viewHolder.tv_name.setEms(6);
        } else if (AppConfig.ScreenWidth < 1600) {
            viewHolder.tv_name.setEms(7);
        } else if (AppConfig.ScreenWidth < 2000) {
            viewHolder.tv_name.setEms(8);
        }

        // The status codes set the button text; a code not listed leaves the button text as it was.
        String status = friend.getStatus();
        // A recycled button may still carry the accept listener from an earlier row, so it is
        // cleared before the status is checked.
        viewHolder.btn.setOnClickListener(null);
        if (status.equals("112")) {
            viewHolder.btn.setText("接受");
            viewHolder.btn.setOnClickListener(new NewFriendAcceptClickListener(this, context, position));
        } else if (status.equals("113")) {
            viewHolder.btn.setText("等待验证");
            viewHolder.btn.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
            viewHolder.btn.setTextColor(activity.getResources().getColor(R.color.gray_normal));
        } else if (status.equals("114")) {
            viewHolder.btn.setText("已拒绝");
        } else if (status.equals("115")) {
            viewHolder.btn.setText("已被拒绝");
        } else if (status.equals("111")) {
            viewHolder.btn.setText("已添加");
            viewHolder.btn.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
            viewHolder.btn.setTextColor(activity.getResources().getColor(R.color.gray_normal));
        }

        String imgUrl = user.getHeadImgSmall();
        // A URL that fails the check never reaches the loader and shows the default head at once.
        if (URLUtil.isValidUrl(imgUrl)) {
            Object tag = viewHolder.img_head.getTag();
            // The tag holds the URL last shown in this image view. When a recycled row switches to
            // a new URL, the placeholder is shown first, so the old avatar does not show while the
            // new one loads.
            if (tag != null && !tag.equals(imgUrl)) {
                viewHolder.img_head.setTag(imgUrl);
                viewHolder.img_head.setImageResource(R.drawable.def_head);
            } else {
                viewHolder.img_head.setTag(imgUrl);
            }
            activity.imageLoader.displayImage(imgUrl, viewHolder.img_head, activity.displayImageOptions);
        } else {
            viewHolder.img_head.setImageResource(R.drawable.def_head);
        }

        return view;
    }
}
