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
      [ -e "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    rm -f "$2"/META-INF/*.SF "$2"/META-INF/*.RSA "$2"/META-INF/*.DSA "$2"/META-INF/MANIFEST.MF
    echo "$1 $name" >> "$aars/.list"
  done
}
mkdir -p "$aars"
rm -f "$aars/.list"
unpack compile "$target/classes"
unpack test "$target/test-classes"

# SmartRefreshLayout 2.1.0 still names a few support-library classes: point them at androidx in its
# class files (constant-pool rewrite), as Android's jetifier does for a Gradle build.
python3 - "$target/classes/com/scwang" <<'PY'
import os, struct, sys
MAP = [(b'android/support/annotation/', b'androidx/annotation/'),
       (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
       (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
       (b'android/support/v4/app/', b'androidx/fragment/app/'),
       (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
       (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
       (b'android/support/v4/view/', b'androidx/core/view/'),
       (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
       (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView')]
MAP += [(a.replace(b'/', b'.'), b.replace(b'/', b'.')) for a, b in MAP]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
for root, _, files in os.walk(sys.argv[1]):
    for name in files:
        path = os.path.join(root, name)
        data = open(path, 'rb').read()
        if not name.endswith('.class') or b'android/support' not in data and b'android.support' not in data:
            continue
        count = struct.unpack('>H', data[8:10])[0]
        out, pos, i = [data[:10]], 10, 1
        while i < count:
            tag = data[pos]
            if tag == 1:
                length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
                text = data[pos + 3:pos + 3 + length]
                for a, b in MAP:
                    text = text.replace(a, b)
                out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
                pos += 3 + length
            else:
                out.append(data[pos:pos + 1 + SIZES[tag]])
                pos += 1 + SIZES[tag]
            i += 2 if tag in (5, 6) else 1
        out.append(data[pos:])
        open(path, 'wb').write(b''.join(out))
PY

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
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${assets[@]}" "${resdirs[@]}" \
  --extra-packages "$extra" -I "$framework" -J "$out" -F "$target/resources.ap_"
