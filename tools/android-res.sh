#!/usr/bin/env bash
# Build step run by Maven (generate-sources): stages the sources the build compiles, unpacks the AARs,
# links the app's and the libraries' resources with Debian's aapt2 and writes the R classes.
# Usage: android-res.sh BASEDIR TARGET FRAMEWORK_RES_APK
set -euo pipefail
base=$1 target=$2 framework=$3
tools="$base/tools"

# 1. Sources: every file under src/main/java but those on build-excluded.txt.
python3 "$tools/stage_sources.py" "$base" "$target/staged/java"

# 2. AARs: classes on the class paths, res/ and R.txt kept per package.
rm -rf "$target/aar/x" && mkdir -p "$target/aar/x" "$target/classes" "$target/test-classes"
for aar in "$target"/aar/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/x/$name"
  mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  # A library still built against the support library (android.support.*, e.g. SmartRefreshLayout's
  # kernel) is rewritten to the AndroidX names, as Gradle's Jetifier does; else its supertypes
  # (android.support.v4.view.NestedScrollingParent) are on no class path.
  if [[ $name != androidx.* ]] && grep -qa "android/support/" <(unzip -p "$dir/classes.jar" 2>/dev/null); then
    mkdir -p "$target/aar/jetified"
    java -cp "$target/jetifier/*" "$tools/Jetify.java" "$aar" "$target/aar/jetified/$name.aar" 2>/dev/null
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$target/aar/jetified/$name.aar" -d "$dir"
  fi
  if [ -f "$target/aar/main/$name.aar" ]; then out="$target/classes"; else out="$target/test-classes"; fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
done
# Classes newer than this stamp were compiled here, not unpacked (tools/recompute_excluded.py).
touch "$target/aar/unpacked.stamp"

# 3. Library res rewritten for the API-29 framework, then compiled.
python3 "$tools/normalize_res.py" "$target/aar/x" "$target/aar/res" "$framework" "$target/aar/main"
rm -rf "$target/android" && mkdir -p "$target/android/flat" "$target/generated-sources/r"
overlays=()
for res in "$target"/aar/res/*; do
  [ -d "$res" ] || continue
  zip="$target/android/flat/$(basename "$res").zip"
  aapt2 compile --dir "$res" -o "$zip"
  overlays+=(-R "$zip")
done
aapt2 compile --dir "$base/src/main/res" -o "$target/android/flat/app.zip"
python3 "$tools/stable_ids.py" "$base" > "$target/android/stable-ids.txt"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt2 link -o "$target/android/resources.ap_" -I "$framework" \
  --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay --no-version-vectors \
  --stable-ids "$target/android/stable-ids.txt" \
  --java "$target/generated-sources/r" --output-text-symbols "$target/android/R.txt" \
  "${assets[@]}" "${overlays[@]}" -R "$target/android/flat/app.zip" 2>&1 | grep -v "generated id 'android:id/" || true
[ -f "$target/android/resources.ap_" ] || { echo "aapt2 link failed" >&2; exit 1; }

# 4. One R class per library package, with the linked ids.
python3 "$tools/library_r.py" "$target/aar/x" "$target/android/R.txt" "$target/generated-sources/r"
