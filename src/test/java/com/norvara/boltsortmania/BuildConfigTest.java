/*
 * Checks, under Robolectric at SDK 34, that the application the test runner loads has the same
 * package name, version code, version name and debuggable flag as the generated BuildConfig
 * constants.
 */
package com.norvara.boltsortmania;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class BuildConfigTest {
  @Test
  public void loadedAppHasBuildConfigIdentity() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Flags of 0 request no extra package data, since only the version fields are read.
    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, app.getPackageName());
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    // Debuggability is one bit in ApplicationInfo.flags, so masking with FLAG_DEBUGGABLE and
    // testing for nonzero turns it into a boolean that can be compared with BuildConfig.DEBUG.
    assertEquals(BuildConfig.DEBUG, (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
  }
}
