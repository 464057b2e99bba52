#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks each AAR that Maven copied to AAR_DIR
# (classes.jar, R.txt, res/), then Debian's aapt compiles the manifest and the resources, the app's
# and the libraries', into the resource package and writes the app's R and the libraries' R classes.
set -euo pipefail
aar_dir=$1 r_dir=$2 out_apk=$3 framework=$4
res_args=() packages=()
for aar in "$aar_dir"/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" 'classes.jar' 'R.txt' 'AndroidManifest.xml' 'res/*' -d "$dir" 2>/dev/null || true
    # the framework resources (API 29) have no android:lStar (API 31)
    sed -i "/android:lStar/d" "$dir"/res/values/values.xml 2>/dev/null || true
    # this aapt knows <item type="id"> but not the <id> tag
    find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"[^/]*/>|<item type="id" name="\1"/>|g' {} +
  fi
  if [ -s "$dir/R.txt" ] && [ -d "$dir/res" ] && ! grep -qs "<macro " "$dir"/res/values/*.xml; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p "$r_dir"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res \
  "${res_args[@]}" -I "$framework" -J "$r_dir" --extra-packages "$extra" -F "$out_apk"
# the compilers read target/classes on their class path: classes of an earlier build clash with their sources
rm -rf "$(dirname "$out_apk")/classes"
