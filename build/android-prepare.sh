#!/usr/bin/env bash
# Android steps that Maven has no plugin for: copies the sources that compile (src/main/java less
# build/excluded.txt), unpacks the AARs, makes aapt 1 accept their resources, runs aapt over the app's
# res and the AARs' res, writes an R class for every library package, and puts AAR classes on the class path.
set -euo pipefail
T=target
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

# 1. sources
rm -rf $T/src-main && mkdir -p $T/src-main
grep -v '^\s*\(#\|$\)' build/excluded.txt | sort -u > $T/excluded.sorted || true
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./|src/main/java/|' | sort) > $T/all-sources.txt
comm -23 $T/all-sources.txt $T/excluded.sorted | sed 's|^src/main/java/||' > $T/included.txt
tar -C src/main/java -cf - -T $T/included.txt | tar -C $T/src-main -xf -
echo "sources: $(wc -l < $T/included.txt) included, $(wc -l < $T/excluded.sorted) left out (build/excluded.txt)"

# 2. AARs
unpack() { # list-file dest-root
  local list=$1 root=$2
  [ -f "$list" ] || return 0
  tr ':' '\n' < "$list" | while IFS= read -r aar || [ -n "$aar" ]; do
    [ -n "$aar" ] || continue
    local d="$root/$(basename "$aar" .aar)"
    rm -rf "$d" && mkdir -p "$d" && (cd "$d" && unzip -qo "$aar")
    echo "$d"
  done
}
unpack $T/aar/order.txt $T/aar/x > $T/aar/dirs.txt
# the test list holds every AAR: keep only the test-only ones
[ -f $T/aar-test/order.txt ] && tr ':' '\n' < $T/aar-test/order.txt | grep -vxF -f <(tr ':' '\n' < $T/aar/order.txt) | tr '\n' ':' > $T/aar-test/only.txt || true
unpack $T/aar-test/only.txt $T/aar-test/x > $T/aar-test/dirs.txt

fixup_res() { # aapt2-only constructs that aapt 1 rejects
  local res=$1
  find "$res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
    -e 's|(<attr [^>]*name="android:[^"]*")[^>]*format="[^"]*"|\1|g; s|<attr format="[^"]*" (name="android:[^"]*")|<attr \1|g'
  find "$res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's|"@id/|"@+id/|g'
}
RES_ARGS=()
: > $T/aar/res-packages.txt
while IFS= read -r d; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    fixup_res "$d/res"
    RES_ARGS+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -f "$d/R.txt" ] && echo "$pkg $d/R.txt" >> $T/aar/res-packages.txt
  fi
done < $T/aar/dirs.txt

# 3. aapt
rm -rf $T/generated-sources/aapt && mkdir -p $T/generated-sources/aapt
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" \
  -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" -J $T/generated-sources/aapt \
  --output-text-symbols $T/generated-sources -F $T/app-resources.ap_

# 4. library R classes: each library's own symbols, with the app's ids
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
sort -u $T/aar/res-packages.txt | while read -r pkg rtxt; do
  [ "$pkg" = "$app_pkg" ] && continue
  out=$T/generated-sources/aapt/$(echo "$pkg" | tr . /)/R.java
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" -f build/lib-r.awk $T/generated-sources/R.txt "$rtxt" > "$out"
done

# 5. AAR classes onto the class path
mkdir -p $T/classes $T/test-classes
put_classes() { # dirs-file dest
  while IFS= read -r d; do
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      (cd "$2" && unzip -qo "$OLDPWD/$j" -x 'module-info.class' 'META-INF/versions/*' 2>/dev/null || true)
    done
  done < "$1"
}
put_classes $T/aar/dirs.txt $T/classes
put_classes $T/aar-test/dirs.txt $T/test-classes
