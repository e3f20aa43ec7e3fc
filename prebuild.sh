#!/bin/sh
# Run by exec-maven-plugin in generate-sources; $1 = class path holding greendao-generator and jetifier.
# Generates the greenDAO entities and DAOs, jetifies the old support-library AARs, unpacks the AARs
# and has aapt build R (for the app, com.ixvovex.model and each library) and the resource APK.
set -e
mkdir -p target/gen && cd target
java -cp "$1" ../src/main/greendao/Gen.java gen
cat > Jetify.java <<'JAVA'
import com.android.tools.build.jetifier.processor.*;
import java.io.File;
import java.util.stream.*;
class Jetify { public static void main(String[] a) { // rewrites android.support.* references to androidx, in place
  Processor.Companion.createProcessor3(com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig(),
      false, false, true, false, false, null)
    .transform2(Stream.of(a).map(f -> new FileMapping(new File(f), new File(f))).collect(Collectors.toSet()), false, false);
}}
JAVA
java -cp "$1" Jetify.java $(ls dependency/*.aar | grep -v /androidx)
S= P=com.ixvovex.model
for a in dependency/*.aar; do
  d=${a%.aar}; python3 -m zipfile -e $a $d
  python3 -m zipfile -e $d/classes.jar classes
  [ -d $d/res ] && S="$S -S $d/res" P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
# aapt v1 rejects a format on framework attrs (<attr format=".." name="android:alpha"/>) that aapt2 allows
find dependency -name '*.xml' -path '*/res/values*' -exec sed -i 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
aapt package -f -m --auto-add-overlay --extra-packages $P -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.ap_
