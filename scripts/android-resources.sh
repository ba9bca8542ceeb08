#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class path, compiles the app's resources with Debian's
# aapt into R.java and a resource package, and writes Robolectric's test_config.properties.
# Arguments: the main AARs and all AARs (main and test), each a path list.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
main_aars=$1
all_aars=$2
mkdir -p "$target/aar" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res_args=()
packages=()
IFS=: read -r -a all <<< "$all_aars"
for aar in "${all[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  case ":$main_aars:" in *":$aar:"*) classes=$target/classes; main=1 ;; *) classes=$target/test-classes; main=0 ;; esac
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$classes" -x 'META-INF/MANIFEST.MF'; fi
  if [ "$main" = 1 ]; then
    [ -d "$dir/res" ] && res_args+=("$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
s_args=()
while IFS= read -r r; do s_args+=(-S "$r"); done < <(printf '%s\n' "${res_args[@]}" | sort)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${s_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=com.alrario.app
PROPS
