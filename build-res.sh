#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the class paths, res/ for aapt) and makes R and the
# resource apk with Debian's aapt. Called by Maven in generate-sources: build-res.sh BASEDIR TARGET.
set -euo pipefail
base=$1
target=$2
aars=$target/aars
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # scope dir, classes dir
  for f in "$target/aar-files/$1"/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar)
    dir=$aars/$name
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      unzip -qo "$f" -d "$dir"
      # aapt v1 knows no <id> tag, and no forward @id reference in a layout.
      find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
      find "$dir/res" -path '*layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} + 2>/dev/null || true
    fi
    mkdir -p "$2"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF'
    done
    echo "$1 $name" >> "$aars/.list"
  done
}
mkdir -p "$aars"
rm -f "$aars/.list"
unpack compile "$target/classes"
unpack test "$target/test-classes"

# The app first, then consumers before the libraries they use: in aapt v1 the first match wins.
order="pictureselector jiaozivideoplayer android-sdk BaseRecyclerViewAdapterHelper banner lottie glide live-event-bus-x
camera-core material appcompat appcompat-resources constraintlayout coordinatorlayout recyclerview viewpager2 fragment
activity transition cardview drawerlayout core-ktx core"
resdirs=(-S "$base/src/main/res")
packages=()
add() {
  local dir=$1
  [ -d "$dir/res" ] || return 0
  case " ${resdirs[*]} " in *" $dir/res "*) return 0 ;; esac
  resdirs+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
}
for n in $order; do
  for d in "$aars/$n"-[0-9v]*; do
    [ -d "$d" ] && [ "$(sed -E 's/-v?[0-9][^-]*$//' <<< "$(basename "$d")")" = "$n" ] && add "$d"
  done
done
while read -r scope name; do
  [ "$scope" = compile ] && add "$aars/$name"
done < <(sort -k2 "$aars/.list")

out=$target/generated-sources/r
mkdir -p "$out"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${resdirs[@]}" \
  --extra-packages "$extra" -I "$framework" -J "$out" -F "$target/resources.ap_"
