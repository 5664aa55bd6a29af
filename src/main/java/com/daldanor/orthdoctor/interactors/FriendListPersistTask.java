/*
 * Replaces one doctor's stored friend list with a list from the server. Every friend of that
 * doctor is deleted, each item becomes a Friend plus a User, and both sets are written in
 * transactions. As a Callable it runs wherever the interactor submits it, and it always returns
 * null.
 */
package com.daldanor.orthdoctor.interactors;

import android.text.TextUtils;

import com.daldanor.orthdoctor.api.FriendListResult;
import com.daldanor.orthdoctor.bean.greendao.Friend;
import com.daldanor.orthdoctor.bean.greendao.User;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.PinyinConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class FriendListPersistTask implements Callable {
    final FriendInteractorImpl interactor;
    private final long doctorId;
    private final List friendList;

    FriendListPersistTask(FriendInteractorImpl interactor, long doctorId, List friendList) {
        this.interactor = interactor;
        this.doctorId = doctorId;
        this.friendList = friendList;
    }

    @Override
    public Object call() throws Exception {
        // Deleting first means friends missing from the new list disappear. User rows are not
        // deleted here; they are only overwritten by uid below.
        interactor.friendDao.deleteAll(doctorId);
        List<Friend> list = new ArrayList<Friend>();
        List<User> userList = new ArrayList<User>();
        PinyinConverter pinyinConverter = new PinyinConverter();

        for (FriendListResult.Tmp tmp : (List<FriendListResult.Tmp>) friendList) {
            Friend friend = new Friend();
            User user = new User();
            friend.setDoctorId(doctorId);
            friend.setId(tmp.id);
            friend.setUid(tmp.to);
            friend.setApply_uid(tmp.from);
            friend.setTarget_uid(tmp.to);
            friend.setDetele_uid(tmp.deleteId);//删除ID
            friend.setStatus(tmp.status);
            friend.setCreateTime(tmp.createTime);
            friend.setUpdateTime(tmp.updateTime);
            friend.setReason(tmp.reason);
            friend.setDeleteTime(tmp.deleteTime);

            user.setUid(tmp.to);
            // A remark, when set, is the name shown for this friend.
            String name = TextUtils.isEmpty(tmp.remark) ? tmp.realname : tmp.remark;
            user.setUsername(name);
            // When a name has no pinyin, firstChar and the pinyin become empty strings, which the
            // first-letter comparators sort ahead of any letter.
            String pinyin = pinyinConverter.convertToPinyin(name);
            if (!TextUtils.isEmpty(pinyin)) {
                user.setFirstChar(AppUtils.getFirstLetter(pinyin));
                user.setUsername_pinyin(pinyin);
            } else {
                user.setFirstChar("");
                user.setUsername_pinyin("");
            }
            user.setHeadImgSmall(tmp.headImage);
            // Each item needs a friendDetail; its hospital, occupation, region, version and skills
            // are copied unchanged.
            user.setHospital(tmp.friendDetail.hospital);
            user.setOccupation(tmp.friendDetail.occupation);
            user.setProv(tmp.friendDetail.prov);
            user.setCity(tmp.friendDetail.city);
            user.setVersion(tmp.friendDetail.version);
            user.setSkills(tmp.friendDetail.skills);
            friend.setUser(user);
            list.add(friend);
            userList.add(user);
        }
        // Users use insertOrReplace because a uid may already have a row, while friends use a
        // plain insert because all of this doctor's friend rows were deleted above.
        interactor.userDao.insertOrReplaceInTx(userList);
        interactor.friendDao.insertInTx(list);
        return null;
    }
}
