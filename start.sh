#!/usr/bin/env bash
# Runs the app as a phone would (com.veldaZo.Phone, under Robolectric) against the backend
# stand-in, which it starts on a free port of this machine. Commands come from standard input.
# --deny-camera starts the app with the camera permission denied.
set -euo pipefail
cd "$(dirname "$0")"
camera=granted
[ "${1:-}" = "--deny-camera" ] && camera=denied
mvn -q -B -DskipTests test-compile >&2 </dev/null
port=$(python3 -c 'import socket; s = socket.socket(); s.bind(("127.0.0.1", 0)); print(s.getsockname()[1])')
python3 stubs/backend/backend.py "$port" </dev/null &
trap 'kill $! 2>/dev/null' EXIT
java -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" \
  -Drobolectric.usePreinstrumentedJars=false -Dbase_url="http://127.0.0.1:$port/" -Dcamera=$camera \
  com.veldaZo.Phone
