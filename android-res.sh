#!/usr/bin/env bash
# Prepares Android inputs for a plain Maven build. Called by exec-maven-plugin in generate-sources:
#   bash android-res.sh <basedir> <build dir>
# Expects maven-dependency-plugin:copy-dependencies to have put the .aar files in
#   <build>/aar/main (compile+runtime scope) and <build>/aar/test (test-only scope).
# 1. Unpacks every AAR; extracts classes.jar and libs/*.jar into <build>/classes (main) or
#    <build>/test-classes (test) - both are on Maven's compile/test class paths.
# 2. Runs aapt (v1) over the app's res/ plus every AAR's res/, against framework-res.apk,
#    producing <build>/android/resources.ap_ (for Robolectric) and R.java with final ids for the
#    app package and each AAR package whose R.txt is non-empty (--extra-packages).
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
BUILD=${2:-$BASE/target}
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$BUILD/generated-sources/aapt
OUT=$BUILD/android

command -v "$AAPT" >/dev/null || { echo "android-res.sh: '$AAPT' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-res.sh: unzip not found (apt-get install unzip)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-res.sh: $FRAMEWORK not found (apt-get install android-framework-res)" >&2; exit 1; }

unpack_aars() { # <dir with .aar files> <classes destination>
  local src=$1 dest=$2 aar d j
  mkdir -p "$dest"
  for aar in "$src"/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    # aapt v1 cannot read three things AAR res built for aapt2 contain; rewrite them (same meaning):
    #  values: the <id name=".."/> short form, and a format= on a declare-styleable's android: attr;
    #  other xml: forward references "@id/x" to an id declared later with "@+id/x".
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
    done
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
}
unpack_aars "$BUILD/aar/main" "$BUILD/classes"
unpack_aars "$BUILD/aar/test" "$BUILD/test-classes"


res_args=(-S "$BASE/src/main/res")
pkgs=()
for d in "$BUILD"/aar/main/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
asset_args=()
# the resource stand-in's files (stubs/assets) are the app's assets
[ -d "$BASE/stubs/assets" ] && asset_args=(-A "$BASE/stubs/assets")

rm -rf "$GEN" "$OUT"; mkdir -p "$GEN" "$OUT"
extra=$(IFS=:; echo "${pkgs[*]}")
echo "android-res.sh: aapt over $(( ${#res_args[@]} / 2 )) res dirs; R.java for app + ${#pkgs[@]} library packages"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK" "${res_args[@]}" "${asset_args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -J "$GEN" -F "$OUT/resources.ap_"
