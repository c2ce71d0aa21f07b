#!/usr/bin/env bash
# Android steps of the Maven build; exec-maven-plugin runs it in generate-sources, from the project folder.
# In: target/aar/{main,test}/*.aar (maven-dependency-plugin:copy). Out: AAR classes in target/(test-)classes,
# R classes (app + every library package) in target/classes, target/resources.ap_ and Robolectric's test_config.properties.
set -euo pipefail
T=target X=target/aar-x FW=/usr/share/android-framework-res/framework-res.apk   # Debian's framework-res = API 29
APP=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
# Nothing Android-side changed since the last run: keep its output.
if [ -f $T/resources.ap_ ] && [ -z "$(find pom.xml android.sh src/main/AndroidManifest.xml src/main/res -newer $T/resources.ap_ | head -1)" ]; then
  exit 0
fi
if ! command -v aapt >/dev/null || [ ! -f $FW ]; then   # fresh machine: install Debian's aapt (root here, CI too)
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi
rm -rf $X $T/r-src && mkdir -p $X $T/r-src $T/classes $T/test-classes/com/android/tools
S=() PKGS=()
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in $T/aar/$scope/*.aar; do
    d=$X/$(basename "$aar" .aar); unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d $out; fi; done
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ] && [ "$p" != "$APP" ]; then PKGS+=("$p"); fi
    [ -d "$d/res" ] || continue
    # aapt links against API 29: drop qualifier folders for API 30+; res-filter.pl fixes the rest.
    find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
    find "$d/res" -name '*.xml' -print0 | xargs -0r perl res-filter.pl
    S+=(-S "$d/res")
  done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" -I $FW \
  --extra-packages "$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)" -J $T/r-src -F $T/resources.ap_
javac -nowarn -encoding UTF-8 -d $T/classes $(find $T/r-src -name R.java)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP
PROPS
