#!/usr/bin/env bash
# Build step run by Maven (generate-sources): Android's tools for this Maven build.
#  1. unpacks each AAR that maven-dependency-plugin copied to $B/aars, puts its classes into $B/classes and
#     mends the few resource forms that Debian's aapt (1) refuses, on the unpacked copy only;
#  2. copies src/main/java and stubs/java to $B/src, less the files listed in build/excluded.txt;
#  3. runs aapt: R.java for the app's packages and each library's, and the binary resources for Robolectric;
#  4. writes Robolectric's test_config.properties.
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
B=${1:-$top/target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.mobicept.kangaroo.rewards.smartphone
mkdir -p "$B/aar" "$B/classes" "$B/test-classes/com/android/tools"

# 1. AARs: unpack the current set once
for d in "$B"/aar/*/; do
  [ -d "$d" ] || continue
  [ -f "$B/aars/$(basename "$d").aar" ] || rm -rf "$d"
done
for f in "$B"/aars/*.aar; do
  d="$B/aar/$(basename "$f" .aar)"
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$B/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$B/classes"; done
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
      's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="$1"/g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
  fi
  touch "$d/.done"
done

# 2. sources less the excluded ones
rm -rf "$B/src"; mkdir -p "$B/src"
cp -a "$top/src/main/java/." "$B/src/"
[ -d "$top/stubs/java" ] && cp -a "$top/stubs/java/." "$B/src/"
if [ -f "$top/build/excluded.txt" ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$top/build/excluded.txt" | while read -r p; do
    [ -n "$p" ] || continue
    case "$p" in
      src/main/java/*) rm -rf "$B/src/${p#src/main/java/}" ;;
      stubs/java/*) rm -rf "$B/src/${p#stubs/java/}" ;;
    esac
  done
fi

# Dagger's checked-in module classes stay out of kapt's sight (dagger-android would make them again and fail);
# kotlinc and javac take them from $B/src-dagger, and kapt's copies of any checked-in class are dropped (pom.xml).
rm -rf "$B/src-dagger"; mkdir -p "$B/src-dagger"
(cd "$B/src" && find . \( -name '*BuilderModule_Contribute*.java' -o -name '*Module_Provides*Factory.java' \) | while read -r f; do
  mkdir -p "$B/src-dagger/$(dirname "$f")"; mv "$f" "$B/src-dagger/$f"; done)

# 3. aapt: the app's res first (the left-most -S wins), then each library's.
# aapt 1 knows no res/navigation: the graphs go in as xml resources (NavInflater reads either).
rm -rf "$B/res"; cp -a "$top/src/main/res" "$B/res"
if [ -d "$B/res/navigation" ]; then
  mkdir -p "$B/res/xml"; mv "$B/res/navigation/"*.xml "$B/res/xml/"; rmdir "$B/res/navigation"
  grep -rl '@navigation/' "$B/res" | xargs -r perl -pi -e 's/\@navigation\//\@xml\//g'
fi
res_args=(-S "$B/res")
packages=com.jalvidex.kangaroomemberapp
for d in "$B"/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$p" ] && case ":$packages:" in *":$p:"*) ;; *) packages="$packages:$p" ;; esac
done
assets=()
[ -d "$top/src/main/assets" ] && assets=(-A "$top/src/main/assets")
rm -rf "$B/generated-sources/r"; mkdir -p "$B/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" -I "$FRAMEWORK" "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$packages" -J "$B/generated-sources/r" -F "$B/resources.ap_"

# 4. Robolectric reads these from the test class path
cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
