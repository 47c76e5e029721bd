set -e
mvn -B test-compile
awk '/class [a-z]+ \{/{t=$5} /int /{print "com.renrania.books30772:" t "/" $4 " = " substr($6,1,10)}' src/main/java/com/renrania/books30772/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I ~/.m2/repository/org/robolectric/android-all/14*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/resources.ap_ target/res.zip
unzip -o ~/.m2/repository/androidx/test/monitor/*/monitor-*.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn -B surefire:test
