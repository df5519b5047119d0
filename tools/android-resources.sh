#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has
# copied the AAR files into target/aar (main) and target/aar-test (test scope).
#  0. unzips each AAR into target/aar/<group>.<artifact>/ (target/aar-test/... for test scope);
#  1. puts each AAR's classes.jar (and libs/*.jar) onto the class path by extracting it into
#     target/classes (main) or target/test-classes (test);
#  2. compiles src/main/res together with the AARs' res/ folders with Debian's aapt, writing
#     R.java for the app package and for every library package that has resources
#     (--extra-packages) and the binary resource package target/resources.ap_;
#  3. writes com/android/tools/test_config.properties for Robolectric into target/test-classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install -y android-framework-res" >&2; exit 1; }

unpack() { # $1 = folder of .aar files: each is unzipped into a folder of the same name
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    d="${f%.aar}"
    if [ "$1" = $T/aar-test ] && [ -f "$T/aar/$(basename "$f")" ]; then rm -f "$f"; continue; fi
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -qo "$f" -d "$d"
    fi
  done
}
extract() { # $1 = unpacked AAR root, $2 = output class folder
  mkdir -p "$2"
  for d in "$1"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
python3 tools/sources.py
unpack $T/aar
[ -d $T/aar-test ] && unpack $T/aar-test
extract $T/aar $T/classes
[ -d $T/aar-test ] && extract $T/aar-test $T/test-classes

# Library res folders are rewritten for aapt 10 (AAPT1, API-29 framework): see
# tools/aar-res-normalize.py (drops -v30+ folders and attributes API 29 lacks, inlines <macro>,
# turns <id> into <item type="id">).
FWATTRS=$T/framework-attrs.txt
if [ ! -s $FWATTRS ]; then
  aapt dump resources "$FW" | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\): flags=0x40000000.*/\1/p' > $FWATTRS
fi
RES=$T/aar-res
rm -rf $RES; mkdir -p $RES
S_ARGS=(-S src/main/res)
RES_IN=()
PKGS=()
LIB_R=()
for d in $T/aar/*/; do
  name=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_IN+=("${d}res")
    S_ARGS+=(-S "$RES/$name")
  fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && LIB_R+=("$pkg=$d/R.txt")
  fi
done
python3 tools/aar-res-normalize.py $FWATTRS $RES "${RES_IN[@]}"
GEN=$T/generated-sources/aapt
rm -rf $GEN; mkdir -p $GEN
# the app's own code imports R from these packages too (imports and inline `pkg.R.` uses; a file
# that uses a bare R without importing one reads the R of its own package)
PKGS+=(app.article app.auth app.auth3 app.downloads.resources app.feed app.magazine app.res app.resources
  app.resources13 app.resources14 app.resources16 app.resources17 app.resources2 app.resources21 app.tordarex
  brainbiteres com.calnovo.common com.calnovo.sdk com.calnovo.sdk.reader com.calnovo.styles common coreui
  dk.fensanix.core_ui dk.fensanix.feature_article dk.fensanix.feature_article_series dk.fensanix.feature_auth
  dk.fensanix.feature_collection dk.fensanix.feature_device_limit dk.fensanix.feature_module_page
  dk.fensanix.feature_modules dk.fensanix.feature_perspective dk.fensanix.feature_podcast_core
  dk.fensanix.feature_podcast_ui dk.fensanix.feature_profile dk.fensanix.feature_search dk.fensanix.feature_series
  dk.fensanix.feature_subscription_ui dk.fensanix.feature_web_page historyresources modulekit podcastresources
  profile resources search)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${S_ARGS[@]}" -I "$FW" \
  -J $GEN --extra-packages "$EXTRA" -F $T/resources.ap_ --output-text-symbols $T
# each library's R holds only the library's own symbols (from its R.txt), with the app's values
python3 tools/library-r.py $T/R.txt $GEN "${LIB_R[@]}"
# androidx.core reads R.styleable.ColorStateListItem_android_lStar when it inflates a colour state
# list; android:lStar (API 31) is not in the API-29 framework, so aapt leaves it out of the styleable.
# The field points at the library's own lStar attribute of the same styleable instead.
{ grep -rl 'int ColorStateListItem_lStar = ' $GEN || true; } | xargs -r sed -i \
  's/^\( *\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/'

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=dk.fensanix.allerplay
EOP
