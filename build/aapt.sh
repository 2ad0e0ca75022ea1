#!/usr/bin/env bash
# Runs in generate-sources, after maven-dependency-plugin copied every AAR to $T/aars/*.aar:
#  - unpacks each AAR and puts its classes.jar (and libs/*.jar) into target/classes, so javac and the tests see them;
#  - compiles the app's res/ plus every AAR's res/ with aapt into target/resources.ap_ and R.java
#    (for the app's package and, via --extra-packages, for each AAR package whose code uses its R);
#  - tells Robolectric where the manifest, resource apk and assets are (test_config.properties).
set -euo pipefail
T=$1; B=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
[ -f "$FW" ] || { echo "missing $FW: apt-get install -y aapt android-framework-res" >&2; exit 1; }
A="$B/src/main/assets"; [ -d "$A" ] || A="$T/no-assets"
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools" "$A"
res=(-S "$B/src/main/res"); pkgs=()
# the stand-ins in stubs/ may declare attributes of their own views
if [ -d "$B/stubs/res" ]; then res+=(-S "$B/stubs/res"); fi
for aar in "$T"/aars/*.aar; do
  d="${aar%.aar}"; rm -rf "$d"; unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt2-only spellings that aapt (v1) rejects: <id name=..>, a format on an android: attr,
    # and a forward reference @id/x to an id declared later in the same layout
    find "$d/res" -name '*.xml' -exec sed -i -E -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' -e 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  # an R class only for a library whose code refers to its own R (javac time grows with every R)
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -ac "${p//.//}/R\\$" >/dev/null; then pkgs+=("$p"); fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" -I "$FW" "${res[@]}" -A "$A" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$A
android_custom_package=com.elvora.kemeile
P
