#!/usr/bin/env bash
# Unpacks the AAR libraries and builds the app's resources with Debian's aapt (v1):
# the libraries' classes go to target/classes, R.java and R.txt to target, the resource apk to target/resources.ap_.
set -euo pipefail
target=$1
base=$(cd "$target/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aars" "$target/res-v1" "$target/generated-sources/r"
mkdir -p "$target/aars" "$target/res-v1" "$target/generated-sources/r" "$target/classes"
libraries=()
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$target/aars/$name"
  for jar in "$target/aars/$name/classes.jar" "$target/aars/$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' -d "$target/classes"
  done
  if [ -d "$target/aars/$name/res" ]; then
    cp -r "$target/aars/$name/res" "$target/res-v1/$name"
    find "$target/res-v1/$name" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$target/res-v1/$name" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    libraries+=(-S "$target/res-v1/$name")
  fi
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${libraries[@]}" -J "$target/generated-sources/r" \
  --output-text-symbols "$target" -F "$target/resources.ap_"
java "$base/build/LibraryR.java" "$target"
