#!/usr/bin/env bash
# Maven puts no AAR on a class path: unpack those copied to target/aar, put their classes in
# target/classes, and let aapt make R (for the app, cn.m4399.ad and each AAR) and target/resources.ap_.
set -e
cd target/aar
res=() packages=cn.m4399.ad
for aar in *.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -q "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d ../classes; fi
    if [ -d "$dir/res" ]; then res+=(-S "target/aar/$dir/res"); fi
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
done
cd ../..
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
    -F target/resources.ap_ --extra-packages "$packages"
