#!/bin/bash
# Run by Maven (exec-maven-plugin, generate-sources) after dependency:copy-dependencies put every
# AAR into target/aar. Usage: aar-prep.sh <basedir> <target-dir>
# Makes: AAR classes in target/classes, R.java for app + each library in target/generated-sources/r,
# target/res/resources.ap_ (app + library resources, linked by aapt2) and the Robolectric
# test_config.properties in target/test-classes.
set -euo pipefail
B=$(cd "$1" && pwd); T=$(mkdir -p "$2" && cd "$2" && pwd)
M=$B/src/main; X=$T/aar-x; RES=$T/res; GEN=$T/generated-sources/r
FW=/usr/share/android-framework-res/framework-res.apk          # API 29, from Debian android-framework-res
command -v aapt2 >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
rm -rf "$X" "$RES" "$GEN"; mkdir -p "$X" "$RES/flat" "$RES/sym" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

overlays=(); assets=()
for a in "$T"/aar/*.aar; do
  n=$(basename "$a" .aar); d=$X/$n
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$RES/flat/$n.zip"; overlays+=(-R "$RES/flat/$n.zip")
  fi
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -s "$d/R.txt" ]; then cat "$d/R.txt" >> "$RES/sym/$pkg"; fi   # libraries sharing a package: union
done

# Debian's framework-res.apk is API 29 and lacks android:attr/lStar (API 31, used by androidx.core).
# Link against a one-attribute stub of package "android" as a second -I (aapt2 refuses
# --package-id 0x01 on the command line but always gives the package named "android" id 0x01).
mkdir -p "$RES/stub/res/values"
echo '<manifest package="android"/>' > "$RES/stub/AndroidManifest.xml"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' \
  > "$RES/stub/res/values/v.xml"
aapt2 compile --dir "$RES/stub/res" -o "$RES/stub/flat.zip"
aapt2 link --manifest "$RES/stub/AndroidManifest.xml" --allow-reserved-package-id --package-id 0x02 \
  "$RES/stub/flat.zip" -o "$RES/stub/android-stub.apk"

# App resources last: with overlay semantics the last definition wins, so the app overrides libraries.
aapt2 compile --dir "$M/res" -o "$RES/flat/app.zip"
[ -d "$M/assets" ] && assets=(-A "$M/assets" "${assets[@]}")
aapt2 link -I "$FW" -I "$RES/stub/android-stub.apk" --manifest "$M/AndroidManifest.xml" --auto-add-overlay \
  "${overlays[@]}" -R "$RES/flat/app.zip" "${assets[@]}" --java "$GEN" --output-text-symbols "$RES/R.txt" \
  -o "$RES/resources.ap_"

# Library R classes: names from the library's R.txt, values from the app's linked R.txt (as AGP does).
# Symbols missing from the linked table (e.g. appcompat's, listed by constraintlayout) get unique
# ids 0x7e..., which resolve to nothing but are valid View tag keys.
for f in "$RES"/sym/*; do
  pkg=$(basename "$f"); out=$GEN/${pkg//.//}/R.java; mkdir -p "$(dirname "$out")"
  sort -u "$f" | awk -v pkg="$pkg" '
    FNR==NR { k=$2" "$3; v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); V[k]=v; next }
    { k=$2" "$3; if (seen[k]++) next; v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
      if (k in V) v=V[k]; else if ($1=="int" && $2!="styleable") v=sprintf("0x7e%06x", n++)   # mawk prints large %x wrong
      B[$2]=B[$2] "    public static final " $1 " " $3 " = " v ";\n" }
    END { print "package " pkg ";\npublic final class R {"
          for (t in B) print "  public static final class " t " {\n" B[t] "  }"
          print "}" }' "$RES/R.txt" - > "$out"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$M/AndroidManifest.xml
android_resource_apk=$RES/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$M/AndroidManifest.xml" | head -1)
EOF
