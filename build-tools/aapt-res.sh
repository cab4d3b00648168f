#!/bin/bash
# Unpack AARs and compile app + AAR resources with Debian's aapt (v1).
# usage: aapt-res.sh <basedir> <builddir> <app.package> <framework-res.apk>
set -euo pipefail
BASE=$1; OUT=$2; APP_PKG=$3; FW=$4
AARS=$OUT/aar; GEN=$OUT/generated-sources/aapt

# 1. unpack target/aar-files/{main,test}/X.aar -> target/aar/{main,test}/X/ (always fresh: ~2 s)
rm -rf "$AARS"
for scope in main test; do
  mkdir -p "$AARS/$scope"
  src="$OUT/aar-files/$scope"; [ -d "$src-jetified" ] && src="$src-jetified"
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    d="$AARS/$scope/$(basename "$f" .aar)"
    mkdir -p "$d"
    {
      if command -v unzip >/dev/null; then unzip -q -o "$f" -d "$d"; else (cd "$d" && jar xf "$f"); fi
      # aapt2-only syntax that aapt v1 rejects:
      #  <id name="x"/>                        -> <item type="id" name="x"/>
      #  <attr format=".." name="android:x"/>  -> <attr name="android:x"/> (re-declaring a framework attr's format)
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
          -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
          -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
        #  resource dirs qualified for an API above the framework-res we compile against (-v30+ vs API 29)
        for q in "$d"/res/*-v[0-9]*; do
          [ -d "$q" ] || continue
          api=$(basename "$q" | sed -E 's/.*-v([0-9]+)$/\1/;t;s/.*//')
          if [ -n "$api" ] && [ "$api" -gt "${MAX_API:-29}" ]; then rm -rf "$q"; echo "dropped ${q#$AARS/}" >&2; fi
        done
        #  forward references "@id/x" (x declared later by @+id) -> "@+id/x" (aapt v1 needs @+id on first use)
        find "$d/res" -name '*.xml' ! -path '*/values*/*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      fi
    }
  done
done

# 2. collect -S dirs, library packages, assets
rm -rf "$GEN" "$OUT/merged-assets"; mkdir -p "$GEN" "$OUT/merged-assets"
S_ARGS=(); PKGS=()
for d in "$AARS"/main/*/; do
  d=${d%/}
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S_ARGS+=(-S "$d/res"); fi
  # a library with a non-empty R.txt references its own R class
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then PKGS+=("$pkg"); fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$OUT/merged-assets/"; fi
done
if [ -d "$BASE/src/main/assets" ]; then cp -r "$BASE/src/main/assets/." "$OUT/merged-assets/"; fi
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

LIB_RES=()
for ((i = 1; i < ${#S_ARGS[@]}; i += 2)); do LIB_RES+=("${S_ARGS[$i]}"); done
"${JAVA:-java}" "$BASE/build-tools/PublicXml.java" "$BASE/src/main/java/${APP_PKG//.//}/R.java" \
  "$BASE/src/main/res" "$OUT/res" "${LIB_RES[@]}"

# 3. aapt v1 (on target/res: src/main/res plus the public.xml pinning R.java's ids, written by PublicXml.java): resources.ap_ + R.java for the app package and every library package
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$OUT/res" "${S_ARGS[@]}" \
  -I "$FW" \
  -J "$GEN" --extra-packages "$EXTRA" \
  -F "$OUT/resources.ap_"
{ set +x; } 2>/dev/null
# 4. the app's own R is committed (fixed ids): don't compile the generated one
rm -f "$GEN/${APP_PKG//.//}/R.java"
