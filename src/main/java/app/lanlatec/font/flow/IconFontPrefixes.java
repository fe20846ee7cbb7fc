/*
 * Holds the fixed list of thirteen four-character name prefixes, filled once in the static
 * initializer, which the icon adapter strips from icon names before showing them as labels.
 */
package app.lanlatec.font.flow;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class IconFontPrefixes {
  public static ArrayList<String> iconPrefixes;

  static {
    ArrayList<String> config = new ArrayList<>();
    config.add("gmf_");
    config.add("oct_");
    config.add("pe7_");
    config.add("ion_");
    config.add("ent_");
    config.add("typ_");
    config.add("fou_");
    config.add("wic_");
    config.add("dev_");
    config.add("cmd_");
    config.add("faw_");
    config.add("met_");
    config.add("gmd_");
    iconPrefixes = config;
  }

}
