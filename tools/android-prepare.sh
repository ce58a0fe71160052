#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of every AAR on the class path,
# then runs Debian's aapt to make R and the resources file that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# AAR classes straight into the output folders
mkdir -p "$T/classes" "$T/test-classes" "$T/aar/x" "$T/aar/res"
unpack() { # $1: aar, $2: class folder
  local x="$T/aar/x/$(basename "$1" .aar)"
  mkdir -p "$x" && unzip -q -o "$1" -d "$x"
  [ -f "$x/classes.jar" ] && unzip -q -o "$x/classes.jar" -d "$2"
  for j in "$x"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2"; done
  return 0
}
for a in "$T"/aar/main/*.aar; do unpack "$a" "$T/classes"; done
for a in "$T"/aar/test/*.aar; do
  [ -f "$a" ] && [ ! -f "$T/aar/main/$(basename "$a")" ] && unpack "$a" "$T/test-classes"
done

# Resources of the AARs, with what aapt v1 can't read mended on copies
res_args=(-S src/main/res)
packages="com.solneto.xbqcore:com.solneto.xbqcomponent:com.solneto.xbqad:com.solneto.xbqimagepicker"
for a in "$T"/aar/main/*.aar; do
  name=$(basename "$a" .aar); x="$T/aar/x/$name"
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    cp -r "$x/res" "$T/aar/res/$name"
    find "$T/aar/res/$name" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"\s+(name="android:)#<attr \1#g' {} +
    find "$T/aar/res/$name" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$T/aar/res/$name")
  fi
  if [ -s "$x/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages="$packages:$pkg"
  fi
done

rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${res_args[@]}" -A src/main/assets \
  --rename-manifest-package com.lorvarix.dtbz \
  -J "$T/generated-sources/r" --extra-packages "$packages" -F "$T/resources.ap_"
