#!/bin/bash
# Build step run by Maven (generate-sources): puts the unpacked AARs' classes on the classpath,
# copies their res/ with the three rewrites Debian's aapt needs, and has aapt write R (for the app
# and every library package) and the resource apk that Robolectric reads.
set -e
T=target
A=$T/aar
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if [ ! -f $A/.classes-done ] || [ -n "$(find $A/files -name "*.aar" -newer $A/.classes-done)" ]; then
  mkdir -p $T/classes $A/test/classes $A/lib
  for aar in $A/files/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -qqo "$aar" -d "$A/lib/$name"
    unzip -qo "$A/lib/$name/classes.jar" -d $T/classes -x 'META-INF/*'
  done
  for aar in $A/files/classes-only/*.aar $A/files/test/*.aar; do
    out=$T/classes; case "$aar" in */test/*) out=$A/test/classes;; esac
    unzip -p "$aar" classes.jar > $A/tmp.jar && unzip -qo $A/tmp.jar -d $out -x 'META-INF/*'
  done
  touch $A/.classes-done
fi

rm -rf $T/aar-res && mkdir -p $T/aar-res $T/generated-sources/r
RES_ARGS=()
PACKAGES=()
for dir in $A/lib/*/; do
  name=$(basename "$dir")
  [ -f "$dir/AndroidManifest.xml" ] || continue
  PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  [ -d "$dir/res" ] || continue
  cp -r "$dir/res" "$T/aar-res/$name"
  find "$T/aar-res/$name" -name '*.xml' -path '*values*' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
  find "$T/aar-res/$name" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  RES_ARGS+=(-S "$T/aar-res/$name")
done
EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  -I $FRAMEWORK --extra-packages "$EXTRA" \
  -J $T/generated-sources/r -F $T/resources.ap_
