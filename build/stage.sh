#!/bin/bash
# Stages the sources that are built: src/main/java less build/excluded-sources.txt, plus the
# SDK stand-ins in stubs/sdk, copied to target/staged-src (the compilers' source root).
set -e
T=target/staged-src
rm -rf $T; mkdir -p $T
grep -v '^#' build/excluded-sources.txt | sed '/^$/d' > target/excluded.lst || true
find src/main/java -type f | grep -vxFf target/excluded.lst | while read -r f; do
  mkdir -p "$T/$(dirname "${f#src/main/java/}")"; cp -p "$f" "$T/${f#src/main/java/}"
done
[ -d stubs/sdk ] && cp -rp stubs/sdk/. $T/
exit 0
