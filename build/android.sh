#!/usr/bin/env bash
# Build step run by Maven (initialize): unpacks the AARs that maven-dependency-plugin copied to
# target/aar, puts their classes on the class path (target/classes), links the app's and the
# libraries' resources with Debian's aapt (R.java and target/resources.ap_), and rewrites the
# parcelize compiler plugin, which is built for the embeddable compiler, for kotlin-maven-plugin.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
cd "$target"
rm -rf aar-res generated-sources/r
mkdir -p classes aar-res generated-sources/r
res=() packages=()
for aar in aar/*.aar; do
    dir=aar-res/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d classes
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt v1 rejects <id name=..> in values, format= on android: attrs and forward @id/ references.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's/<id name="([^"]*)"[^>]*\/>/<item type="id" name="\1"\/>/g' \
            -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
            -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' {} +
        find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J generated-sources/r --extra-packages "$extra" -F resources.ap_
python3 "$base/build/relocate.py" parcelize/kotlin-parcelize-compiler-*.jar parcelize/kotlin-parcelize-compiler.jar
