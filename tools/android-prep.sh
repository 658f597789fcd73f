#!/usr/bin/env bash
# Build step run by Maven (generate-sources): makes the AARs usable without the Android Gradle plugin.
#  - jetifies the pre-AndroidX third-party AARs (tools/Jetify.java, jetifier-processor on the class path),
#  - unzips every AAR to target/aar/<group>.<artifact>-<version>/ and its classes into target/classes,
#  - runs Debian's aapt once: R for com.cydadex.freemusic and the libraries, and target/resources.ap_.
# Usage: android-prep.sh <target dir> <class path holding jetifier-processor>
set -euo pipefail
target=$1; cp_jetifier=$2
aars="$target/aars.txt"; out="$target/aar"; jet="$target/jetified"
mkdir -p "$out" "$jet" "$target/classes" "$target/generated-sources/r"
framework=/usr/share/android-framework-res/framework-res.apk
[ -f "$framework" ] || { echo "missing $framework: apt-get install -y aapt android-framework-res" >&2; exit 1; }

keep=()
while read -r line; do
  coord=$(echo "$line" | sed -E 's/^ *//; s/ .*$//')
  IFS=: read -r group artifact type version scope file <<<"$coord"
  [ "$type" = aar ] && [ -f "$file" ] || continue
  name="$group.$artifact-$version"; keep+=("$name")
  [ -d "$out/$name" ] && continue
  src="$file"
  case "$group" in
    androidx.*|com.google.android.*) ;;
    *) src="$jet/$name.aar"; java -cp "$cp_jetifier" tools/Jetify.java "$file" "$src" ;;
  esac
  unzip -q -o "$src" -d "$out/$name"
  [ -f "$out/$name/classes.jar" ] && unzip -q -o "$out/$name/classes.jar" -d "$target/classes"
  for j in "$out/$name"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$target/classes"; done
done < <(grep ':aar:' "$aars" || true)

# drop unpacked AARs that are no longer dependencies
for d in "$out"/*/; do
  n=$(basename "$d"); [[ " ${keep[*]} " == *" $n "* ]] || rm -rf "$d"
done

res=(-S src/main/res); pkgs=()
for n in "${keep[@]}"; do
  d="$out/$n"
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "$framework" --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
