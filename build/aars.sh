#!/usr/bin/env bash
# Maven puts no AAR on a class path: this unpacks the AARs that maven-dependency-plugin copied to
# target/aar (classes into the class output folders, resources for aapt), jetifies
# dagger-android-support, then runs aapt for R and the resource apk that Robolectric reads.
# Usage (from pom.xml): bash build/aars.sh <jetifier-processor class path>
set -euo pipefail
jetifier_cp="$1"
t="$PWD/target"
mkdir -p "$t/aars" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=(-S src/main/res)
packages=()
for scope in compile runtime test; do
  for aar in "$t/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$t/aars/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ]; then
      unzip -qo "$aar" -d "$dir"
      case "$dir" in
        */dagger-android-support-*)
          java -cp "$jetifier_cp" build/Jetify.java "$dir/classes.jar" "$dir/jetified.jar"
          mv "$dir/jetified.jar" "$dir/classes.jar" ;;
      esac
    fi
    out="$t/classes"; [ "$scope" = test ] && out="$t/test-classes"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/MANIFEST.MF'
    done
    [ "$scope" = test ] && continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res+=(-S "$dir/res")
      package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
      # The project holds androidx.cardview's R itself.
      [ "$package" != androidx.cardview ] && packages+=("$package")
    fi
  done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.zenlemex.tracker
PROPS
