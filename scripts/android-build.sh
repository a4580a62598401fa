#!/usr/bin/env bash
# Android steps of the Maven build (pom.xml runs it at generate-sources):
#  1. the source tree target/app-src: src/main/java and stubs/ less the files the pom leaves out;
#  2. the AARs' classes and jars into target/classes (test-only AARs into target/test-classes);
#  3. the app's and the AARs' res, made readable for Debian's aapt v1, into one resource APK and an
#     R class for each app package and each library package with res;
#  4. Robolectric's test_config.properties.
# Usage: android-build.sh BASEDIR ANDROID_ALL_JAR FRAMEWORK_RES_APK "EXCLUDED FILES"
set -euo pipefail
base=$1 android_all=$2 framework=$3 excluded=${4:-}
target=$base/target
classes=$target/classes test_classes=$target/test-classes
mkdir -p "$classes" "$test_classes" "$target/android"

# 1. Sources
src=$target/app-src
rm -rf "$src"; mkdir -p "$src"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \)) |
  while read -r f; do mkdir -p "$src/$(dirname "$f")"; ln -s "$base/src/main/java/${f#./}" "$src/$f"; done
if [ -d "$base/stubs" ]; then
  (cd "$base/stubs" && find . -type f \( -name '*.java' -o -name '*.kt' \)) |
    while read -r f; do mkdir -p "$src/$(dirname "$f")"; ln -sf "$base/stubs/${f#./}" "$src/$f"; done
fi
for f in $excluded; do rm -f "$src/$f"; done

# 2. AAR classes
unpack() { # dir of copied AARs, class output
  local from=$1 out=$2 aar dir
  [ -d "$from" ] || return 0
  for aar in "$from"/*/*.aar; do
    dir=${aar%.aar}
    mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
    done
  done
  rm -rf "$out/META-INF/versions" "$out/module-info.class" "$out"/META-INF/*.SF "$out"/META-INF/*.RSA "$out"/META-INF/*.DSA
}
jetify() { # AARs whose classes still name the support library get AndroidX names
  local pairs=() aar
  for aar in "$@"; do
    unzip -p "$aar" classes.jar > "$target/android/classes.jar" 2>/dev/null || continue
    # AndroidX's own libraries keep some android.support names on purpose: leave them be
    unzip -Z1 "$target/android/classes.jar" > "$target/android/classes.txt"
    if ! grep -q '^androidx/' "$target/android/classes.txt" && \
       unzip -p "$target/android/classes.jar" | grep -a 'android/support/' > /dev/null; then
      pairs+=("$aar" "$aar.jetified")
    fi
  done
  [ ${#pairs[@]} -gt 0 ] || return 0
  java -cp "$target/jetifier/*" "$base/scripts/Jetify.java" "${pairs[@]}"
  for ((i = 0; i < ${#pairs[@]}; i += 2)); do mv "${pairs[i+1]}" "${pairs[i]}"; done
}
jetify "$target"/aar/*/*.aar
# ARouter's annotation processor looks for the support library's Fragment too: jetified as well
# (the pom installs it for kapt's processor path)
java -cp "$target/jetifier/*" "$base/scripts/Jetify.java" \
  "$target/apt/arouter-compiler-1.5.2.jar" "$target/apt/arouter-compiler-1.5.2-jetified.jar"
unpack "$target/aar" "$classes"
if [ -d "$target/aar-test" ]; then
  for d in "$target/aar-test"/*/; do
    [ -d "$target/aar/$(basename "$d")" ] && rm -rf "$d"
  done
  unpack "$target/aar-test" "$test_classes"
fi

# 3. Resources and R
res=$target/android/res
rm -rf "$res"; mkdir -p "$res"
args=() packages=()
readable() { # rewrite aapt2-era res for aapt v1
  find "$1" -path '*/values*/*.xml' -exec perl -0pi -e 's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr) format="[^"]*" (name="android:[^"]+")/$1 $2/g; s/(<attr name="android:[^"]+") format="[^"]*"/$1/g; s/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g' {} +
  find "$1" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
}
if [ -d "$base/src/main/res" ]; then
  cp -r "$base/src/main/res" "$res/app"; readable "$res/app"; args+=(-S "$res/app")
fi
for dir in "$target/aar"/*/*/; do
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    name=$(basename "$(dirname "$dir")")
    cp -r "$dir/res" "$res/$name"; readable "$res/$name"; args+=(-S "$res/$name"); packages+=("$pkg")
  fi
done
app_packages=(com.quavonex.account com.quavonex.chat com.quavonex.common com.quavonex.course
  com.quavonex.edu.questionbank com.quavonex.forum com.quavonex.pay com.quavonex.player
  com.quavonex.promotion com.quavonex.purchase com.quavonex.template)
extra=$(IFS=:; echo "${app_packages[*]}:${packages[*]}")
gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen" "$target/android/symbols"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --max-res-version 29 --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${args[@]}" "${assets[@]}" \
  -J "$gen" --extra-packages "$extra" --output-text-symbols "$target/android/symbols" \
  -F "$target/android/resources.ap_"
find "$gen" -name '*.java' > "$target/android/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 17 -J-Xmx2g -cp "$android_all" -d "$classes" @"$target/android/r-sources.txt"

# 4. Robolectric
mkdir -p "$test_classes/com/android/tools"
cat > "$test_classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/android/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.quavonex.main
EOF
