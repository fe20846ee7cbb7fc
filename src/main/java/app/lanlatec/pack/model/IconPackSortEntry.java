package app.lanlatec.pack.model;

import j.d.c.d0.b;

public final class IconPackSortEntry {
    @b("name")
    public String name;
    @b("icon")
    public String icon;
    @b("pkg")
    public String pkg;
    @b("pack")
    public boolean pack;
    @b("remote")
    public boolean remote;

    public IconPackSortEntry(String name, String icon, String pkg, boolean pack, boolean remote, int defaults) {
        // bits 8 and 16 of the mask make pack and remote fall back to true
        pack = (defaults & 8) != 0 ? true : pack;
        remote = (defaults & 16) != 0 ? true : remote;
        // A null name, icon or package is rejected before any field is set.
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
