// Stand-in for the 4399 ad SDK (an ad service, not rebuilt): init succeeds for any app id but an empty one.
package com.mob4399.adunion;

import android.content.Context;
import android.util.Log;

import com.mob4399.adunion.listener.OnAuInitListener;

public class AdUnionSDK {

  public static void init(Context context, String appId, boolean debug, OnAuInitListener listener) {
    Log.i("AdUnionSDK", "init appId=" + appId + " debug=" + debug);
    if (appId == null || appId.isEmpty()) {
      listener.onFailed("empty app id");
    } else {
      listener.onSucceed();
    }
  }
}
