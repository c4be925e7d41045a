#!/usr/bin/env bash
# Puts the AARs' classes on the class path and makes R with aapt1 (see README: Build).
# Run by Maven in generate-sources, from the project's root.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
TOOLS="$T/tools/jarjar-1.7.2.jar:$T/tools/asm-7.0.jar:$T/tools/asm-commons-7.0.jar:$T/tools/asm-tree-7.0.jar:$T/tools/asm-analysis-7.0.jar"
RULES="$T/tools/support-to-androidx.rules"
cat > "$RULES" <<'R'
rule android.support.v7.widget.** androidx.recyclerview.widget.@1
rule android.support.v4.view.ViewPager** androidx.viewpager.widget.ViewPager@1
rule android.support.v4.view.PagerAdapter** androidx.viewpager.widget.PagerAdapter@1
rule android.support.v4.view.ViewCompat** androidx.core.view.ViewCompat@1
rule android.support.v4.view.NestedScrolling** androidx.core.view.NestedScrolling@1
rule android.support.v4.view.ScrollingView androidx.core.view.ScrollingView
rule android.support.v4.widget.NestedScrollView** androidx.core.widget.NestedScrollView@1
rule android.support.v4.content.ContextCompat** androidx.core.content.ContextCompat@1
rule android.support.v4.app.Fragment** androidx.fragment.app.Fragment@1
rule android.support.design.widget.AppBarLayout** com.google.android.material.appbar.AppBarLayout@1
rule android.support.design.widget.CoordinatorLayout** androidx.coordinatorlayout.widget.CoordinatorLayout@1
rule android.support.annotation.** androidx.annotation.@1
R

# Unzips each AAR of $1 and its jars into $2; those built on the support library are relocated first.
unpack() {
  local from=$1 into=$2 aar dir
  mkdir -p "$into"
  for aar in "$from"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$T/aar/x/$(basename "$aar" .aar)"
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    case "$aar" in
      *vlayout*|*floatingactionbutton*|*scwang90*)
        java -cp "$TOOLS" org.pantsbuild.jarjar.Main process "$RULES" "$dir/classes.jar" "$dir/relocated.jar"
        mv "$dir/relocated.jar" "$dir/classes.jar";;
    esac
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$jar" ] || continue
      unzip -qq -o "$jar" -d "$into"
    done
  done
}
unpack "$T/aar/main" "$T/classes"
unpack "$T/aar/test" "$T/test-classes"

# aapt1: the app's res first (the first -S wins), then each main AAR's res.
res=(-S src/main/res)
packages=()
for dir in "$T"/aar/x/*; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ "$pkg" = androidx.cardview ] || packages+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
mkdir -p "$T/generated-sources/r" "$T/aapt"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK" --extra-packages "$extra" -J "$T/generated-sources/r" \
  -F "$T/aapt/resources.ap_" -A src/main/assets "${res[@]}"

conf="$T/generated-test-resources/robolectric/com/android/tools"
mkdir -p "$conf"
cat > "$conf/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/aapt/resources.ap_
android_custom_package=com.evtevel.mall
P
