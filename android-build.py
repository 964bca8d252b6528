#!/usr/bin/env python3
"""Android step of the Maven build (generate-sources), stdlib only.

1. Unpacks every AAR's classes.jar and libs/*.jar onto the class paths (target/classes, target/test-classes).
2. Copies every AAR's res/ into target/aar-res, rewritten into what Debian's aapt (aapt1, API 29) reads.
3. Runs aapt over src/main/res and the AAR resources: R.java for the app, the libraries and com.karumi.dexter,
   and target/resources.ap_ for Robolectric (found through com/android/tools/test_config.properties).
"""
import hashlib
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.abspath(sys.argv[1])
TARGET = os.path.join(BASE, "target")
APP_PACKAGE = "speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover"
FRAMEWORK = os.environ.get("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk")
MAX_API = 29
# packages that the sources name R under without being a library of their own
EXTRA_R_PACKAGES = ["com.karumi.dexter"]
LSTAR = "0x01010647"


def unpack_jar(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            if not entry.is_dir():
                jar.extract(entry, dest)


def read_aars(kind, dest, skip=()):
    folder = os.path.join(TARGET, "aars", kind)
    aars = []
    for name in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
        if name[:-4] in skip:
            continue
        with zipfile.ZipFile(os.path.join(folder, name)) as aar:
            package = re.search(rb'package="([^"]+)"', aar.read("AndroidManifest.xml")).group(1).decode()
            for entry in aar.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    unpack_jar(aar.read(entry), dest)
            res = [e for e in aar.namelist() if e.startswith("res/") and not e.endswith("/")]
            aars.append((name[:-4], package, res, {e: aar.read(e) for e in res}))
    return aars


def api_of(folder):
    match = re.search(r"-v(\d+)$", folder)
    return int(match.group(1)) if match else 0


def normalise(text, macros, layout):
    text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
    text = re.sub(r"\s*<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
    text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    if layout:
        text = text.replace('"@id/', '"@+id/')
    return text


def write_aar_res(aars):
    macros = {}
    for _, _, res, data in aars:
        for entry in res:
            if entry.startswith("res/values") and entry.endswith(".xml"):
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', data[entry].decode("utf-8")):
                    macros[name] = value
    dirs = []
    for name, _, res, data in aars:
        top = os.path.join(TARGET, "aar-res", name, "res")
        shutil.rmtree(top, ignore_errors=True)
        for entry in res:
            folder = entry.split("/")[1]
            if api_of(folder) > MAX_API:
                continue
            content = data[entry]
            if entry.endswith(".xml"):
                content = normalise(content.decode("utf-8"), macros, folder.startswith("layout")).encode("utf-8")
            path = os.path.join(top, entry[len("res/"):])
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(content)
        if os.path.isdir(top):
            dirs.append(top)
    return dirs


def patch_lstar(r_java):
    """androidx.core reads R.styleable.ColorStateListItem_android_lStar, which aapt (API 29) can't declare."""
    with open(r_java) as f:
        text = f.read()
    match = re.search(r"(public static final int\[\] ColorStateListItem = \{)([^}]*)\}", text)
    if not match or LSTAR in match.group(2):
        return
    ids = [v.strip() for v in match.group(2).split(",") if v.strip()]
    index = sum(1 for v in ids if int(v, 16) < int(LSTAR, 16))
    ids.insert(index, LSTAR)
    text = text[:match.start(2)] + ", ".join(ids) + text[match.end(2):]

    def shift(m):
        value = int(m.group(2))
        return f"{m.group(1)}{value + 1 if value >= index else value};"
    text = re.sub(r"(public static final int ColorStateListItem_\w+ = )(\d+);", shift, text)
    text = text.replace("public static final int[] ColorStateListItem =",
                        f"public static final int ColorStateListItem_android_lStar = {index};\n"
                        "        public static final int[] ColorStateListItem =", 1)
    with open(r_java, "w") as f:
        f.write(text)


def lean_library_r(gen, packages):
    """Each library package's R: empty subclasses of the app's R, so the ids are the merged ones."""
    app_r = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
    with open(app_r) as f:
        text = f.read()
    text = re.sub(r"public static final class (\w+) \{", r"public static class \1 {", text)
    with open(app_r, "w") as f:
        f.write(text)
    kinds = re.findall(r"public static class (\w+) \{", text)
    for package in packages:
        if package == APP_PACKAGE:
            continue
        path = os.path.join(gen, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        body = "".join(f"    public static final class {k} extends {APP_PACKAGE}.R.{k} {{}}\n" for k in kinds)
        with open(path, "w") as f:
            f.write(f"package {package};\n\npublic final class R {{\n{body}}}\n")


def inputs_digest(paths):
    digest = hashlib.sha256()
    for top in paths:
        for folder, _, files in sorted(os.walk(top)) if os.path.isdir(top) else [("", [], [top])]:
            for name in sorted(files):
                path = os.path.join(folder, name)
                if os.path.exists(path):
                    st = os.stat(path)
                    digest.update(f"{path}:{st.st_size}:{st.st_mtime_ns}\n".encode())
    return digest.hexdigest()


def main():
    res_dir = os.path.join(BASE, "src/main/res")
    manifest = os.path.join(BASE, "src/main/AndroidManifest.xml")
    stamp = os.path.join(TARGET, "android-build.stamp")
    digest = inputs_digest([os.path.join(TARGET, "aars"), res_dir, manifest, os.path.abspath(__file__)])
    classes = os.path.join(TARGET, "classes")
    if os.path.exists(stamp) and open(stamp).read() == digest and os.path.isdir(classes):
        return
    test_classes = os.path.join(TARGET, "test-classes")
    aars = read_aars("main", classes)
    read_aars("test", test_classes, {name for name, _, _, _ in aars})  # test-only AARs stay off the main class path
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-S", res_dir]
    for folder in write_aar_res(aars):
        command += ["-S", folder]
    assets = os.path.join(BASE, "src/main/assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    apk = os.path.join(TARGET, "resources.ap_")
    command += ["-I", FRAMEWORK, "-J", gen, "-F", apk]
    subprocess.run(command, check=True)
    patch_lstar(os.path.join(gen, *APP_PACKAGE.split("."), "R.java"))
    lean_library_r(gen, sorted({p for _, p, _, _ in aars} | set(EXTRA_R_PACKAGES)))
    config = os.path.join(test_classes, "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write(f"android_merged_manifest={manifest}\nandroid_resource_apk={apk}\nandroid_custom_package={APP_PACKAGE}\n")
    with open(stamp, "w") as f:
        f.write(digest)


if __name__ == "__main__":
    main()
