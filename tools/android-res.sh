#!/bin/bash
# Android "AGP replacement" step, run by exec-maven-plugin in generate-sources.
#  1. explode every AAR copied to target/aars (by maven-dependency-plugin:copy-dependencies)
#  2. put classes.jar + libs/*.jar of each AAR into target/classes (so kotlinc/javac/surefire see them)
#  3. run aapt (v1, Debian) over app res + all AAR res -> R.java for app + all library packages + resources.ap_
#  4. write com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASEDIR=${1:-$(pwd)}
APP_PACKAGE=${APP_PACKAGE:-io.spaceos.demo1}
EXTRA_R_PACKAGES=${EXTRA_R_PACKAGES:-io.upnext.wms}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=$BASEDIR/target
cd "$BASEDIR"
# tools copied by maven-dependency-plugin:copy into target/tools (asm, asm-commons, kotlin-android-extensions)
TOOLS_CP="$T/tools/asm.jar:$T/tools/asm-commons.jar"
remap() { java -cp "$TOOLS_CP" "$BASEDIR/tools/Remap.java" "$@"; }
# mini-jetifier mapping for old AARs compiled against the support library (dagger-android-support 2.21, material-dialogs)
JETIFY_MAP=${JETIFY_MAP:-"android/support/v4/app/Fragment=androidx/fragment/app/Fragment android/support/v4/app/DialogFragment=androidx/fragment/app/DialogFragment android/support/v4/app/FragmentActivity=androidx/fragment/app/FragmentActivity android/support/v4/app/FragmentManager=androidx/fragment/app/FragmentManager android/support/v7/app/=androidx/appcompat/app/ android/support/annotation/=androidx/annotation/ android/support/v7/widget/RecyclerView=androidx/recyclerview/widget/RecyclerView android/support/v7/widget/LinearLayoutManager=androidx/recyclerview/widget/LinearLayoutManager android/support/v7/widget/GridLayoutManager=androidx/recyclerview/widget/GridLayoutManager android/support/v7/widget/AppCompatEditText=androidx/appcompat/widget/AppCompatEditText android/support/v4/content/ContextCompat=androidx/core/content/ContextCompat android/support/v4/content/res/ResourcesCompat=androidx/core/content/res/ResourcesCompat android/support/v4/graphics/drawable/DrawableCompat=androidx/core/graphics/drawable/DrawableCompat android/support/v4/util/SimpleArrayMap=androidx/collection/SimpleArrayMap"}

# kotlin-android-extensions is published for kotlin-compiler-embeddable (shaded com.intellij);
# kotlin-maven-plugin runs the unshaded kotlin-compiler -> un-relocate it.
if [ ! -f "$T/tools/kotlin-android-extensions-unshaded.jar" ] || [ "$T/tools/kotlin-android-extensions.jar" -nt "$T/tools/kotlin-android-extensions-unshaded.jar" ]; then
  remap "$T/tools/kotlin-android-extensions.jar" "$T/tools/kotlin-android-extensions-unshaded.jar" org/jetbrains/kotlin/com/intellij/=com/intellij/
fi
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }

# --- stage the sources that compile: src/main/java and stubs/app, less the files that left-out.txt names
rm -rf "$T/src-main"
mkdir -p "$T/src-main"
cp -r src/main/java/. "$T/src-main/"
if [ -d stubs/app ]; then cp -r stubs/app/. "$T/src-main/"; fi
sed -e 's/#.*//' -e 's/[[:space:]]*$//' left-out.txt | while read -r f; do
  [ -n "$f" ] && rm -f "$T/src-main/${f#src/main/java/}"
done

rm -rf "$T/aar-exploded" "$T/generated-sources/r" "$T/res-app"
mkdir -p "$T/aar-exploded" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  d="$T/aar-exploded/$name"
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  # classes -> target/classes (skip META-INF/MANIFEST.MF clashes; keep *.kotlin_module + services)
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    if unzip -p "$j" '*.class' 2>/dev/null | grep -a -c -E 'android/support/(v4/app/Fragment|v7/app/|annotation/)' >/dev/null; then
      echo "jetifying $name/$(basename "$j")"
      # shellcheck disable=SC2086
      remap "$j" "$j.jetified" $JETIFY_MAP && mv "$j.jetified" "$j"
    fi
    unzip -q -o "$j" -d "$T/classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && packages+=("$pkg")
done
rm -f "$T/classes/META-INF/MANIFEST.MF"

# --- aapt v1 compatibility fixes for AAR values produced by newer AGP/aapt2
#  * <id name="x"/>                      -> <item type="id" name="x"/>
#  * <attr format=".." name="android:x"/> inside declare-styleable -> <attr name="android:x"/>  (aapt1: "already been defined")
find "$T/aar-exploded" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i \
  -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g'
#  * forward references to ids defined later in the same layout (material >= 1.3 layouts) -> @+id/
find "$T/aar-exploded" -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'

for p in $EXTRA_R_PACKAGES; do packages+=("$p"); done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

# --- stage app resources: aapt v1 does not know the res/navigation type -> move graphs to res/xml,
#     rewrite @navigation/ references to @xml/, and add an R.navigation alias class afterwards.
cp -r src/main/res "$T/res-app"
nav_names=()
if [ -d "$T/res-app/navigation" ]; then
  mkdir -p "$T/res-app/xml"
  for f in "$T"/res-app/navigation/*.xml; do
    nav_names+=("$(basename "$f" .xml)")
    # aapt1 does not collect @+id from res/xml forward references -> make every @id/ a @+id/
    sed 's#"@id/#"@+id/#g' "$f" > "$T/res-app/xml/$(basename "$f")" && rm "$f"
  done
  rmdir "$T/res-app/navigation"
  grep -rl '@navigation/' "$T/res-app" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi

assets_args=()
[ -d src/main/assets ] && assets_args=(-A src/main/assets)

set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml \
  -S "$T/res-app" "${res_args[@]}" "${assets_args[@]}" \
  -I "$FRAMEWORK_RES" \
  --min-sdk-version 21 --target-sdk-version 34 \
  --custom-package "$APP_PACKAGE" --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
{ set +x; } 2>/dev/null

# R.navigation.<graph> = R.xml.<graph> in every generated R.java
if [ ${#nav_names[@]} -gt 0 ]; then
  names=$(IFS=,; echo "${nav_names[*]}")
  find "$T/generated-sources/r" -name R.java | while read -r r; do
    awk -v names="$names" '
      BEGIN { n = split(names, want, ","); for (i = 1; i <= n; i++) w[want[i]] = 1 }
      /public static final class xml \{/ { inxml = 1 }
      inxml && /public static final int/ { line = $0; sub(/.*int /, "", line); split(line, kv, "="); if (kv[1] in w) nav = nav "        public static final int " kv[1] "=" kv[2] "\n" }
      inxml && /^    \}/ { inxml = 0 }
      { lines[NR] = $0 }
      END { last = NR; while (lines[last] !~ /^\}/) last--;
            for (i = 1; i < last; i++) print lines[i];
            printf "    public static final class navigation {\n%s    }\n", nav;
            for (i = last; i <= NR; i++) print lines[i] }' "$r" > "$r.tmp" && mv "$r.tmp" "$r"
  done
fi

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "android-res: $(ls "$T"/aars/*.aar | wc -l) AARs, $(find "$T/generated-sources/r" -name R.java | wc -l) R.java files"
