#!/usr/bin/env bash
# AAR and resource step (run by `mvn` at generate-sources; needs Debian's aapt and android-framework-res).
# The AARs that maven-dependency-plugin copied to target/aar-files are unpacked to target/aars/<g>_<a>;
# their classes.jar and libs/*.jar go into target/classes, the class path of kotlinc, javac and
# the tests. Their res dirs (in pom.xml order = dependents before their dependencies) are made
# aapt-1-compatible (v30+ dirs dropped, tools/fixres.py), then
# aapt links them with src/main/res into target/app.ap_ and writes one R.java per package
# (final ids) to target/generated-sources/r. Robolectric finds the package, manifest and assets
# through target/test-classes/com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD t=$(realpath -m "${1:-target}")   # build dir (mvn passes ${project.build.directory})
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t"
[ -s "$t/fw29-attrs.txt" ] || aapt dump resources "$fw" \
  | grep -oE 'spec resource 0x01010[0-9a-f]+ android:attr/[A-Za-z0-9_]+' | awk -F/ '{print $2}' | sort -u > "$t/fw29-attrs.txt"

# AAR dirs in pom.xml order
mapfile -t aars < <(python3 - <<'PY'
import re
for g, a in re.findall(r'<artifactItem><groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>[^<]+</version><type>aar</type><destFileName>', open('pom.xml').read()):
    print(f'{g}_{a}')
PY
)
for i in "${!aars[@]}"; do
  f=$t/aar-files/${aars[i]}.aar d=$t/aars/${aars[i]}; aars[i]=$d
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d" "$t/aar-classes"
    case ${aars[i]##*/} in   # built against the old support library: rewritten to AndroidX first
      com.aurelhubert_ahbottomnavigation|com.squareup.picasso_picasso)
        java -cp "$t/jetifier/*" tools/Jetify.java "$f" "$d.x.aar"; mv "$d.x.aar" "$f";;
    esac
    python3 -m zipfile -e "$f" "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && python3 -m zipfile -e "$j" "$t/aar-classes"
    done
  fi
done
rm -rf "$t"/aar-classes/META-INF/{*.SF,*.RSA,*.DSA,MANIFEST.MF,versions} "$t/aar-classes/module-info.class"
mkdir -p "$t/classes" "$t/test-classes"; cp -ru "$t/aar-classes/." "$t/classes/"
for f in "$t"/test-aar-files/*.aar; do   # test-only AARs (androidx.test) into test-classes
  [ -f "$f" ] && python3 -c 'import io, sys, zipfile
zipfile.ZipFile(io.BytesIO(zipfile.ZipFile(sys.argv[1]).read("classes.jar"))).extractall(sys.argv[2])' "$f" "$t/test-classes"
done
res=() pkgs=(jp.co.garlalio.minkara.imageeditor jp.co.weltalin.android.forceupdate jp.co.weltalin.android.yrequiredcondition)
# R packages the libraries' bytecode reads
used=$(python3 - "${aars[@]}" <<'PY'
import os, re, sys, zipfile
found = set()
for d in sys.argv[1:]:
    if os.path.exists(d + '/classes.jar'):
        z = zipfile.ZipFile(d + '/classes.jar')
        for n in z.namelist():
            found.update(re.findall(rb'([a-z][A-Za-z0-9_]*(?:/[A-Za-z0-9_]+)*)/R\$[a-z]+', z.read(n)))
print('\n'.join(sorted(p.decode().replace('/', '.') for p in found)))
PY
)
for d in "${aars[@]}"; do
  [ -d "$d/res" ] && { rm -rf "$d"/res/*-v3[0-9]*; res+=("$d/res"); }
  p=$(grep -soE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
  # one R class for each library package that bytecode reads, and databinding's (read by the app)
  if grep -qxF "$p" <<<"$used" || [[ $p == androidx.databinding.library* ]]; then pkgs+=("$p"); fi
done
python3 tools/fixres.py "$t/fw29-attrs.txt" "$t/res-extra" "${res[@]}"

# the number-plate cascade that PlateTool loads as raw/cascade: Debian's opencv-data
mkdir -p "$t/res-cascade/raw"
cp /usr/share/opencv4/haarcascades/haarcascade_russian_plate_number.xml "$t/res-cascade/raw/cascade.xml"

rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
sargs=(-S src/main/res -S "$t/res-cascade"); for r in "${res[@]}" "$t/res-extra"; do sargs+=(-S "$r"); done
[ -d src/main/assets ] && aargs=(-A src/main/assets) || aargs=()
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$fw" \
  -J "$t/generated-sources/r" -F "$t/app.ap_" "${sargs[@]}" "${aargs[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$t/app.ap_
android_custom_package=jp.co.garlalio.minkara.minkara
PROPS
echo "resources: ${#res[@]} AAR res dirs, $(find "$t/generated-sources/r" -name R.java | wc -l) R classes"
