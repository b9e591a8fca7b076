#!/usr/bin/env bash
# Android resources without the Android SDK, for a Maven build:
#  1. unpacks each AAR that Maven copied to <build>/aar/*-files, and its classes.jar into the class folders;
#  2. compiles each AAR's res/ and the app's src/main/res with Debian's aapt2 and links them (libraries as
#     overlays, the app last), keeping the ids of the hand-written R.java through --stable-ids;
#  3. writes an R.java for each library package from its R.txt and the linked ids.
set -euo pipefail
base=$1; build=$2
fw=/usr/share/android-framework-res/framework-res.apk
aar=$build/aar; aapt=$build/aapt; gen=$build/generated-sources/aapt
rm -rf "$aar/main" "$aar/test" "$aapt" "$gen"
mkdir -p "$aar/main" "$aar/test" "$aapt/compiled" "$gen" "$build/classes" "$build/test-classes"

unzip_ok() { unzip -qo "$@" || [ $? = 11 ]; }   # 11: nothing matched
unpack() { # <aar file> <folder> <class folder>
  local d; d=$2/$(basename "$1" .aar)-aar
  mkdir -p "$d"; unzip_ok "$1" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip_ok "$d/classes.jar" -d "$3"; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip_ok "$j" -d "$3"; fi; done
}
for f in "$aar"/main-files/*.aar; do unpack "$f" "$aar/main" "$build/classes"; done
if compgen -G "$aar/test-files/*.aar" > /dev/null; then
  for f in "$aar"/test-files/*.aar; do unpack "$f" "$aar/test" "$build/test-classes"; done
fi

# Stable ids from the app's R.java: "int NAME = DEC;" inside "class TYPE"; style names take "." for "_".
awk '/ class [a-z]+ *\{/ { for (i = 1; i <= NF; i++) if ($i == "class") type = $(i + 1) }
     / int [^ ]+ = [0-9]+;/ { for (i = 1; i <= NF; i++) if ($i == "int") { name = $(i + 1); v = $(i + 3) }
       sub(/;/, "", v); if (type == "style") gsub(/_/, ".", name)
       printf "com.lorritro.maestar:%s/%s = 0x%08x\n", type, name, v + 0 }' \
  "$base/src/main/java/com/lorritro/maestar/R.java" > "$aapt/stable-ids.txt"

# Overlay order: libraries not in aar-order.txt (alphabetically), then those listed, in order; the app last.
artifact() { basename "$1" | sed -E 's/-[0-9][0-9.]*-aar$//'; }
listed=" $(tr '\n' ' ' < "$base/build-tools/aar-order.txt")"
overlays=()
for d in "$aar"/main/*-aar; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  aapt2 compile --dir "$d/res" -o "$aapt/compiled/$(basename "$d").flata"
  case "$listed " in *" $(artifact "$d") "*) ;; *) overlays+=(-R "$aapt/compiled/$(basename "$d").flata");; esac
done
while read -r id; do
  for d in "$aar"/main/*-aar; do
    if [ "$(artifact "$d")" = "$id" ] && [ -f "$aapt/compiled/$(basename "$d").flata" ]; then
      overlays+=(-R "$aapt/compiled/$(basename "$d").flata")
    fi
  done
done < "$base/build-tools/aar-order.txt"
aapt2 compile --dir "$base/src/main/res" -o "$aapt/compiled/app.flata"
overlays+=(-R "$aapt/compiled/app.flata")

aapt2 link -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" \
  --auto-add-overlay --no-version-vectors \
  --stable-ids "$aapt/stable-ids.txt" --emit-ids "$aapt/emitted-ids.txt" \
  --output-text-symbols "$aapt/R.txt" -o "$aapt/resources.ap_" "${overlays[@]}"

# One R class per library package: that library's symbols, with the linked values.
declare -A rtxt
for d in "$aar"/main/*-aar; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  rtxt[$pkg]="${rtxt[$pkg]:-} $d/R.txt"
done
for pkg in "${!rtxt[@]}"; do
  mkdir -p "$gen/${pkg//.//}"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[key] = v; kind[key] = $1; next }
    { key = $2 " " $3; if (key in done) next; done[key] = 1
      if (!(key in val)) { missing++; next }
      if (!($2 in seen)) { seen[$2] = 1; order[++n] = $2 }
      body[$2] = body[$2] "    public static final " kind[key] " " $3 " = " val[key] ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
          for (i = 1; i <= n; i++) { print "  public static final class " order[i] " {"; printf "%s", body[order[i]]; print "  }" }
          print "}"
          if (missing) print pkg ": " missing " symbols not in the linked table, skipped" > "/dev/stderr" }' \
    "$aapt/R.txt" ${rtxt[$pkg]} > "$gen/${pkg//.//}/R.java"
done
