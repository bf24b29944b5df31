#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, joins their classes into one jar for the
# class path, and runs Debian's aapt once over the app's and every AAR's resources: it writes
# target/resources.ap_, the R classes and the test_config.properties that Robolectric reads.
set -euo pipefail
base="$1"; target="$2"
aars="$target/aar"; out="$target/aar-unpacked"; classes="$target/aar-classes"
rm -rf "$out" "$classes"; mkdir -p "$out" "$classes" "$target/generated-sources/r"
res_args=(); packages="com.wellelor.lib"
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar); dir="$out/$name"; mkdir -p "$dir"
  (cd "$dir" && unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml 2>/dev/null || true)
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then (cd "$classes" && unzip -qo "$jar"); fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name=("[^"]+")\s*/>#<item type="id" name=\1/>#g' {} +
    res_args+=(-S "$dir/res")
    packages="$packages:$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
done
# Kotlin finds top-level functions (e.g. viewModelScope) through the .kotlin_module files: keep them.
find "$classes/META-INF" -type f ! -name '*.kotlin_module' -delete
(cd "$classes" && jar cf "$target/aar-classes.jar" .)
# aapt refuses asset names outside ASCII (e.g. a Chinese animation name): it packs the others, and
# those are added to the package after it.
assets="$target/assets"; rm -rf "$assets" "$target/assets-named"; mkdir -p "$assets" "$target/assets-named/assets"
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$assets/"
find "$assets" -type f -name '*[! -~]*' -exec mv -t "$target/assets-named/assets" {} +
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${res_args[@]}" -A "$assets" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$packages" -F "$target/resources.ap_"
if [ -n "$(ls -A "$target/assets-named/assets")" ]; then (cd "$target/assets-named" && jar uf "$target/resources.ap_" assets); fi
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.wellelor.ai.lawyer
PROPS
