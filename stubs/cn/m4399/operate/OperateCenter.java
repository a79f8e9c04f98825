// Stand-in for the 4399 game-center SDK (a sign-in service, not rebuilt): it logs the config
// it was given and finishes init with nobody signed in.
package cn.m4399.operate;

import android.content.Context;
import android.util.Log;

public class OperateCenter {

  private static final String TAG = "OperateCenter";
  private static final OperateCenter INSTANCE = new OperateCenter();

  private OperateCenterConfig config;

  public interface OnInitGloabListener {
    void onInitFinished(boolean isSuccess, User user);

    void onUserAccountLogout(boolean isSuccess);

    void onSwitchUserAccountFinished(boolean isSuccess, User user);
  }

  public static OperateCenter getInstance() {
    return INSTANCE;
  }

  public void setConfig(OperateCenterConfig config) {
    this.config = config;
  }

  public void init(Context context, OnInitGloabListener listener) {
    Log.i(TAG, "init gameKey=" + config.gameKey + " orientation=" + config.orientation
        + " debug=" + config.debugEnabled);
    listener.onInitFinished(true, null);
  }
}
