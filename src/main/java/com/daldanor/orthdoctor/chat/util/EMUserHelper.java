/*
 * Maps a chat user id to a name and avatar and shows the avatar in an ImageView. loadUser builds
 * an entry from the logged-in doctor, the fixed assistant ids, the record store or the friend
 * store, and keeps it in a small map. displayHead then loads the entry's URL through the injected
 * image loader or falls back to the default drawable.
 */
package com.daldanor.orthdoctor.chat.util;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.daldanor.orthdoctor.App;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.greendao.Doctor;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.bean.greendao.User;
import com.daldanor.orthdoctor.interactors.FriendInteractor;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.util.AppUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 加载用户信息（昵称、头像）。
 */
public class EMUserHelper {
  private static EMUserHelper instance;
  /**
   * Checked before each insert, and the map is cleared only once it holds more than five, so it
   * can briefly hold six entries.
   */
  private int maxCacheSize = 5; // 最大缓存数
  private HashMap<String, CachedUser> userCache = new HashMap<String, CachedUser>();
  @Inject EmrRepository patientInteractor;
  @Inject FriendInteractor friendInteractor;
  @Inject DoctorInteractor memberInteractor;
  @Inject ImageLoader imageLoader;
  @Inject DisplayImageOptions displayOptions;

  private EMUserHelper(Context appContext) {
    AppUtils.injectObject(appContext, this, new InteractorModule());
  }

  // 首次调用时创建单例
  public static EMUserHelper getInstance(Context appContext) {
    // There is no locking, and the context passed on the first call is the one used for injection.
    if (instance == null) {
      instance = new EMUserHelper(appContext);
    }
    return instance;
  }

  /**
   * Returns null for an empty id. It also returns null for a non-numeric id outside the fixed
   * ones, because Long.valueOf throws and the catch returns null.
   */
  private CachedUser loadUser(String userId) {
    if (userCache.containsKey(userId)) {
      CachedUser user = userCache.get(userId);
      if (user != null) return user;
    }
    if (TextUtils.isEmpty(userId)) return null;

    CachedUser user = new CachedUser(this);
    user.userId = userId;
    if (userId.equals(App.userId)) {
      // 当前登录医生
      Doctor doctor = memberInteractor.getCurrentDoctor();
      // This branch is outside the try, so getCurrentDoctor must not return null here.
      user.headImageUrl = doctor.getHeadImgSmall();
      user.headRes = R.drawable.def_head;
      user.displayName = doctor.getRealname();
    } else if (userId.equals("111")) {
      user.headRes = R.drawable.use_assistant_head;
      user.displayName = "使用助手";
    } else if (userId.equals("112")) {
      user.displayName = "文献助手";
    } else if (userId.equals("admin")) {
      user.displayName = "管理员";
    } else {
      try {
        long patientId = Long.valueOf(userId);
        // For example, id "1024" is looked up as record 1024 and, only if that is absent, as
        // friend 1024. If neither exists, the URL stays null.
        EMR patient = patientInteractor.findEmr(patientId);
        if (patient != null) {
          // 从病历库取头像
          user.headImageUrl = patient.getHeadImageSmall();
        } else {
          // 从好友库取头像
          User friend = friendInteractor.getUser(patientId);
          if (friend != null) {
            user.headImageUrl = friend.getHeadImgSmall();
          }
        }
        user.headRes = R.drawable.def_head;
      } catch (Exception e) {
        e.printStackTrace();
        return null;
      }
    }
    // 超过上限时清空缓存
    if (userCache.size() > maxCacheSize) userCache.clear();
    userCache.put(userId, user);
    return user;
  }

  public final void displayHead(String userId, ImageView view) {
    CachedUser user = loadUser(userId);
    if (user != null) {
      String headImageUrl = user.headImageUrl;
      int headRes = user.headRes;
      if (URLUtil.isValidUrl(headImageUrl)) {
        Object oldUrl = view.getTag();
        // The tag holds the URL last requested for this view. When it differs, the old avatar is
        // replaced by the default image before the new one loads.
        if (oldUrl == null || oldUrl.equals(headImageUrl)) {
          view.setTag(headImageUrl);
          imageLoader.displayImage(headImageUrl, view, displayOptions);
        } else {
          view.setTag(headImageUrl);
          view.setImageResource(R.drawable.def_head);
          imageLoader.displayImage(headImageUrl, view, displayOptions);
        }
      } else {
        // Clearing the tag makes the next valid URL count as a first load.
        view.setTag(null);
        view.setImageResource(R.drawable.def_head);
      }
    }
  }
}
