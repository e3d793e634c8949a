#!/usr/bin/env bash
# Compiles the whole of src/main/java (or, with a pattern file, the include list plus that file's
# patterns) and prints the compile errors counted by part; the errors themselves go to
# target/errors.tsv (part, file:line, message).
#   scripts/whole-tree.sh            every file of the tree
#   scripts/whole-tree.sh FILE       build/include/*.txt plus the Ant patterns in FILE
set -uo pipefail
cd "$(dirname "$0")/.."
if [ $# -gt 0 ]; then args=(-Dselect.extra="$(realpath "$1")"); else args=(-Dselect.mode=all); fi
mkdir -p target
# At most four whole-tree compiles at once on this machine (each takes up to 4 GB).
slot=
while [ -z "$slot" ]; do
  for s in 1 2 3 4; do exec 9>"/tmp/whole-tree-slot-$s.lock"; if flock -n 9; then slot=$s; break; fi; done
  [ -n "$slot" ] || sleep 5
done
mvn -B compile -Dkotlin.compiler.incremental=false "${args[@]}" > target/whole-tree.log 2>&1
rc=$?
python3 scripts/errors-by-part.py target/whole-tree.log target/errors.tsv
[ $rc -eq 0 ] && echo "compiled" || grep -m3 -E '^\[ERROR\] (Failed|Plugin|Could)' target/whole-tree.log
exit 0
