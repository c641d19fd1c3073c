#!/usr/bin/env bash
# The README's start command: the stand-in API server and MainActivity under Robolectric (AppLauncher),
# writing the screen reached to target/start/screen.png and its texts to target/start/texts.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false "$@"
cat target/start/texts.txt
