#!/bin/bash
# Unpacks the AndroidX libraries (the AARs that maven-dependency-plugin copied to target/libs):
# their classes go to target/classes for javac and the tests, and their resources to aapt, which
# makes one R for the app's package and each library's package.
set -e
target=$1
framework=$2
mkdir -p "$target/generated-sources/r" "$target/classes"
res=(-S src/main/res -S stubs/res)
packages=()
for aar in "$target"/libs/*.aar; do
    dir="${aar%.aar}"
    mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
    if [ -f "$dir/classes.jar" ]; then (cd "$target/classes" && jar xf "$dir/classes.jar"); fi
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" -J "$target/generated-sources/r" \
    -M src/main/AndroidManifest.xml "${res[@]}" -I "$framework" -F "$target/resources.ap_"
