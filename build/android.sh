#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, phase generate-sources):
#  1. unpacks the AARs that maven-dependency-plugin copied to target/aars,
#  2. puts their classes on the class path (target/classes; androidx.test's into target/test-aar-classes),
#  3. rewrites the few aapt2-only constructs Debian's aapt can't read,
#  4. links src/main/res with every AAR's res into R.java (app, own libraries, each AAR package)
#     and the resource APK that Robolectric loads, with the assets of the app and the AARs.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
out=$target/android
rm -rf "$out" "$target/generated-sources/r"
mkdir -p "$out/unpacked" "$out/assets" "$target/classes" "$target/test-aar-classes" "$target/generated-sources/r"

res_args=()
packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/unpacked/$name
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  dest=$target/classes
  case "$name" in androidx.test.*) dest=$target/test-aar-classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
  done
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$out/assets/"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<attr name="android:([A-Za-z]+)" format="[^"]*" */>#<attr name="android:\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:([A-Za-z]+)" */>#<attr name="android:\1"/>#g' \
      -e 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' \
      -e 's#"@id/#"@+id/#g'
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$out/assets/"
extra=$(IFS=:; echo "${packages[*]:+${packages[*]}:}com.valtetra.adapterdelegate:com.valtetra.extentionlibrary")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${res_args[@]}" \
  -J "$target/generated-sources/r" \
  --extra-packages "$extra" \
  -A "$out/assets" \
  -F "$out/resources.ap_"
