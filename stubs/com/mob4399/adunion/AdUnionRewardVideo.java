// Stand-in for the 4399 ad SDK's rewarded video (an ad service, not rebuilt): it loads at once,
// and showing plays nothing but reports the video shown, completed and closed.
package com.mob4399.adunion;

import android.app.Activity;
import android.util.Log;

import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;

public class AdUnionRewardVideo {

  private static final String TAG = "AdUnionRewardVideo";

  private final OnAuRewardVideoAdListener listener;
  private boolean ready;

  public AdUnionRewardVideo(Activity activity, String posId, OnAuRewardVideoAdListener listener) {
    this.listener = listener;
    Log.i(TAG, "load posId=" + posId);
    if (posId == null || posId.isEmpty()) {
      listener.onVideoAdFailed("empty position id");
    } else {
      ready = true;
      listener.onVideoAdLoaded();
    }
  }

  public boolean isReady() {
    return ready;
  }

  public void show() {
    Log.i(TAG, "show");
    ready = false;
    listener.onVideoAdShow();
    listener.onVideoAdComplete();
    listener.onVideoAdClosed();
  }
}
