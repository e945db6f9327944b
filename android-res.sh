#!/bin/bash
# Run by exec-maven-plugin in generate-sources. Unpacks the AARs that maven-dependency-plugin copied
# to target/aar (app) and target/aar-test (test), puts their classes.jar on the class path
# (extracted into target/classes resp. target/test-classes), compiles src/main/res + every AAR's res
# with Debian's aapt v1 into target/resources.ap_, generates R.java for the app and every AAR package,
# and points Robolectric at the result via com/android/tools/test_config.properties.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")"
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
for a in "$T"/aar/*.aar "$T"/aar-test/*.aar; do
  rm -rf "${a%.aar}"; mkdir -p "${a%.aar}"; (cd "${a%.aar}" && jar xf "$a")
done
# aapt2-only syntax that aapt v1 rejects: <id name=".."/>, format="" on android: attrs, forward @id refs
find "$T"/aar/*/res -path '*/values*/*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
find "$T"/aar/*/res -path '*/layout*/*.xml' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
res=(-S src/main/res) pkgs=()
for d in "$T"/aar/*/; do
  (cd "$T/classes" && for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && jar xf "$j"; done)
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for d in "$T"/aar-test/*/; do
  (cd "$T/test-classes" && for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && jar xf "$j"; done)
done
rm -rf "$T/classes/META-INF" "$T/test-classes/META-INF"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I "$FW" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.velsanex.mathsncertsolution
PROPS
