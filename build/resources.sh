#!/bin/bash
# Unpacks each AAR that Maven copied to target/aar-files into target/aar/NAME, its classes into
# target/classes (so that both compilers and the tests see them); then makes R.java for the app and each library, and the resource package that Robolectric loads,
# with Debian's aapt from src/main/res and the unpacked AARs' res folders (target/aar/*/res).
set -e
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
out=$target/generated-sources/r
mkdir -p "$out" "$target/aar-res" "$target/classes"
for file in "$target"/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  if [ ! -d "$target/aar/$name" ] || [ "$file" -nt "$target/aar/$name" ]; then
    rm -rf "$target/aar/$name" && mkdir -p "$target/aar/$name"
    unzip -qo "$file" -d "$target/aar/$name"
  fi
  # the classes go again into target/classes whenever that folder was cleaned
  if [ -f "$target/aar/$name/classes.jar" ] && [ ! -f "$target/classes/META-INF/aar/$name" ]; then
    unzip -qo "$target/aar/$name/classes.jar" -d "$target/classes" -x 'META-INF/*' || true
    # Kotlin finds a library's top-level functions (core-ktx's edit { }) through its module file
    unzip -qo "$target/aar/$name/classes.jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true
    mkdir -p "$target/classes/META-INF/aar" && touch "$target/classes/META-INF/aar/$name"
  fi
done
args=()
packages=()
for aar in "$target"/aar/*/; do
  name=$(basename "$aar")
  [ -f "$aar/AndroidManifest.xml" ] || continue
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -d "$aar/res" ] || continue
  # this aapt reads no <id name=".."/> inside <resources>: the same id as an item
  rm -rf "$target/aar-res/$name" && cp -r "$aar/res" "$target/aar-res/$name"
  grep -rl '<id name=' "$target/aar-res/$name" | xargs -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g'
  args+=(-S "$target/aar-res/$name")
  packages+=("$package")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$out" -F "$target/resources.ap_"
cp "$base/src/main/AndroidManifest.xml" "$target/AndroidManifest.xml"
