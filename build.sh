#!/bin/sh
set -e
mvn -q test-compile
awk '/ class [a-z]+ /{t=$5}/ int /{print "com.ralnerex.science14624:"t"/"$4" = "substr($6,1,10)}' src/main/java/com/ralnerex/science14624/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.apk --manifest src/main/AndroidManifest.xml -I ~/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --stable-ids target/ids target/res.zip
cd target/test-classes
jar xf ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar
jar xf classes.jar
cd ../..
mvn -q surefire:test
