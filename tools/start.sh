#!/usr/bin/env bash
# The start: builds, starts the backend replacement on 127.0.0.1, launches the app from its
# launcher intent under Robolectric (src/test/java/.../StartApp.java), then stops the backend.
# PORT (default 8080) picks the backend's port; the screenshots go to target/start-{first,later}.png.
set -euo pipefail
cd "$(dirname "$0")/.."
port=${PORT:-8080}
mvn -B -q -DskipTests test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
cp="target/test-classes:target/classes:$(cat target/classpath.txt)"
java -cp "$cp" backend.BackendServer "$port" stubs/server/data &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for _ in $(seq 50); do
  (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null && break
  sleep 0.2
done
# A first start (the agreement popup, agreed), then a later one (the 5-second countdown).
for run in first later; do
  java -Drobolectric.usePreinstrumentedJars=false -Dyunjian.server="http://127.0.0.1:$port/api/" \
    -Dyunjian.run=$run -Dyunjian.png=target/start-$run.png -cp "$cp" com.fentazo.yunjianart.StartApp
done
