#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# has written the AAR lists target/aar/main.list and target/aar/test.list
# (path-separated, in Maven's resolution order).
#  1. unpacks each AAR into target/aar/x/<name>/ (afresh every build)
#  2. unzips its classes.jar and libs/*.jar into target/classes (main scope) or
#     target/test-classes (test-only AARs, e.g. androidx.test:monitor brought by Robolectric),
#     so that kotlinc, javac and surefire see them
#  3. rewrites the AARs' res/ so that aapt1 + the API 29 framework accept them (AarResFix.java)
#  4. runs Debian's aapt (aapt1) once over the app's res and every AAR's res:
#     - R.java of package $APP_PACKAGE (all symbols) -> target/generated-sources/r
#     - the compiled resources apk -> target/android/resources.ap_
#     then writes each library's R class from its R.txt (LibraryRGen.java)
#  5. writes com/android/tools/test_config.properties into target/test-classes
#     so that Robolectric (binary resources mode) loads that apk.
# args: BASEDIR BUILD_DIR [FRAMEWORK_RES_APK]
set -euo pipefail

BASE=$1
T=$2
FRAMEWORK=${3:-/usr/share/android-framework-res/framework-res.apk}
# package of the app's R class. The manifest's package must contain a '.' (Android's
# PackageParser, which Robolectric runs, rejects "app"), so R is generated with
# --custom-package instead.
APP_PACKAGE=${APP_PACKAGE:-id_.norrilor.android}

MANIFEST=$BASE/src/main/AndroidManifest.xml
AAR=$T/aar
X=$AAR/x
CLASSES=$T/classes
TEST_CLASSES=$T/test-classes
GEN=$T/generated-sources/r
OUT=$T/android
mkdir -p "$X" "$CLASSES" "$TEST_CLASSES" "$GEN" "$OUT"

command -v aapt >/dev/null || { echo "android-build.sh: aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-build.sh: $FRAMEWORK not found (apt-get install android-framework-res)" >&2; exit 1; }

split() { [ -f "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' || true; }
mapfile -t MAIN < <(split "$AAR/main.list")
mapfile -t ALL < <(split "$AAR/test.list")
declare -A IS_MAIN=()
for f in "${MAIN[@]}"; do IS_MAIN[$f]=1; done

# unzip, without its "caution: excluded filename not matched" notes
unz() {
  unzip -q -o "$@" 2>&1 | { grep -v 'caution: excluded filename not matched' || true; }
  return "${PIPESTATUS[0]}"
}

dir_of() { # unique unpack dir for an .aar path
  local f=$1
  echo "$X/$(basename "$f" .aar)-$(printf '%s' "$f" | md5sum | cut -c1-6)"
}

# 1 + 2: unpack AARs (afresh each build: their res/ is rewritten below) and their classes
rm -rf "$X"; mkdir -p "$X"
for f in "${ALL[@]}"; do
  d=$(dir_of "$f")
  mkdir -p "$d"
  unz "$f" -d "$d"
  if [ -n "${IS_MAIN[$f]:-}" ]; then dest=$CLASSES; else dest=$TEST_CLASSES; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unz "$j" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 'META-INF/*.kotlin_module' -d "$dest"
    # Kotlin finds top-level functions through META-INF/*.kotlin_module; names collide across
    # AARs (androidx.core and the YouTube player both have core_release.kotlin_module): keep each
    for m in $(unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null || true); do
      mkdir -p "$dest/META-INF"; unzip -p "$j" "$m" > "$dest/META-INF/$(basename "$d")-$(basename "$m")"
    done
  done
done

# 3: AAR resources are written for aapt2 and a newer framework: make them acceptable to
# aapt1 + API 29 framework-res (see AarResFix.java; edits the unpacked copies only)
if [ ! -s "$OUT/framework-public.txt" ]; then
  aapt dump resources "$FRAMEWORK" | grep -E 'spec resource 0x01[0-9a-f]{6} android:[a-z]+/[A-Za-z0-9_.]+: flags=0x40000000' \
    | sed -E 's#.*android:([a-z]+/[A-Za-z0-9_.]+):.*#\1#' | sort -u > "$OUT/framework-public.txt"
fi
MAIN_RES=()
for f in "${MAIN[@]}"; do d=$(dir_of "$f"); [ -d "$d/res" ] && MAIN_RES+=("$d/res"); done
rm -rf "$OUT/compat-res"
java "$BASE/scripts/AarResFix.java" "$OUT/framework-public.txt" "$OUT/compat-res" "${MAIN_RES[@]}"

# 4: resources. App res first (first -S wins), then AARs in resolution order.
RES_ARGS=()
[ -d "$BASE/src/main/res" ] && RES_ARGS+=(-S "$BASE/src/main/res")
LIB_R=()
rm -rf "$OUT/assets"; mkdir -p "$OUT/assets"
for f in "${MAIN[@]}"; do
  d=$(dir_of "$f")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$OUT/assets/"; fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && [ -s "$d/R.txt" ]; then LIB_R+=("$pkg=$d/R.txt"); fi
done
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$OUT/assets/"
RES_ARGS+=(-S "$OUT/compat-res")

rm -rf "$GEN"; mkdir -p "$GEN"
AAPT_CMD=(aapt package -f -m --auto-add-overlay
  -M "$MANIFEST" -I "$FRAMEWORK"
  "${RES_ARGS[@]}"
  -A "$OUT/assets"
  -J "$GEN" --custom-package "$APP_PACKAGE"
  -F "$OUT/resources.ap_")
printf '%q ' "${AAPT_CMD[@]}" > "$OUT/aapt.cmd"; echo >> "$OUT/aapt.cmd"
"${AAPT_CMD[@]}"
# library R classes: the app's R cut down to each AAR's R.txt
java "$BASE/scripts/LibraryRGen.java" "$GEN/${APP_PACKAGE//.//}/R.java" "$GEN" "${LIB_R[@]}"
echo "android-build.sh: ${#ALL[@]} AARs (${#MAIN[@]} main), $(( ${#RES_ARGS[@]} / 2 )) res dirs"

# 5: Robolectric's test config
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_merged_assets=$OUT/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
