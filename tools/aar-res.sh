#!/usr/bin/env bash
# Runs in generate-sources. Input: target/aar/main/*.aar (compile+runtime scope) and
# target/aar/all/*.aar (incl. test scope), copied there by maven-dependency-plugin.
#  1. unzips each AAR; its classes.jar (+ libs/*.jar) go into target/classes (test-only AARs:
#     target/test-classes), which puts them on the compile and test class path;
#  2. one aapt run over the app's res, the stand-ins' res and every main AAR's res -> resources.ap_
#     and the app's R.java; every library package gets an R whose inner classes extend the app's;
#  3. writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
base=$1; fwres=$2; t=$base/target
[ -f "$fwres" ] || { echo "missing $fwres: apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf "$t/aar-unpacked" "$t/app-res" "$t/generated-sources/r"
mkdir -p "$t/aar-unpacked" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools" "$t/robolectric"
res=(); pkgs=()
for aar in "$t"/aar/all/*.aar; do
  name=$(basename "$aar" .aar); dir=$t/aar-unpacked/$name
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$t/aar/main/$name.aar" ]; then dest=$t/classes; else dest=$t/test-classes; fi
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest" -x 'META-INF/*'; fi
  done
  if [ "$dest" != "$t/classes" ]; then continue; fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res+=(-S "$dir/res"); fi
done
# The app's and the stand-ins' res are copied too, so the same fix-ups apply to them.
mkdir -p "$t/app-res"
for r in src/main/res stubs/res; do
  if [ -d "$base/$r" ]; then mkdir -p "$t/app-res/$r" && cp -r "$base/$r/." "$t/app-res/$r/"; fi
done
# aapt2-only syntax that aapt v1 rejects:
#  <id name="x"/>                          -> <item type="id" name="x"/>  ("Found tag id where item is expected")
#  <attr format="f" name="android:x"/> in a declare-styleable -> drop format ("has already been defined")
#  "@id/x" used before the "@+id/x" that defines it (same file) -> "@+id/x" ("No resource found")
find "$t/aar-unpacked" "$t/app-res" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' \
  -exec sed -i -e 's#"@id/#"@+id/#g' {} +
find "$t/aar-unpacked" "$t/app-res" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
app_res=()
for r in src/main/res stubs/res; do
  if [ -d "$t/app-res/$r" ]; then app_res+=(-S "$t/app-res/$r"); fi
done
assets=(); if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$fwres" \
  "${app_res[@]}" "${res[@]}" "${assets[@]}" \
  -J "$t/generated-sources/r" \
  -F "$t/robolectric/resources.ap_"
# Library R classes: the app's R inner classes are made non-final and each library gets
# R.<type> subclasses of them (library bytecode reads R fields with getstatic, never inlined).
app_r=$t/generated-sources/r/${app_pkg//.//}/R.java
sed -i 's/public static final class /public static class /' "$app_r"
types=$(sed -n 's/^    public static class \([a-z]*\) {.*/\1/p' "$app_r")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = "$app_pkg" ] && continue
  d=$t/generated-sources/r/${p//.//}; mkdir -p "$d"
  { echo "package $p;"; echo "public final class R {"; echo "  private R() {}"
    for ty in $types; do echo "  public static final class $ty extends $app_pkg.R.$ty {}"; done
    echo "}"; } > "$d/R.java"
done
# Robolectric 4.18.1 reads only these (assets travel inside the .ap_).
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/robolectric/resources.ap_
PROPS
