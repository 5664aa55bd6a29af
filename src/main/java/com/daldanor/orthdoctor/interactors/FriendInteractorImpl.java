/*
 * Manages a doctor's friend list through two paths: queries on the local greenDAO Friend and User
 * tables, and requests to the remote FriendApiHub. Every operation is scoped by the doctor id read
 * from Preferences. Remote calls return at once and hand their results to callback objects built
 * with this instance, the doctor id and the caller's callback. The constructor must inject
 * friendDao and userDao before any query runs. Local listings filter on the status strings "111",
 * "112" and "113".
 */
package com.daldanor.orthdoctor.interactors;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.daldanor.orthdoctor.App;
import com.daldanor.orthdoctor.api.API;
import com.daldanor.orthdoctor.bean.DomainModule;
import com.daldanor.orthdoctor.bean.greendao.DaoSession;
import com.daldanor.orthdoctor.bean.greendao.Friend;
import com.daldanor.orthdoctor.bean.greendao.FriendDao;
import com.daldanor.orthdoctor.bean.greendao.User;
import com.daldanor.orthdoctor.bean.greendao.UserDao;
import com.daldanor.orthdoctor.interactors.callback.ActionCallback;
import com.daldanor.orthdoctor.interactors.callback.FriendListListener;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.NetworkUtil;
import com.daldanor.orthdoctor.util.PinyinConverter;
import com.daldanor.orthdoctor.util.Preferences;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit.mime.TypedFile;

public class FriendInteractorImpl implements FriendInteractor {
    private String tag = FriendInteractorImpl.class.getSimpleName();
    private App app;

    @Inject
    FriendDao friendDao;

    @Inject
    UserDao userDao;

    private API.FriendApiHub friendApi;

    public FriendInteractorImpl(App app, API.FriendApiHub friendApi) {
        // Injection runs first, so both DAO fields are set before any query method can use them.
        AppUtils.injectObject(app, this, new DomainModule());
        this.app = app;
        this.friendApi = friendApi;
    }

    // Stores the given friends of the doctor in a single transaction.
    void saveFriends(long doctorId, List<Friend> friends) {
        // A null list is skipped. Any exception from the transaction is printed and not rethrown,
        // so the caller gets no report of a failed save.
        if (friends != null) {
            DaoSession session = (DaoSession) friendDao.getSession();
            try {
                // callInTx runs the whole persist task as one transaction.
                session.callInTx(new FriendListPersistTask(this, doctorId, friends));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fails fast with a NullPointerException tagged with the class name, before any request is
     * sent.
     */
    private void checkListener(Object listener) {
        if (listener == null) {
            throw new NullPointerException(tag
                    + "\t listener is NULL!");
        }
    }

    private long getDoctorId() {
        // The signed-in user's id serves as the doctor id that scopes every query and request
        // below.
        return Long.valueOf(Preferences.getUserId(app));
    }

    @Override
    public final Friend getFriend(long peerId) {
        long doctorId = getDoctorId();
        QueryBuilder<Friend> queryBuilder = friendDao.queryBuilder();
        queryBuilder.where(
                FriendDao.Properties.DoctorId.eq(doctorId),
                FriendDao.Properties.Uid.eq(peerId)
        );
        queryBuilder.build();
        // unique returns null when no row matches this doctor and peer pair. greenDAO throws if
        // more than one row matches.
        return queryBuilder.unique();
    }


    @Override
    public final List<Friend> queryFriendsByName(String name) {
        long doctorId = getDoctorId();
        PinyinConverter pinyinConverter = new PinyinConverter();
        List<Friend> friends;
        try {
            // Both forms of the name are placed in a LIKE clause, so % and ' are stripped first.
            // For example, "Li%'" becomes "Li", and the pinyin form gets the same treatment.
            String realName = name.replace("%", "").replace("'", "");
            String subName = pinyinConverter.convertToPinyin(realName).replace("%", "").replace("'", "");
            // A name made only of % and ' becomes empty after stripping and yields an empty list.
            // A null name throws inside the try and also ends with an empty list.
            if (TextUtils.isEmpty(realName))
                friends = new ArrayList<>();
            else {
                //筛选uid
                String userSql = FriendDao.Properties.Uid.columnName
                        + " IN (SELECT "
                        + UserDao.Properties.Uid.columnName
                        + " FROM USER WHERE "
                        + UserDao.Properties.Username_pinyin.columnName
                        + " like '%"
                        + subName + "%' or "
                        + UserDao.Properties.Username.columnName
                        + " like '%"
                        + realName + "%')";// 模糊查询
                // This raw subquery on the USER table is ANDed with the doctor-id condition and
                // the status "111" condition. A friend matches when either the pinyin or the plain
                // username contains the text.
                WhereCondition userSearch = new WhereCondition.StringCondition(userSql);
                QueryBuilder<Friend> builder = friendDao.queryBuilder()
                        .where(userSearch, FriendDao.Properties.DoctorId.eq(doctorId), FriendDao.Properties.Status.eq("111"));
                builder.build();
                friends = builder.list();
                Collections.sort(friends, new FriendInitialComparator(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
            friends = new ArrayList<>();
        }
        return friends;
    }


    @Override
    public final void refreshFriends() {
        try {
            long doctorId = getDoctorId();
            QueryBuilder<Friend> queryBuilder = friendDao.queryBuilder();
            queryBuilder.where(
                    FriendDao.Properties.DoctorId.eq(doctorId),
                    FriendDao.Properties.Status.eq("111")
            );
            queryBuilder.build();
            List<Friend> friends = queryBuilder.list();
            // A server fetch happens only when this doctor has no status "111" rows stored
            // locally. If rows already exist, this method makes no request.
            if (friends == null || friends.isEmpty())
                loadFriends(new NoopFriendListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void applyAddFriend(long peerId, String request_msg, final ActionCallback callback) {
        checkListener(callback);
        long doctorId = getDoctorId();
        // Sends the request message to the server. FriendStatusCallback receives the response
        // along with both ids.
        friendApi.updateStatus(doctorId, peerId, request_msg, new FriendStatusCallback(this, doctorId, peerId, callback));
    }

    @Override
    public final void acceptFriend(Friend friend, ActionCallback callback) {
        checkListener(callback);
        long doctorId = getDoctorId();
        // Uses the peer's uid from the Friend object. ApplyFriendCallback keeps the whole Friend
        // for handling the response.
        friendApi.applyAdd(doctorId, friend.getUid(), new ApplyFriendCallback(this, friend, doctorId, callback));
    }

    @Override
    public final void updateRemark(final Friend friend, String remark, final ActionCallback callback) {
        checkListener(callback);
        getDoctorId();
        // Keys the remote update by the Friend's row id, not its uid.
        friendApi.updateRemark(friend.getId(), remark, new RemarkUpdateCallback(this, friend, remark, callback));
    }

    @Override
    public final void loadFriends(final FriendListListener listener) {
        checkListener(listener);
        long doctorId = getDoctorId();
        // Returns immediately. The listener receives results only through FriendListCallback.
        friendApi.getList(doctorId, new FriendListCallback(this, doctorId, listener));
    }

    @Override
    public final void searchFriends(String keyword, final FriendListListener listener) {
        checkListener(listener);
        long doctorId = getDoctorId();
        friendApi.search(doctorId, keyword, new FriendSearchCallback(this, doctorId, listener));
    }

    @Override
    public final boolean saveAvatar(File avatarFile) {
        try {
            if (NetworkUtil.isNetworkAvailable(app)) {
                // A missing or zero-length file counts as success without any upload. When the
                // network is unavailable, the method returns false.
                if (!avatarFile.exists() || avatarFile.length() <= 0) {
                    return true;
                }
                TypedFile typedFile = new TypedFile("text/plain", avatarFile);
                // Only a server result of 0 returns true. Any other result, or an exception, falls
                // through to false.
                if (friendApi.uploadImLog(typedFile).result == 0) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public final User getUser(long uid) {
        // Loads by primary key, so the result is null when no user with this uid is stored.
        return userDao.load(uid);
    }

    @Override
    public final void fetchFriendList(FriendListListener listener) {
        checkListener(listener);
        long doctorId = getDoctorId();
        QueryBuilder<Friend> queryBuilder = friendDao.queryBuilder();
        queryBuilder.where(
                FriendDao.Properties.DoctorId.eq(doctorId)
                , FriendDao.Properties.Status.eq("111")
        );
        queryBuilder.build();
        List<Friend> friends = queryBuilder.list();
        // Runs synchronously on the calling thread, so the listener receives the sorted list
        // before this method returns.
        Collections.sort(friends, new FriendInitialSortComparator(this));
        listener.onFriendsLoaded(friends);
    }

    @Override
    public final void deleteLocalFriend(long peerId) {
        long doctorId = getDoctorId();
        // Makes no change to the local table here. It sends notifyUpgrade with 0 for this pair,
        // and IgnoreFriendCallback handles the response.
        friendApi.notifyUpgrade(doctorId, peerId, 0, new IgnoreFriendCallback(this));
    }

    @Override
    public final void loadFriendList(FriendListListener listener) {
        checkListener(listener);
        long doctorId = getDoctorId();
        QueryBuilder<Friend> queryBuilder = friendDao.queryBuilder();
        // Rows with status "113" or "112" match. This OR condition is ANDed with the doctor-id
        // condition below.
        WhereCondition whereCondition = queryBuilder.or(FriendDao.Properties.Status.eq("113")
                , FriendDao.Properties.Status.eq("112"));
        queryBuilder.where(
                FriendDao.Properties.DoctorId.eq(doctorId)
                , whereCondition);
        queryBuilder.build();
        List<Friend> friends = queryBuilder.list();
        String s = new Gson().toJson(friends);
        s = "xx=" + s;
        Collections.sort(friends, new FriendInitialOrderComparator(this));
        listener.onFriendsLoaded(friends);
    }

    @Override
    public void delete(long peerId, ActionCallback callback) {
        checkListener(callback);
        long doctorId = getDoctorId();
        // The local effect of a delete depends on DeleteFriendCallback, which is given both ids
        // and the caller's callback.
        friendApi.delete(doctorId, peerId, new DeleteFriendCallback(this, peerId, doctorId, callback));
    }
}
