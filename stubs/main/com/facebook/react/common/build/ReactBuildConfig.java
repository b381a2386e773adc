// Stand-in for React Native's build flags: a debug build.
package com.facebook.react.common.build;

public final class ReactBuildConfig {
  /**
   * Fixed true; React Native sets it from its build type.
   */
  public static final boolean DEBUG = true;
  public static final boolean IS_INTERNAL_BUILD = false;

  private ReactBuildConfig() {}
}
