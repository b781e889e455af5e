#!/usr/bin/env bash
# Build step shared by every app module, run by the parent pom in the module's folder before compiling:
# unpacks the aar dependencies that maven-dependency-plugin copied to target/aar (main scope into
# target/classes, test scope into target/test-classes), compiles the app's and the aars' resources
# with aapt into R classes and target/resources.ap_, and writes Robolectric's test_config.properties.
set -euo pipefail
t=target
package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r $t/aar/unpacked
res=() pkgs=()
for aar in $t/aar/*/*.aar; do
  name=$(basename "$aar" .aar) scope=$(basename "$(dirname "$aar")")
  d=$t/aar/unpacked/$name
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  [ "$scope" = test ] && out=$t/test-classes || out=$t/classes
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
  if [ "$scope" != test ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(package "$d/AndroidManifest.xml")")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M AndroidManifest.xml -S res "${res[@]}" \
  -A assets -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_ \
  ${extra:+--extra-packages "$extra"}
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/AndroidManifest.xml
android_merged_assets=$PWD/assets
android_custom_package=$(package AndroidManifest.xml)
END
