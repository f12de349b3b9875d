#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) from the project dir, after dependency:copy has put
# the AARs into target/aar. Puts their classes into target/classes, links app + library resources with
# aapt into target/app.ap_ (read by Robolectric via test_config.properties) and compiles the R classes.
set -euo pipefail
javac=$1 fw=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f $fw ]; then  # a fresh Debian machine (as root): install them
  apt-get update -q && apt-get install -y -q aapt android-framework-res; fi
cd target
rm -rf aar-x r fw-ext && mkdir -p aar-x r classes fw-ext/res/values
res=() pkgs=()
for aar in aar/*.aar; do
  d=aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$jar" ]; then unzip -qo "$jar" -d classes; fi; done
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"); fi
done
# aapt2-only syntax in library values -> aapt 1 syntax: <id name=x/>, and format= on android: attrs.
find aar-x -path '*/res/values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/' {} +
# Debian's framework-res.apk is API 29; androidx.core (>= 1.6) needs android:attr/lStar (API 31).
# Declare it at its public id (android.R.attr.lStar) in a tiny extra "android" package to include.
echo '<manifest package="android"/>' > fw-ext/AndroidManifest.xml
echo '<resources><public type="attr" name="lStar" id="0x01010647"/><attr name="lStar" format="float"/></resources>' \
  > fw-ext/res/values/attrs.xml
aapt package -f -x -M fw-ext/AndroidManifest.xml -S fw-ext/res -F fw-ext.apk
# The ResourceType warnings that the second "android" package causes go to aapt.log, shown on failure.
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res -A ../src/main/assets "${res[@]}" \
  -I $fw -I fw-ext.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}"):app:ui:app.ui" -J r -F app.ap_ 2> aapt.log || { cat aapt.log; exit 1; }
"$javac" -nowarn -d classes $(find r -name '*.java')
