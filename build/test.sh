#!/usr/bin/env bash
# Installs what a fresh machine lacks (Debian's aapt and the framework resources it links against),
# then builds and runs every test.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
mvn -B test "$@"
