/*
 * Turns a server search result into unsaved Friend objects for the given user and hands them to
 * onFriendsLoaded; nothing is written to storage. Each hit gets a User with name, pinyin, first
 * letter, small head image, province, hospital and occupation, plus the supportFriendAdd flag from
 * the hit's attrs. A refusal or a transport failure calls onSuccess without a list, while an empty
 * hit list still reaches onFriendsLoaded as an empty list.
 */
package com.daldanor.orthdoctor.interactors;

import android.text.TextUtils;

import com.daldanor.orthdoctor.api.FriendSearchResult;
import com.daldanor.orthdoctor.bean.greendao.Friend;
import com.daldanor.orthdoctor.bean.greendao.User;
import com.daldanor.orthdoctor.interactors.callback.FriendListListener;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.PinyinConverter;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class FriendSearchCallback implements Callback<FriendSearchResult> {
    final FriendInteractorImpl interactor;
    private final long userId;
    private final FriendListListener callback;

    FriendSearchCallback(FriendInteractorImpl interactor, long userId, FriendListListener callback) {
        this.interactor = interactor;
        this.userId = userId;
        this.callback = callback;
    }

    @Override
    public void success(FriendSearchResult result, Response response) {
        if (result.result == 0) {
            List<FriendSearchResult.Tmp> searchResult = (List<FriendSearchResult.Tmp>) result.data;
            List<Friend> friends = new ArrayList<Friend>();
            // A null data list still calls onFriendsLoaded, with an empty list.
            if (searchResult != null) {
                for (int i = 0; i < searchResult.size(); i++) {
                    Friend friend = new Friend();
                    User otherUser = new User();
                    // The hit's uid serves as both the friend's uid and the user's uid, and the
                    // friend's doctorId is the searching user's id.
                    FriendSearchResult.Tmp tmp = searchResult.get(i);
                    friend.setDoctorId(userId);
                    friend.setUid(tmp.uid);
                    otherUser.setUid(tmp.uid);
                    otherUser.setUsername(tmp.user.realname);
                    // As FriendListPersistTask: the name's pinyin and first letter, empty without pinyin.
                    String pinyin = new PinyinConverter().convertToPinyin(tmp.user.realname);
                    otherUser.setUsername_pinyin(pinyin);
                    otherUser.setFirstChar(TextUtils.isEmpty(pinyin) ? "" : AppUtils.getFirstLetter(pinyin));
                    otherUser.setHeadImgSmall(tmp.user.headImageSmall);
                    // A missing district throws and is caught, leaving the province empty instead
                    // of failing the whole search.
                    try {
                        otherUser.setProv(tmp.user.district.province);
                    } catch (Exception e) {
                        e.printStackTrace();
                        otherUser.setProv("");
                    }
                 // A null or empty hospital is stored as the empty string.
                 if (TextUtils.isEmpty(tmp.hospital)){
                     otherUser.setHospital("");
                 }else {
                     otherUser.setHospital(tmp.hospital);
                 }
                 otherUser.setOccupation(tmp.occupation);
                    friend.setUser(otherUser);
                    friend.setSupportFriendAdd(tmp.attrs.supportFriendAdd);
                    friends.add(friend);
                }
            }
            callback.onFriendsLoaded(friends);
        } else {
            callback.onSuccess();
        }
    }

    @Override
    public void failure(RetrofitError error) {
        error.printStackTrace();
        callback.onSuccess();
    }
}
