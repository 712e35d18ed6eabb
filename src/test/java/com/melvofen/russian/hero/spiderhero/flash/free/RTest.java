/*
 * Robolectric tests check the generated R class and the manifest against the resources the app
 * actually loads: every resource id must resolve back to the entry its field names, and the
 * application label, banner and Play services meta-data must carry the expected values.
 */
package com.melvofen.russian.hero.spiderhero.flash.free;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void eachIdNamesItsResource() throws Exception {
    for (Class<?> type : R.class.getClasses()) {
      // Styleable fields hold attribute arrays and indexes rather than resource ids, so looking up
      // entry names for them would fail.
      if (type == R.styleable.class) continue;
      for (var field : type.getFields()) {
        String name = context.getResources().getResourceEntryName(field.getInt(null));
        // Entry names may contain dots, which become underscores in R field names; for example,
        // Theme.App appears as Theme_App.
        assertEquals(field.getName(), name.replace('.', '_'));
      }
    }
  }

  @Test
  public void manifestHandsAppDataToHost() throws Exception {
    PackageManager manager = context.getPackageManager();
    var info = manager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
    assertEquals("Program", info.loadLabel(manager));
    assertEquals(R.drawable.app_banner, info.banner);
    // Both sides are boxed integers, so the meta-data must resolve to a number, not a string.
    assertEquals(context.getResources().getInteger(R.integer.google_play_services_version), info.metaData.get("com.google.android.gms.version"));
  }
}
