#!/usr/bin/env bash
# Re-resolve deps/pom.xml (the app's top-level libraries) and replace the GENERATED block of pom.xml.
set -euo pipefail
cd "$(dirname "$0")/.."
python3 tools/flatten-deps.py deps/pom.xml > target-deps.xml.tmp 2> flatten.err || { cat flatten.err; exit 1; }
grep ERROR flatten.err && exit 1 || true
python3 - <<'PY'
import re
pom = open("pom.xml").read(); gen = open("target-deps.xml.tmp").read().rstrip("\n")
new = re.sub(r"    <!-- BEGIN GENERATED.*?<!-- END GENERATED -->", lambda m: gen.strip("\n"), pom, flags=re.S)
open("pom.xml", "w").write(new)
PY
rm -f target-deps.xml.tmp flatten.err; echo "pom.xml dependencies regenerated"
