#!/usr/bin/env bash
# Builds what Gradle would, then runs the tests: MainActivity starts under Robolectric.
set -eu
cap=node_modules/@capacitor/android/capacitor/src/main
npm install
mvn -q dependency:copy-dependencies
pkgs=com.getcapacitor.android
for aar in target/dependency/*.aar; do
  d=${aar%.aar}
  unzip -qo "$aar" -d "$d"
  unzip -qo "$d/classes.jar" -d target/classes
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
  if [ -d "$d/res" ]; then aapt2 compile --dir "$d/res" -o "$d.zip"; fi
done
aapt2 compile --dir $cap/res -o target/capacitor.zip
aapt2 compile --dir src/main/res -o target/app.zip
aapt2 link -I target/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml \
  target/dependency/*.zip target/capacitor.zip -R target/app.zip --auto-add-overlay \
  -A src/main/assets -A $cap/assets --java target/r --extra-packages $pkgs -o target/app.ap_
javac -d target/classes -cp "target/dependency/*:target/classes" $(find $cap/java target/r -name '*.java')
mvn -q test
