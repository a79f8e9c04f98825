// Stand-in for the 4399 game-center SDK's configuration and its builder.
package cn.m4399.operate;

import android.content.Context;

public class OperateCenterConfig {

  final String gameKey;
  final int orientation;
  final boolean debugEnabled;

  private OperateCenterConfig(Builder builder) {
    gameKey = builder.gameKey;
    orientation = builder.orientation;
    debugEnabled = builder.debugEnabled;
  }

  public static class Builder {
    private String gameKey;
    private int orientation;
    private boolean debugEnabled;

    public Builder(Context context) {
    }

    public Builder setDebugEnabled(boolean debugEnabled) {
      this.debugEnabled = debugEnabled;
      return this;
    }

    public Builder setGameKey(String gameKey) {
      this.gameKey = gameKey;
      return this;
    }

    public Builder setOrientation(int orientation) {
      this.orientation = orientation;
      return this;
    }

    public OperateCenterConfig build() {
      return new OperateCenterConfig(this);
    }
  }
}
