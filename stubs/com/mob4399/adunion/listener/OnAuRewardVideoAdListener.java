// Stand-in for the 4399 ad SDK's rewarded-video listener.
package com.mob4399.adunion.listener;

public interface OnAuRewardVideoAdListener {
  void onVideoAdLoaded();

  void onVideoAdFailed(String reason);

  void onVideoAdShow();

  void onVideoAdClicked();

  void onVideoAdClosed();

  void onVideoAdComplete();
}
