// Stand-in for React Native's ReactActivityDelegate: starts the application's ReactHost for its
// activity.
package com.facebook.react;

import android.os.Bundle;

public class ReactActivityDelegate {
  private final ReactActivity mActivity;

  public ReactActivityDelegate(ReactActivity activity, String mainComponentName) {
    mActivity = activity;
  }

  /**
   * Resumes the host on create; React Native waits for onResume.
   */
  public void onCreate(Bundle savedInstanceState) {
    ((ReactApplication) mActivity.getApplication()).getReactHost().onHostResume(mActivity);
  }
}
