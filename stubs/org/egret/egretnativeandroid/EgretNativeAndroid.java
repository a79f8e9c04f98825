// Stand-in for the Egret native runtime (engine and renderer, not rebuilt): it keeps the game's url,
// makes the root view, registers the JS interfaces and logs what native sends to the game's JS.
package org.egret.egretnativeandroid;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import org.egret.runtime.launcherInterface.INativePlayer;

import java.util.HashMap;
import java.util.Map;

public class EgretNativeAndroid {

  private static final String TAG = "EgretNativeAndroid";

  public static class Config {
    public boolean showFPS;
    public int fpsLogTime;
    public boolean disableNativeRender;
    public boolean clearCache;
    public long loadingTimeout;
    public boolean immersiveMode;
    public boolean useCutout;
  }

  public final Config config = new Config();

  private final Context context;
  private final Map<String, INativePlayer.INativeInterface> interfaces = new HashMap<>();
  private FrameLayout rootFrameLayout;
  private String url;

  public EgretNativeAndroid(Context context) {
    this.context = context;
  }

  public boolean checkGlEsVersion() {
    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    return am.getDeviceConfigurationInfo().reqGlEsVersion >= 0x20000;
  }

  public boolean initialize(String url) {
    Log.i(TAG, "initialize " + url);
    if (url == null || url.isEmpty()) {
      return false;
    }
    this.url = url;
    rootFrameLayout = new FrameLayout(context);
    return true;
  }

  public FrameLayout getRootFrameLayout() {
    return rootFrameLayout;
  }

  public void setExternalInterface(String name, INativePlayer.INativeInterface callback) {
    Log.i(TAG, "setExternalInterface " + name);
    interfaces.put(name, callback);
  }

  // The game's side: its JS calls native interface name with message.
  public void callFromJS(String name, String message) {
    INativePlayer.INativeInterface callback = interfaces.get(name);
    if (callback == null) {
      Log.w(TAG, "no interface " + name);
      return;
    }
    callback.callback(message);
  }

  /**
   * Only logs here; the real Egret runtime delivers the message to the game's JS.
   */
  public void callExternalInterface(String name, String message) {
    Log.i(TAG, "JS " + url + " receives " + name + ": " + message);
  }

  /**
   * pause and resume only log here, while the real runtime pauses and resumes its engine.
   */
  public void pause() {
    Log.i(TAG, "pause");
  }

  public void resume() {
    Log.i(TAG, "resume");
  }

  public void exitGame() {
    Log.i(TAG, "exitGame");
  }
}
