/*
 * Robolectric tests of how MainActivity wires the Egret runtime, the 4399 game center and the ad
 * SDK to the game's JS. Results are read from what those library classes log, plus toasts, started
 * activities and the finishing state. launch gives a resumed activity on a GL ES 2.0 device, game
 * plays one JS call and drains the main looper, and count and engine tally exact log entries.
 * Static fields of MainActivity that a test changes are restored in finally, so later tests see
 * the original values.
 */
package com.QuaroNix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  /**
   * Prefix that EgretNativeAndroid.callExternalInterface logs for every message sent to JS; it
   * embeds the game url, so a changed url fails every test that uses it.
   */
  private static final String JS = "JS https://tool.egret-labs.org/Weiduan/game/index.html receives ";

  /**
   * Sets GL ES 2.0 first, since MainActivity checks the version during setup() and starts nothing
   * without it.
   */
  private ActivityController<MainActivity> launch() {
    Launcher.setGlEsVersion(0x20000);
    return Robolectric.buildActivity(MainActivity.class).setup();
  }

  /**
   * callFromJS runs the registered callback at once; idling the looper then runs whatever the
   * callback posted, such as toasts.
   */
  private void game(String name, String message) {
    MainActivity.nativeAndroid.callFromJS(name, message);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Counts entries whose level and whole message both match exactly, so a message with extra text
   * is not counted.
   */
  private static long count(String tag, int level, String msg) {
    return ShadowLog.getLogsForTag(tag).stream()
        .filter(log -> log.type == level && log.msg.equals(msg)).count();
  }

  /**
   * The runtime logs initialize, setExternalInterface, pause, resume, exitGame and every message
   * to JS at INFO under this tag.
   */
  private static long engine(String msg) {
    return count("EgretNativeAndroid", android.util.Log.INFO, msg);
  }

  /**
   * Expects the runtime's root view as the first child of the content view, immersive mode and
   * cutout use on, an fps log time of 30, one initialize with the game url, and each of the six
   * interfaces registered exactly once.
   */
  @Test
  public void startsTheGame() {
    MainActivity activity = launch().get();
    ViewGroup content = activity.findViewById(android.R.id.content);
    assertSame(MainActivity.nativeAndroid.getRootFrameLayout(), content.getChildAt(0));
    assertTrue(MainActivity.nativeAndroid.config.immersiveMode && MainActivity.nativeAndroid.config.useCutout);
    assertEquals(30, MainActivity.nativeAndroid.config.fpsLogTime);
    assertEquals(1, engine("initialize https://tool.egret-labs.org/Weiduan/game/index.html"));
    for (String name : new String[] {"sendToNative", "@onState", "@onError", "@onJSError", "openUrl", "closeApp"}) {
      assertEquals(name, 1, engine("setExternalInterface " + name));
    }
  }

  @Test
  public void withoutGlEs2NothingStarts() {
    // 0x10000 is below the 0x20000 that checkGlEsVersion requires.
    Launcher.setGlEsVersion(0x10000);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals("This device does not support OpenGL ES 2.0.", ShadowToast.getTextOfLatestToast());
    // Each of these expectations shows that MainActivity returns before configuring the runtime,
    // building the root view, loading ads or starting the game center.
    assertFalse(MainActivity.nativeAndroid.config.immersiveMode);
    assertNull(MainActivity.nativeAndroid.getRootFrameLayout());
    assertNull(activity.rewardVideoManager);
    assertTrue(ShadowLog.getLogsForTag("OperateCenter").isEmpty());
  }

  /**
   * Expects the message to be logged at DEBUG and sent back unchanged to JS under sendToJS.
   */
  @Test
  public void echoesMessage() {
    launch();
    game("sendToNative", "m");
    assertEquals(1, count("MainActivity", android.util.Log.DEBUG, "Get message: m"));
    assertEquals(1, engine(JS + "sendToJS: Get message: m"));
  }

  @Test
  public void logsEngineReports() {
    launch();
    for (String name : new String[] {"@onState", "@onError", "@onJSError"}) {
      game(name, "x");
      assertEquals(name, 1, count("MainActivity", android.util.Log.ERROR, "Get " + name + ": x"));
    }
  }

  /**
   * No browser is installed here, unlike in Launcher, so the started ACTION_VIEW intent is simply
   * read back from the shadow's record.
   */
  @Test
  public void opensLink() {
    MainActivity activity = launch().get();
    game("openUrl", "https://example.org/a");
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals("https://example.org/a", intent.getDataString());
  }

  @Test
  public void closesGame() {
    MainActivity activity = launch().get();
    game("closeApp", "");
    assertTrue(activity.isFinishing());
  }

  /**
   * The expected values must match MainActivity's game-center configuration exactly, since the
   * whole log line is compared.
   */
  @Test
  public void initsGameCenter() {
    launch();
    assertEquals(1, count("OperateCenter", android.util.Log.INFO, "init gameKey=131695 orientation=1 debug=false"));
  }

  /**
   * A successful ad SDK init creates the manager, registers both ad interfaces and loads one video
   * with position 23248 during launch.
   */
  @Test
  public void initsAdSdk() {
    MainActivity activity = launch().get();
    assertTrue(activity.rewardVideoManager != null);
    assertEquals(1, engine("setExternalInterface RewardAdLoad"));
    assertEquals(1, engine("setExternalInterface TTRewardAdPlay"));
    assertEquals(1, count("AdUnionRewardVideo", android.util.Log.INFO, "load posId=23248"));
  }

  @Test
  public void adSdkInitFailureToasts() throws Exception {
    // App_Id is private and static, so it is reached by reflection; null as the target is allowed
    // for a static field.
    Field appId = MainActivity.class.getDeclaredField("App_Id");
    appId.setAccessible(true);
    // With an empty id, AdUnionSDK.init calls onFailed("empty app id"), and MainActivity toasts
    // its fixed prefix followed by that reason.
    appId.set(null, "");
    try {
      MainActivity activity = launch().get();
      assertEquals("广告sdk加载失败empty app id", ShadowToast.getTextOfLatestToast());
      assertNull(activity.rewardVideoManager);
    } finally {
      // Restored because the static value would otherwise stay empty for every later test.
      appId.set(null, "5109");
    }
  }

  /**
   * show fires onVideoAdShow, onVideoAdComplete and onVideoAdClosed in turn; the test expects
   * exactly one onRewardVerify event sent to JS.
   */
  @Test
  public void playsRewardedVideo() {
    launch();
    game("TTRewardAdPlay", "");
    assertEquals(1, count("AdUnionRewardVideo", android.util.Log.INFO, "show"));
    assertEquals(1, engine(JS + "TTRewardAdPlay-js: {\"event\":\"onRewardVerify\"}"));
  }

  /**
   * Trace: the launch loads once, so the first play shows and clears ready. The second play finds
   * no video, so it toasts and loads again, giving 2 loads. That load is ready at once, so the
   * third play shows, giving 2 rewards.
   */
  @Test
  public void videoNotReadyToastsAndLoadsAgain() {
    launch();
    game("TTRewardAdPlay", "");
    // At this point the first play has not started a load, otherwise the video would be ready and
    // no toast would appear.
    game("TTRewardAdPlay", "");
    assertEquals("请稍后再试", ShadowToast.getTextOfLatestToast());
    assertEquals(2, count("AdUnionRewardVideo", android.util.Log.INFO, "load posId=23248"));
    game("TTRewardAdPlay", "");
    assertEquals(2, engine(JS + "TTRewardAdPlay-js: {\"event\":\"onRewardVerify\"}"));
  }

  /**
   * The count is 2 because launch already loaded once; RewardAdLoad adds the second.
   */
  @Test
  public void loadsVideoOnRequest() {
    launch();
    game("RewardAdLoad", "");
    assertEquals(2, count("AdUnionRewardVideo", android.util.Log.INFO, "load posId=23248"));
  }

  @Test
  public void videoLoadFailureToasts() {
    launch();
    // Cleared after launch, so the launch load still succeeds and only the requested load fails
    // with "empty position id".
    MainActivity.Reward_Pos_Id = "";
    try {
      game("RewardAdLoad", "");
      assertEquals("视频加载失败,错误信息:\nempty position id", ShadowToast.getTextOfLatestToast());
    } finally {
      // Reward_Pos_Id is a mutable static, so it must be reset for later tests.
      MainActivity.Reward_Pos_Id = "23248";
    }
  }

  /**
   * resume counts 2 because setup() in launch already resumed the activity once.
   */
  @Test
  public void pausesAndResumesEngine() {
    ActivityController<MainActivity> controller = launch();
    controller.pause();
    assertEquals(1, engine("pause"));
    controller.resume();
    assertEquals(2, engine("resume"));
  }

  /**
   * Expects the back-key release to stop the engine through exitGame once and to finish the
   * activity.
   */
  @Test
  public void backKeyExitsGame() {
    MainActivity activity = launch().get();
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    assertEquals(1, engine("exitGame"));
    assertTrue(activity.isFinishing());
  }

  /**
   * The codes are paired by index with the event names that jsEvent should give; an unknown code
   * (-1) gives an empty name, logged as "receives : e5".
   */
  @Test
  public void sendsAdEventsToJs() {
    launch();
    String[] events = {"TTRewardAdPlay-js", "TTSplashAd-js", "TTFullScreenVideoAd-js", "TTBannerExpressAd-js", "TTInteractionAd-js", ""};
    int[] codes = {AdCode.RewardVideoAd, AdCode.SplashAd, AdCode.FullScreenVideoAd, AdCode.BannerExpressAd, AdCode.InteractionAd, -1};
    for (int i = 0; i < codes.length; i++) {
      // Each call has its own message e0 to e5, so every assertion counts only its own log entry.
      MainActivity.jsEvent(codes[i], "e" + i);
      assertEquals(events[i], 1, engine(JS + events[i] + ": e" + i));
    }
  }
}
