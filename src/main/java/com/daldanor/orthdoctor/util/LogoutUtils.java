/*
 * Logs the user out. It runs the application's logout hook, clears the stored user id and
 * diagnoses, logs out of chat and resets the login type to 0, then broadcasts the exit action. The
 * context's application must be an App, or the cast throws.
 */
package com.daldanor.orthdoctor.util;

import android.content.Context;
import android.content.Intent;

import com.daldanor.orthdoctor.App;
import com.daldanor.orthdoctor.chat.util.ChatManager;

public final class LogoutUtils {

  private LogoutUtils() {}

  /**
   * 清理登录数据，并发送退出广播。
   */
  public static void logout(Context context) {
    ((App)context.getApplicationContext()).onLogout();

    App.userId = "";
    Preferences.setDiags(context, "");

    ChatManager.getInstance().logout();

    // 重置登录状态
    SessionStore.setLoginType(context, 0);

    // Sent last, so receivers find the session already cleared.
    Intent intent = new Intent();
    intent.setAction("com.daldanor.orthdoctor.exit");
    context.sendBroadcast(intent);
  }
}
