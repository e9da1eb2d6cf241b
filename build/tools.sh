#!/usr/bin/env bash
# Installs the Debian packages the build needs (aapt v1 and the framework resources it links
# against) where this machine lacks them.
set -euo pipefail
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update
  apt-get install -y aapt android-framework-res
fi
