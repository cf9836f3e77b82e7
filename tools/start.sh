#!/usr/bin/env bash
# Starts the app under Robolectric, from the launcher activity its manifest declares, and prints
# the screen it shows with its visible texts. Builds first, as tools/test.sh does.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update && apt-get install -y aapt android-framework-res
fi
# The app's own mock camera (calverel.mock) stands in for the dash cam.
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dcalverel.mock=true "$@" | sed 's/\x1b\[[0-9;]*m//g' | grep -E '^(Screen:|  )'
