/*
 * Integer codes for the five ad kinds, which MainActivity.jsEvent turns into JS event names.
 */
package com.QuaroNix;

public class AdCode {
  public static final int RewardVideoAd = 1;
  public static final int SplashAd = 2;
  public static final int FullScreenVideoAd = 3;
  public static final int BannerExpressAd = 4;
  public static final int InteractionAd = 5;
}
