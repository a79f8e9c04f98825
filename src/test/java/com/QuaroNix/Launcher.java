/*
 * Drives MainActivity under Robolectric from standard input so that its reactions can be read from
 * standard output. main runs the run test through JUnitCore and turns the outcome into the exit
 * status. run prepares the device, launches the activity, then handles one input line at a time.
 * After the launch and after every line, report drains the main looper and prints what changed
 * since the last report, keeping the fields toasts and finishing between calls. The end of the
 * input stream destroys the activity.
 */
package com.QuaroNix;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ConfigurationInfo;
import android.os.Looper;
import android.view.KeyEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

// The start: plays the host (launches MainActivity on an OpenGL ES 2.0 device) and the game
// (each input line "NAME MESSAGE" is the game's JS calling native interface NAME).
@RunWith(RobolectricTestRunner.class)
public class Launcher {

  /**
   * Built once in run; report and the input loop both reach the live activity through it.
   */
  private ActivityController<MainActivity> controller;
  /**
   * Number of toasts already printed. ShadowToast only gives the latest text, so if two toasts
   * appear after one line, the count jumps from 0 to 2 and only the second is printed.
   */
  private int toasts;
  /**
   * Latch so that "activity finishing" is printed once, not after every later line.
   */
  private boolean finishing;

  /**
   * Runs through JUnitCore so that RobolectricTestRunner builds the Android environment first;
   * exits 0 when the test passes and 1 otherwise.
   */
  public static void main(String[] args) {
    Result result = JUnitCore.runClasses(Launcher.class);
    result.getFailures().forEach(failure -> System.out.print(failure.getTrace()));
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  /**
   * Package-private so MainActivityTest can reuse it. It must run before the activity is built,
   * because the GL check happens during creation.
   */
  static void setGlEsVersion(int version) {
    ConfigurationInfo info = new ConfigurationInfo();
    // reqGlEsVersion holds the major version in the upper 16 bits, so 0x20000 is ES 2.0 and
    // 0x10000 is ES 1.0.
    info.reqGlEsVersion = version;
    shadowOf((ActivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(info);
  }

  // Makes the device one with a browser for http and https links, where starting an activity
  // that nothing handles throws, as on a phone.
  private static void installBrowser() throws Exception {
    ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
    IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    filter.addDataScheme("http");
    filter.addDataScheme("https");
    ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    // The activity must be registered before its filter is added, because
    // addIntentFilterForActivity throws NameNotFoundException for an unknown component; hence the
    // throws Exception.
    packages.addActivityIfNotPresent(browser);
    packages.addIntentFilterForActivity(browser, filter);
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
  }

  @Test
  public void run() throws Exception {
    // Routes every android.util.Log call to standard output, so the engine's logged messages to JS
    // appear between the report lines.
    ShadowLog.stream = System.out;
    // Set before setup(); with anything below 0x20000 the activity shows a toast and starts
    // nothing.
    setGlEsVersion(0x20000);
    installBrowser();
    // setup() drives the activity through create, start and resume, so the pause and resume
    // commands act on a resumed activity.
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    // Reports once before any input, so toasts from startup, such as an ad SDK failure, are
    // printed.
    report();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    // The update part of the for runs report after every line; a null from readLine at end of
    // stream ends the loop.
    for (String line; (line = in.readLine()) != null; report()) {
      System.out.println("> " + line);
      // A down then an up event, as a real key press, so the activity can act on the release.
      if (line.equals("back")) {
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
      } else if (line.equals("pause")) {
        controller.pause();
      } else if (line.equals("resume")) {
        controller.resume();
      } else {
        String[] call = line.split(" ", 2);
        // nativeAndroid is a static field, so this reaches the runtime made by the most recently
        // created activity.
        MainActivity.nativeAndroid.callFromJS(call[0], call.length > 1 ? call[1] : "");
      }
    }
    controller.destroy();
  }

  private void report() {
    // Runs tasks posted to the main looper, such as toasts shown through runOnUiThread, before
    // their effects are checked.
    shadowOf(Looper.getMainLooper()).idle();
    if (toasts < ShadowToast.shownToastCount()) {
      toasts = ShadowToast.shownToastCount();
      System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }
    // getNextStartedActivity removes each intent it returns, so every start is printed once; an
    // intent without data prints "null".
    for (Intent intent; (intent = shadowOf(controller.get()).getNextStartedActivity()) != null; ) {
      System.out.println("started: " + intent.getAction() + " " + intent.getData());
    }
    if (!finishing && controller.get().isFinishing()) {
      finishing = true;
      System.out.println("activity finishing");
    }
  }
}
