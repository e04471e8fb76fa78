set -e
cd target
for f in dependency/*.aar;do unzip -qo $f -d ${f%.aar};unzip -qo ${f%.aar}/classes.jar -d classes;done
mkdir -p gen
aapt p -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res `printf ' -S %s' dependency/*/res` -I /usr/share/android-framework-res/framework-res.apk --extra-packages `sed -n 's/.*package="\([^"]*\).*/\1/p' dependency/*/AndroidManifest.xml|paste -sd:` -J gen -F r.apk
javac -d classes `find gen -name R.java`
