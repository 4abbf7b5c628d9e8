#!/usr/bin/env bash
# Build step (pom.xml, generate-sources): puts the classes of each AAR that Maven copied to
# target/aar onto the class path (target/classes) and has Debian's aapt link the app's resources
# with theirs: R for the app and for each library package, and the resource package that
# Robolectric loads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
stamp=$t/res.stamp
aars=$(ls "$t"/aar/*.aar)
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$aars" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml res.sh -newer "$stamp" | head -1)" ]; then
  exit 0
fi
res=()
pkgs=()
for aar in "$t"/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d"
  unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$t/classes" -x 'META-INF/*' 2>/dev/null; fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ]; then
    # Debian's aapt is Android 10's: rewrite the forms that only aapt2 reads.
    find "$d/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"\s+(name="android:)#<attr \1#g' \
      -e 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
done
# Tests inline R's ids: new ids need them compiled again.
rm -rf "$t/generated-sources/r" "$t/test-classes"
mkdir -p "$t/generated-sources/r" "$t/classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/resources.ap_"
cat > "$t/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.wsmmyu.njreri
EOF
echo "$aars" > "$stamp"
