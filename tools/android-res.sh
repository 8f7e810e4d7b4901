#!/usr/bin/env bash
# Turn the AARs that maven-dependency-plugin copied into target/ into something javac,
# surefire and Robolectric can use:
#   * classes.jar (+ libs/*.jar) of main AARs  -> unpacked into target/classes
#   * classes.jar (+ libs/*.jar) of test-only AARs -> unpacked into target/test-classes
#   * res/ of main AARs + src/main/res         -> aapt v1 -> R.java for the app package and
#                                                 every AAR package, and target/resources.ap_
#   * com/android/tools/test_config.properties (Robolectric binary-resources config)
# Usage: android-res.sh <basedir> <R package>
set -euo pipefail
BASE=$(cd "${1:?basedir}" && pwd)
RPKG=${2:?R package}
T="$BASE/target"
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MIN_SDK=${MIN_SDK:-21}
TARGET_SDK=${TARGET_SDK:-29}

command -v "$AAPT" >/dev/null || { echo "android-res.sh: '$AAPT' not found (apt-get install aapt)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

# extract ZIP ($1) entries ($3...) into dir ($2); unzip if present, else the JDK's jar
unz() {
  local zip=$1 dir=$2; shift 2
  mkdir -p "$dir"
  if [ "${AAR_USE_JAR:-0}" != 1 ] && command -v unzip >/dev/null; then
    unzip -qo "$zip" "$@" -d "$dir" 2>/dev/null || [ $? -eq 11 ]   # 11 = some pattern matched nothing
  else                                   # jar: no globs, no -x; 'res/*' -> 'res'
    local a names=()
    for a in "$@"; do [ "$a" = -x ] && break; names+=("${a%/\*}"); done
    [ "${names[0]:-}" = '*' ] && names=()
    (cd "$dir" && jar xf "$zip" "${names[@]}")
  fi
}

EX="$T/aar-exploded"
rm -rf "$EX" "$T/generated-sources/r"
mkdir -p "$EX" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

RES_ARGS=()
PKGS=()
explode() {   # $1 = aar file, $2 = where its classes go ; prints nothing
  local aar=$1 classes=$2 name d
  name=$(basename "$aar" .aar)
  d="$EX/$name"
  unz "$aar" "$d" 'classes.jar' 'AndroidManifest.xml' 'res/*' 'libs/*' 'R.txt'
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unz "$j" "$classes" '*' -x 'META-INF/*'
  done
  true
}

# AAR res/ is written for aapt2; make the values XML digestible for aapt v1
sanitize_res() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*/*.xml' -type f -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    {} +
  # aapt v1 wants an id declared before "@id/x" uses it; "@+id/x" declares it on the spot
  find "$1" -name '*.xml' -type f ! -path '*/values*/*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

# main (compile scope) AARs
for aar in "$T"/aar/main/*.aar; do
  [ -f "$aar" ] || continue
  explode "$aar" "$T/classes"
  d="$EX/$(basename "$aar" .aar)"
  sanitize_res "$d/res"
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && PKGS+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
done
# test-only AARs (in aar/all but not in aar/main)
for aar in "$T"/aar/all/*.aar; do
  [ -f "$aar" ] || continue
  [ -f "$T/aar/main/$(basename "$aar")" ] && continue
  explode "$aar" "$T/test-classes"
done

EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$RPKG" | paste -sd: -)

"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  -J "$T/generated-sources/r" \
  --custom-package "$RPKG" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$RPKG
PROPS
echo "android-res.sh: $(ls "$T"/aar/main/*.aar 2>/dev/null | wc -l) AARs, R for $RPKG + ${#PKGS[@]} library packages"

