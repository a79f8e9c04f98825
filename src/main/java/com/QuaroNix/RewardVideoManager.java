/*
 * Bridges rewarded video ads between JavaScript and AdUnionRewardVideo. init takes the player from
 * MainActivity and registers "RewardAdLoad" and "TTRewardAdPlay", which call loadVideo and
 * playVideo. When an ad completes, a JSON message goes back to JavaScript through
 * MainActivity.jsEvent.
 */
package com.QuaroNix;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.mob4399.adunion.AdUnionRewardVideo;
import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.egret.runtime.launcherInterface.INativePlayer;

public class RewardVideoManager {

  public AdUnionRewardVideo videoAd;
  public EgretNativeAndroid nativeAndroid;

  public String TAG = "test";

//初始化引擎和js监听事件
  public void init() {

    // Relies on MainActivity.onCreate having created the player before this runs.
    nativeAndroid = MainActivity.nativeAndroid;

    initJsEvent();

  }

  private void initJsEvent() {

    nativeAndroid.setExternalInterface("RewardAdLoad", new INativePlayer.INativeInterface() {
      @Override
      public void callback(String message) {
        loadVideo();
      }
    });

    nativeAndroid.setExternalInterface("TTRewardAdPlay", new INativePlayer.INativeInterface() {
      @Override
      public void callback(String message) {

        playVideo();

      }
    });

  }

  //创建视频广告 init成功的回调中调用
  public void loadVideo()  {
    // Each call builds a new ad object and replaces the previous one, so playVideo only ever
    // checks the most recent request.
    videoAd = new AdUnionRewardVideo(MainActivity.instance, MainActivity.Reward_Pos_Id, new OnAuRewardVideoAdListener() {
      @Override
      public void onVideoAdLoaded() {
        Log.e(TAG, "VideoAd loaded");

        Log.d(TAG,"视频加载成功");
      }

      @Override
      public void onVideoAdFailed(String reason) {
        Log.e(TAG, reason);

        Log.d(TAG,"视频加载失败,错误信息:\n" + reason);
        Toast.makeText(MainActivity.instance,"视频加载失败,错误信息:\n" + reason, Toast.LENGTH_SHORT).show();
      }
      @Override
      public void onVideoAdShow() {

      }
      @Override
      public void onVideoAdClicked() {
        Log.e(TAG, "VideoAd clicked");
      }
      @Override
      public void onVideoAdClosed() {
        Log.e(TAG, "VideoAd closed");
      }
      @Override
      public void onVideoAdComplete() {
        Log.e(TAG, "VideoAd complete");

        //触发js给予奖励
        JsonObject jsonObject = new JsonObject();

        // The message {"event":"onRewardVerify"} is sent with the reward code, which jsEvent turns
        // into the "TTRewardAdPlay-js" event.
        jsonObject.addProperty("event","onRewardVerify");

        MainActivity.jsEvent(AdCode.RewardVideoAd,jsonObject.toString());
      }
    });

    Log.d(TAG,"请求加载视频广告.");
  }

//播放视频，未就绪时重新加载

  private void playVideo() {
    // videoAd is first set by the loadVideo call that follows init in the ad init success
    // callback. If the ad is not ready, the user sees a toast and a fresh load starts, so a later
    // "TTRewardAdPlay" call can succeed.
    if (videoAd.isReady()) {
      videoAd.show();
      Log.d(TAG,"播放视频广告.");
    } else {
      Toast.makeText(MainActivity.instance,"请稍后再试",Toast.LENGTH_SHORT).show();

        loadVideo();

    }
  }

}
