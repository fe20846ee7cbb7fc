/*
 * Gson-mapped entry with name, icon and pkg strings plus pack and remote flags; the constructor
 * applies a defaults mask to the flags before storing them.
 */
package app.lanlatec.pack.model;

import com.google.gson.annotations.SerializedName;

public final class IconPackSortEntry {
    @SerializedName("name")
    public String name;
    @SerializedName("icon")
    public String icon;
    @SerializedName("pkg")
    public String pkg;
    @SerializedName("pack")
    public boolean pack;
    @SerializedName("remote")
    public boolean remote;

    public IconPackSortEntry(String name, String icon, String pkg, boolean pack, boolean remote, int defaults) {
        // bits 8 and 16 of the mask make pack and remote fall back to true
        pack = (defaults & 8) != 0 ? true : pack;
        remote = (defaults & 16) != 0 ? true : remote;
        n.s.c.j_2.c(name, "name");
        n.s.c.j_2.c(icon, "icon");
        n.s.c.j_2.c(pkg, "pkg");
        this.name = name;
        this.icon = icon;
        this.pkg = pkg;
        this.pack = pack;
        this.remote = remote;
    }
}
