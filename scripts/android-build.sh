#!/usr/bin/env bash
# Prepares the Android parts that Maven lacks, before the compilers run:
#  1. stages the sources the build takes: src/main/java and stubs/java, less kept-out.txt's files
#     (or those of the list that KEPT_OUT names);
#  2. unpacks every AAR that Maven copied to target/aar: classes to the class path, res to aapt;
#  3. builds the native library's stand-in (stubs/native) into target/native;
#  4. runs Debian's aapt over src/main/res and the AARs' res: R.java for the app and each AAR's
#     package, and target/app.ap_, which Robolectric loads through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. sources
rm -rf $T/staged-src && mkdir -p $T/staged-src
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "${KEPT_OUT:-kept-out.txt}" |
  sed -e 's/[.]/\\./g' -e 's/[*]/.*/g' -e 's|/$|/.*|' -e 's/^/^/' -e 's/$/$/' > $T/kept-out.regex
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' |
  grep -v -E -f ../../../$T/kept-out.regex | grep -v -E '\.[0-9]+\.(java|kt)$' |
  tar -cf - -T - | tar -xf - -C ../../../$T/staged-src)
if [ -d stubs/java ]; then cp -r stubs/java/. $T/staged-src/; fi

# 2. AARs
unpack() { # $1 aar dir, $2 classes dir
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    name=$(basename "$aar" .aar)
    x=$T/aar-x/$name
    if [ ! -d "$x" ]; then
      mkdir -p "$x" && unzip -q -o "$aar" -d "$x"
      [ -f "$x/classes.jar" ] && unzip -qq -o "$x/classes.jar" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' >/dev/null 2>&1
      for j in "$x"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' >/dev/null 2>&1; done
      if [ -d "$x/res" ]; then
        mkdir -p $T/aar-res/$name && cp -r "$x/res/." $T/aar-res/$name/
        # aapt v1 reads modern AAR resources only after these rewrites
        find $T/aar-res/$name -path '*/values*' -name '*.xml' -exec perl -0pi -e \
          's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*"\s+(name="android:)/<attr $1/g; s/\s*<attr name="android:lStar"\/>//g' {} +
        find $T/aar-res/$name -path '*/layout*' -name '*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
      fi
    fi
  done
}
unpack $T/aar/main $T/classes
[ -d $T/aar/test ] && unpack $T/aar/test $T/test-classes

# the native library's stand-in (stubs/native), loaded by the app's System.loadLibrary("macropay")
JDK=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p $T/native
gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" -o $T/native/libmacropay.so stubs/native/macropay.c

# 3. resources
res_args=(-S src/main/res)
packages=()
for x in $T/aar-x/*/; do
  name=$(basename "$x")
  [ -d $T/aar-res/$name ] || continue
  res_args+=(-S $T/aar-res/$name)
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
mkdir -p $T/staged-src
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I $FRAMEWORK -J $T/staged-src -F $T/app.ap_ --extra-packages "$extra"
# android:lStar (API 31) is unknown to that framework-res, so the rewrite above drops it from core's
# ColorStateListItem; core's code still reads its index, which is the app attribute lStar's.
perl -0pi -e 's/(public static (?:final )?int ColorStateListItem_lStar\s*=\s*\d+;)/$1\n        public static int ColorStateListItem_android_lStar = ColorStateListItem_lStar;/' \
  $T/staged-src/androidx/core/R.java
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.solvevex.macropay
PROPS
