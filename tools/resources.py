#!/usr/bin/env python3
"""Unpacks the aar libraries and builds R classes and the resources apk with Debian's aapt.

Called by the pom at generate-sources, after maven-dependency-plugin copied the aars to target/aar:
  - each aar is unzipped to target/aar-unpacked/<name>, its classes.jar (and libs/*.jar) into target/classes;
  - aapt1 can't read some newer library resources, so the unpacked copies are rewritten first;
  - aapt makes R.java for the app (package any.box.c) and each library package, and target/resources.ap_;
  - the classes of the aars only the tests use go to target/test-classes.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base = sys.argv[1] if len(sys.argv) > 1 else "."
target = sys.argv[2] if len(sys.argv) > 2 else os.path.join(base, "target")
unpacked = os.path.join(target, "aar-unpacked")
classes = os.path.join(target, "classes")
gen = os.path.join(target, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "any.box.c"
# Packages whose R pieces the project holds as source: no R is generated for them.
OWN_R = {"any.splitscreeo", "androidx.lifecycle.ktx", "androidx.lifecycle.viewmodel.ktx",
         "androidx.lifecycle.viewmodel.savedstate", "androidx.savedstate.ktx", "dev.chrisbanes.insetter"}


def unpack_test_aars():
    """The classes of the aars only the tests use (androidx.test) go beside the test classes."""
    main = {os.path.basename(a) for a in glob.glob(os.path.join(target, "aar", "*.aar"))}
    test_classes = os.path.join(target, "test-classes")
    os.makedirs(test_classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(target, "aar-test", "*.aar"))):
        if os.path.basename(aar) not in main:
            with zipfile.ZipFile(aar) as z, zipfile.ZipFile(z.open("classes.jar")) as jar:
                jar.extractall(test_classes, [n for n in jar.namelist() if not n.startswith("META-INF/")])


def unpack():
    shutil.rmtree(unpacked, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    libs = []
    for aar in sorted(glob.glob(os.path.join(target, "aar", "*.aar"))):
        out = os.path.join(unpacked, os.path.basename(aar)[:-4])
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    # Kotlin finds a library's top-level functions through its META-INF/*.kotlin_module.
                    z.extractall(classes, [n for n in z.namelist()
                                           if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        libs.append((package, os.path.join(out, "res")))
    return libs


def rewrite_values(text):
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    return text, macros


def fix_resources(res_dirs):
    macros = {}
    files = [f for d in res_dirs for f in glob.glob(os.path.join(d, "**", "*.xml"), recursive=True)]
    texts = {f: open(f, encoding="utf-8").read() for f in files}
    for f, t in texts.items():
        t, m = rewrite_values(t)
        macros.update(m)
        texts[f] = t
    for f, t in texts.items():
        t = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], t)
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", t)
        t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", t)
        t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', t)
        t = re.sub(r'\s+android:lStar="[^"]*"', "", t)
        t = re.sub(r'<attr name="android:lStar"\s*/>', "", t)
        t = re.sub(r'<item name="android:lStar"[^<]*</item>', "", t)
        t = re.sub(r"@android:color/system_[a-z_0-9]+", "#FF808080", t)
        if "/layout" in f:
            t = t.replace('="@id/', '="@+id/')
        open(f, "w", encoding="utf-8").write(t)


def aapt(libs):
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    res_dirs = [d for _, d in libs if os.path.isdir(d)]
    fix_resources(res_dirs)
    packages = sorted({p for p, _ in libs} - OWN_R)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(base, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-I", FRAMEWORK, "--custom-package", APP_PACKAGE, "--extra-packages", ":".join(packages),
            "-J", gen, "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)
    for java in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        t = open(java, encoding="utf-8").read()
        t = re.sub(r"/\*.*?\*/", "", t, flags=re.S)
        t = "\n".join(l for l in t.splitlines() if l.strip())
        # androidx.core reads this styleable index, whose attribute aapt1 can't hold.
        t = re.sub(r"(public static final int ColorStateListItem_lStar = (\d+);)",
                   r"\1 public static final int ColorStateListItem_android_lStar = \2;", t)
        open(java, "w", encoding="utf-8").write(t)


aapt(unpack())
unpack_test_aars()
