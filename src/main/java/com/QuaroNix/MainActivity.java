/*
 * Hosts an Egret native player in a single activity and connects it to two SDKs: OperateCenter for
 * account setup and AdUnionSDK for rewarded video. onCreate builds and configures the player,
 * registers JS-to-native interfaces, starts the player, and then initializes both SDKs. The static
 * nativeAndroid and instance fields let RewardVideoManager and jsEvent reach the player and this
 * activity from outside. Lifecycle and back-key events are forwarded to the player, and native
 * results reach JavaScript through send2JS.
 */
package com.QuaroNix;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.User;

import com.mob4399.adunion.AdUnionSDK;
import com.mob4399.adunion.listener.OnAuInitListener;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.egret.runtime.launcherInterface.INativePlayer;

public class MainActivity extends Activity {

  /**
   * Static so RewardVideoManager.init can read it; it holds the player created by the latest
   * onCreate.
   */
  public static EgretNativeAndroid nativeAndroid;

  /**
   * Set at the top of onCreate; jsEvent and the reward video code read it, so they work only after
   * an onCreate has run.
   */
  public static MainActivity instance;

  public RewardVideoManager rewardVideoManager;

  private final String TAG = "MainActivity";

  public static String Reward_Pos_Id = "23248";

  private static String App_Id = "5109";
  private static String Game_Key = "131695";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Assigned before any other setup step, so any callback fired during setup already finds this
    // activity.
    instance = this;

    nativeAndroid = new EgretNativeAndroid(this);

    // On failure the method returns before any content view, interface or SDK is set up, leaving
    // only the toast.
    if (!nativeAndroid.checkGlEsVersion()) {
      Toast.makeText(this, "This device does not support OpenGL ES 2.0.",
          Toast.LENGTH_LONG).show();
      return;
    }
    // 引擎配置说明
    // NativeAndroid配置。Engine Configuration
    nativeAndroid.config.showFPS = false;
    nativeAndroid.config.fpsLogTime = 30;
    nativeAndroid.config.disableNativeRender = false;
    nativeAndroid.config.clearCache = false;
    nativeAndroid.config.loadingTimeout = 0;
    nativeAndroid.config.immersiveMode = true;
    nativeAndroid.config.useCutout = true;

    // These handlers are registered before initialize, so they already exist when the player
    // starts.
    setExternalInterfaces();

    if (!nativeAndroid.initialize("https://tool.egret-labs.org/Weiduan/game/index.html")) {
      Toast.makeText(this, "Initialize native failed.", Toast.LENGTH_LONG)
          .show();
      return;
    }

    // The content view is set only after initialize succeeds, because the failure path above
    // returns first.
    setContentView(nativeAndroid.getRootFrameLayout());

    initSDK();

    // The listener field is built when the activity is constructed, so it is non-null here. The
    // reward video interfaces are registered only if this init reports success.
    AdUnionSDK.init(this, App_Id, false, onAuInitListener);

    initJSEvent();
  }

  //广告sdk回调 初始化成功 回调新建视频广告的方法
  private OnAuInitListener onAuInitListener = new OnAuInitListener() {
    @Override
    public void onSucceed() {
      // Creating the manager here means "RewardAdLoad" and "TTRewardAdPlay" exist only after a
      // successful ad init. init must run before loadVideo, because init copies nativeAndroid into
      // the manager.
      rewardVideoManager = new RewardVideoManager();

      rewardVideoManager.init();

      rewardVideoManager.loadVideo();


    }

    @Override
    public void onFailed(String reason) {
      Toast.makeText(getApplication(),"广告sdk加载失败"+reason,Toast.LENGTH_SHORT).show();
    }
  };

  private void initSDK() {
    mOpeCenter = OperateCenter.getInstance();

    OperateCenterConfig config = new OperateCenterConfig.Builder(this)
            .setDebugEnabled(false)	// 设置是否开启debug调试模式
            .setGameKey(Game_Key)			// 设置游戏KEY
            .setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .build();

    // The config is applied before init, which receives the account callbacks.
    mOpeCenter.setConfig(config);

    mOpeCenter.init(this, new OperateCenter.OnInitGloabListener() {

            @Override
            public void onInitFinished(boolean isSuccess, User user) {

            }

            @Override
            public void onUserAccountLogout(boolean isSuccess) {

            }

            @Override
            public void onSwitchUserAccountFinished(boolean isSuccess, User user) {

            }
        });

  }

  private OperateCenter mOpeCenter;

  public static void jsEvent(int code, String msg) {
    // Maps an ad code to a JS event name; for example, AdCode.RewardVideoAd gives
    // "TTRewardAdPlay-js". The message is passed on unchanged to the player through instance.
    String event = code == AdCode.RewardVideoAd ? "TTRewardAdPlay-js" :
            code == AdCode.SplashAd ? "TTSplashAd-js" :
                    code == AdCode.FullScreenVideoAd ? "TTFullScreenVideoAd-js" :
                            code == AdCode.BannerExpressAd ? "TTBannerExpressAd-js" :
                                    code == AdCode.InteractionAd ? "TTInteractionAd-js" : "";
    instance.send2JS(event, msg);
  }

  public void send2JS(String event, String msg) {
    nativeAndroid.callExternalInterface(event, msg);
  }

  public void initJSEvent() {

    //打开链接地址
    nativeAndroid.setExternalInterface("openUrl", new INativePlayer.INativeInterface() {
      @Override
      public void callback(String message) {

        // The whole message from JavaScript is taken as the URI. If no app can handle it, the
        // exception is only logged.
        Uri uri = Uri.parse(message);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
          MainActivity.this.startActivity(intent);
        } catch (ActivityNotFoundException e) {
          Log.e(TAG, "Can't open: " + message);
        }
      }
    });

    //关闭游戏
    nativeAndroid.setExternalInterface("closeApp", new INativePlayer.INativeInterface() {
      @Override
      public void callback(String message) {
        instance.finish();
      }
    });

  }

  @Override
  protected void onPause() {
    super.onPause();
    // Pauses the player together with the activity; onResume resumes it.
    nativeAndroid.pause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    nativeAndroid.resume();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // Asks the player to exit. The key event is then still passed on to the default handling
      // below.
      nativeAndroid.exitGame();
    }

    return super.onKeyDown(keyCode, event);
  }

  private void setExternalInterfaces() {
    // 设置与js交流的外部接口方法，协议自定
    // Set external interface to communicate with js
    nativeAndroid.setExternalInterface("sendToNative",
        new INativePlayer.INativeInterface() {
          @Override
          public void callback(String message) {
            // Echoes every message from JavaScript back through "sendToJS", prefixed with "Get
            // message: ".
            Log.d(TAG, "Get message: " + message);
            nativeAndroid
                .callExternalInterface("sendToJS", "Get message: "
                    + message);
          }
        });
    // This handler and the two that follow only log what the player reports.
    nativeAndroid.setExternalInterface("@onState",
        new INativePlayer.INativeInterface() {
          @Override
          public void callback(String message) {
            Log.e(TAG, "Get @onState: " + message);
          }
        });
    nativeAndroid.setExternalInterface("@onError",
        new INativePlayer.INativeInterface() {
          @Override
          public void callback(String message) {
            Log.e(TAG, "Get @onError: " + message);
          }
        });
    nativeAndroid.setExternalInterface("@onJSError",
        new INativePlayer.INativeInterface() {
          @Override
          public void callback(String message) {
            Log.e(TAG, "Get @onJSError: " + message);
          }
        });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

}
