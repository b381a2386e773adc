// Stand-in for React Native's ReactActivity: asks the subclass for its delegate, which starts the
// application's ReactHost.
package com.facebook.react;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Extends FragmentActivity; React Native's ReactActivity extends AppCompatActivity.
 */
public abstract class ReactActivity extends FragmentActivity {
  private ReactActivityDelegate mDelegate;

  protected String getMainComponentName() {
    return null;
  }

  protected ReactActivityDelegate createReactActivityDelegate() {
    return new ReactActivityDelegate(this, getMainComponentName());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mDelegate = createReactActivityDelegate();
    mDelegate.onCreate(savedInstanceState);
  }
}
