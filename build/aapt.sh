#!/bin/bash
# Compiles the app's and the AARs' resources with aapt into R classes (app, design-support and
# mx.tormerio.app packages sharing ids, plus each library's) and a resource apk.
set -e
T=target
res=(); pkgs=()
for f in $T/aars/*.aar; do d=$T/aar/$(basename "$f" .aar); [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$f" -d "$d"; }; done
for d in $T/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && pkgs+=("$p")
done
python3 build/fixres.py $T/aar
mkdir -p $T/generated-sources/r
# also unpack AAR classes into target/classes
mkdir -p $T/classes
for j in $T/aar/*/classes.jar; do (cd $T/classes && unzip -qqo "../../$j" -x 'META-INF/*' && { unzip -qo "../../$j" 'META-INF/*.kotlin_module' 2>/dev/null || true; }); done
pkgs+=(com.dalsanex.design.support mx.tormerio.app)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.tormerio
P
