#!/bin/sh
# Packages NoMove and runs CraftBukkit 1.8.8 with it in server/; arguments go to the server.
set -e
cd "$(dirname "$0")"
mvn -B -q package
mvn -B -q dependency:copy -Dartifact=com.github.azbh111:craftbukkit-1.8.8:R -DoutputDirectory=server
mkdir -p server/plugins
cp target/NoMove.jar server/plugins/
cd server
exec java -cp craftbukkit-1.8.8-R.jar org.bukkit.craftbukkit.Main "$@"
