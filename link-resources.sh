#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven copied to target/aar: their classes go to
# target/classes, and their resources are linked with the app's own by Debian's aapt2 into
# target/resources.ap_ and the R classes under target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")"
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
T=target
mkdir -p $T/classes $T/flat $T/generated-sources/r
overlays=() packages=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  rm -rf "$T/aar/$name" && unzip -q -o "$aar" -d "$T/aar/$name"
  [ -f "$T/aar/$name/classes.jar" ] && unzip -q -o "$T/aar/$name/classes.jar" -d $T/classes
  if [ -d "$T/aar/$name/res" ] && [ -n "$(ls -A "$T/aar/$name/res")" ]; then
    $AAPT2 compile --dir "$T/aar/$name/res" -o "$T/flat/$name.zip"
    overlays+=(-R "$T/flat/$name.zip")
    package=$(grep -o 'package="[^"]*"' "$T/aar/$name/AndroidManifest.xml" | cut -d'"' -f2)
    [ "$package" = androidx.cardview ] || packages+=("$package")
  fi
done
$AAPT2 compile --dir src/main/res -o $T/flat/app.zip
# androidx/cardview/R.java is the project's own: its ids are pinned in the resource table.
awk '/class [a-z]+ \{/ { type = $5 }
     /int [A-Za-z_]+ = 0x7f/ { name = $5; if (type == "style") gsub("_", ".", name); sub(";", "", $7)
       print "com.melrovan.chanakya:" type "/" name " = " $7 }' \
  src/main/java/androidx/cardview/R.java > $T/stable-ids.txt
$AAPT2 link -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --stable-ids $T/stable-ids.txt \
  $T/flat/app.zip "${overlays[@]}" --auto-add-overlay -A src/main/assets \
  --java $T/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -o $T/resources.ap_
