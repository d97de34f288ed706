#!/bin/sh
# Unpacks the AARs that Maven copied into target/aar (classes into target/classes)
# and makes R and target/resources.ap_ with Debian's aapt.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/generated-sources/r
RES=""
PKGS=""
for aar in $T/aar/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  rm -rf "$d" && mkdir -p "$d"
  (cd "$d" && jar xf "../$(basename "$aar")")
  if [ -f "$d/classes.jar" ]; then (cd $T/classes && jar xf "../aar/$(basename "$d")/classes.jar"); fi
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    RES="$RES -S $d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    PKGS="${PKGS:+$PKGS:}$p"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  ${PKGS:+--extra-packages $PKGS} -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_
