#!/usr/bin/env bash
# Builds the app and runs its tests: installs Debian's aapt and framework resources where they
# are missing, then runs Maven at the project's root.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update && apt-get install -y aapt android-framework-res
fi
exec mvn -B test "$@"
