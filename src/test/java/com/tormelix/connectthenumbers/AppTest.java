/*
 * Checks a built Android package by running aapt on target/app.ap_ and searching its text output
 * for expected manifest, permission and resource entries; the package must exist before these
 * tests run.
 */
package com.tormelix.connectthenumbers;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class AppTest {
  /**
   * Returns everything aapt prints to standard output for the given dump subcommand.
   */
  static String dump(String what) throws Exception {
    return new String(new ProcessBuilder("aapt", "dump", what, "target/app.ap_", "AndroidManifest.xml")
        .start().getInputStream().readAllBytes());
  }

  @Test
  public void showsNameIconAndBanner() throws Exception {
    assertTrue(dump("badging").contains("label='Connect the Numbers'"
        + " icon='res/drawable/app_icon.png' banner='res/drawable/app_banner.png'"));
  }

  @Test
  public void declaresAndUsesPushPermission() throws Exception {
    String name = Manifest.permission.C2D_MESSAGE;
    assertTrue(dump("permissions").contains("\npermission: " + name + "\nuses-permission: name='" + name + "'"));
  }

  @Test
  public void everyIdNamesItsResource() throws Exception {
    String out = dump("resources");
    // Each public field of every nested R class must appear in the resource dump with its id
    // padded to eight hex digits.
    for (Class<?> type : R.class.getClasses())
      for (Field id : type.getFields())
        assertTrue(id.getName(), out.contains(String.format("resource 0x%08x %s:%s/%s:",
            id.getInt(null), R.class.getPackageName(), type.getSimpleName(), id.getName())));
  }

  @Test
  public void mapsPlayServicesVersionToMetaData() throws Exception {
    // Collapsing whitespace lets the match span the indented lines of the xmltree output.
    assertTrue(dump("xmltree").replaceAll("\\s+", " ").contains("\"com.google.android.gms.version\")"
        + " A: android:value(0x01010024)=@0x" + Integer.toHexString(R.integer.google_play_services_version)));
  }
}
