#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after dependency:copy-dependencies put the AARs in target/aar-files/.
#  1. AAR classes.jar (+ libs/*.jar) -> target/classes   (so kotlinc, javac and surefire see them)
#  2. aapt: app res + every AAR's res -> R.java for the app package and for every library package, and resources.ap_
#  3. Robolectric: target/test-classes/com/android/tools/test_config.properties pointing at the apk/manifest/assets
#  4. target/src-included: links to the files of src/main/java that left-out.txt does not list (the build's sources)
set -euo pipefail
BASE=$1; TARGET=$2; PKG=$3; FRAMEWORK=$4
AARS=$TARGET/aars; OUT=$TARGET/android; GEN=$TARGET/generated-sources/r
mkdir -p "$TARGET/classes" "$OUT" "$GEN" "$TARGET/test-classes/com/android/tools" "$AARS"

INC=$TARGET/src-included; rm -rf "$INC"; mkdir -p "$INC"
(cd "$BASE/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort) > "$TARGET/all-sources.txt"
{ sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASE/left-out.txt" | { grep -v '^$' || true; } | sort -u; } > "$TARGET/left-out.sorted"
comm -23 "$TARGET/all-sources.txt" "$TARGET/left-out.sorted" | while read -r f; do
  mkdir -p "$INC/$(dirname "$f")"; ln -s "$BASE/src/main/java/$f" "$INC/$f"
done
for f in "$TARGET"/aar-files/*.aar; do           # 0. explode each AAR once
  d=$AARS/$(basename "$f" .aar)
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  # aapt (v1) does not know aapt2's <id name="x"/> element: rewrite to <item type="id" name="x"/>
  if [ -d "$d/res" ]; then
    { grep -rlE '<id ' "$d/res" --include='*.xml' || true; } | xargs -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g'
    # Debian's framework-res.apk is API 29: drop what names newer framework resources (android:lStar, the
    # system_* colours of values-v31/v34, whose items the base values define too)
    { grep -rl 'name="android:lStar"' "$d/res" --include='*.xml' || true; } | xargs -r sed -i '/<attr name="android:lStar"[^>]*\/>/d'
    { grep -rlE '@android:color/system_' "$d/res" --include='*.xml' || true; } | xargs -r rm -f
  fi
done

stamp=$OUT/.classes-unpacked
if [ ! -f "$stamp" ] || [ -n "$(find "$AARS" -name classes.jar -newer "$stamp" -print -quit)" ]; then
  for j in "$AARS"/*/classes.jar "$AARS"/*/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$TARGET/classes"
  done
  rm -rf "$TARGET/classes/module-info.class" "$TARGET/classes/META-INF/versions" "$TARGET/classes/META-INF/MANIFEST.MF"
  touch "$stamp"
fi

# library packages (from each AAR manifest) and res dirs
RES_ARGS=(-S "$BASE/src/main/res"); PKGS=()
for d in "$AARS"/*/; do
  m=$d/AndroidManifest.xml
  [ -f "$m" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_ARGS+=(-S "$d/res")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
# Compose Multiplatform resources: src/main/composeResources -> assets/composeResources (+ class path fallback)
ASSETS=$OUT/assets; rm -rf "$ASSETS"; mkdir -p "$ASSETS"
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$ASSETS/"
if [ -d "$BASE/src/main/composeResources" ]; then
  mkdir -p "$ASSETS/composeResources" && cp -r "$BASE/src/main/composeResources/." "$ASSETS/composeResources/"
  cp -r "$ASSETS/composeResources" "$TARGET/classes/"
fi
rm -f "$OUT/resources.ap_"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" -A "$ASSETS" \
  -I "$FRAMEWORK" -J "$GEN" --extra-packages "$EXTRA" -F "$OUT/resources.ap_"
cp "$BASE/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"

cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$OUT/AndroidManifest.xml
android_merged_assets=$ASSETS
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-prepare: $(ls "$AARS" | wc -l) AARs, $(printf '%s\n' "${PKGS[@]}" | sort -u | wc -l) library R packages"
