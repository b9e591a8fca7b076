#!/usr/bin/env bash
# Links the source files named in build-tools/sources.txt (paths from the project root) into
# <build>/generated-sources/app, the compile source root. Files of src/main/java not named there are
# not yet in the build.
set -euo pipefail
base=$1; build=$2
out=$build/generated-sources/app
rm -rf "$out"; mkdir -p "$out"
grep -v '^ *$' "$base/build-tools/sources.txt" | while read -r f; do
  rel=${f#src/main/java/}
  mkdir -p "$out/$(dirname "$rel")"
  ln -s "$base/$f" "$out/$rel"
done
