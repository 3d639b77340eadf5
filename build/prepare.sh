#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to TARGET/aar (the android.support ones rewritten to androidx
# first), puts their classes in TARGET/classes (test-only ones in TARGET/test-libs), and compiles
# the app's res with each AAR's res through aapt: R.java for the app and every library package, and
# the resource package and test config that Robolectric reads.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
test_only="monitor espresso-idling-resource"
support="snackbar expandablerecyclerview calligraphy"

rm -rf "$target/aar-x" "$target/generated-sources/r"
mkdir -p "$target/aar-x" "$target/classes" "$target/test-libs" "$target/generated-sources/r" \
    "$target/test-classes/com/android/tools"
jetify=()
for short in $support; do
    for aar in "$target"/aar/"$short"-*.aar; do
        jetify+=("$aar" "$target/aar-x/$(basename "$aar")")
    done
done
java -cp "$target/jetifier/*" "$base/build/Jetify.java" "${jetify[@]}"

res_args=()
packages=()
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    short=${name%-*}
    [[ " $support " == *" $short "* ]] && aar=$target/aar-x/$name.aar
    dir=$target/aar-x/$name
    unzip -qqo "$aar" -d "$dir"
    if [[ " $test_only " == *" $short "* ]]; then
        cp "$dir/classes.jar" "$target/test-libs/$short.jar"
        continue
    fi
    [ -f "$dir/classes.jar" ] && unzip -qqo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
    for jar in "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qqo "$jar" -d "$target/classes" -x 'META-INF/*'
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
    -A "$base/src/main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.dordefen.ditpquick
PROPS
