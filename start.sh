#!/bin/bash
# Starts the IDE materialized by ./build.sh: ./start.sh [workspace folder] (needs a display; Xvfb works)
cd "$(dirname "$0")"
JAVA_HOME=$(ls -d /usr/lib/jvm/temurin-25-jdk-* | head -1)
IDE=$(ls -d product/target/products/com.ralvelor.s32ds.ide/linux/gtk/*/ | head -1)
exec "$JAVA_HOME/bin/java" -jar "$IDE"/plugins/org.eclipse.equinox.launcher_*.jar -data "${1:-ws}"
