#!/bin/bash
# Builds every bundle in the reactor and runs the tests: ./build.sh [extra maven arguments]
# Fetches Maven 3.9.9 by name into .build/ on first use; uses the Temurin 25 JDK.
set -e
cd "$(dirname "$0")"
JAVA_HOME=$(ls -d /usr/lib/jvm/temurin-25-jdk-* | head -1)
export JAVA_HOME
MVN=.build/apache-maven-3.9.9/bin/mvn
if [ ! -x "$MVN" ]; then
  mkdir -p .build
  # run outside the project, so that the machine's older Maven does not load the Tycho extension
  (cd "$(mktemp -d)" && mvn -q dependency:copy -Dartifact=org.apache.maven:apache-maven:3.9.9:zip:bin \
    -DoutputDirectory="$OLDPWD/.build")
  (cd .build && unzip -q -o apache-maven-3.9.9-bin.zip)
fi
exec "$MVN" -B -T 1C "${@:-verify}"
