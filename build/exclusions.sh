#!/bin/bash
# Remakes build/excluded.txt: starts from no exclusions, compiles, adds each file that fails, and
# repeats until the build compiles. The errors of every round stay in target/exclusions.log (the
# first round holds each Kotlin file's own errors; Java files show theirs once Kotlin compiles).
cd "$(dirname "$0")/.."
mkdir -p target
: > build/excluded.txt
for round in $(seq 1 40); do
  # classes of files now excluded must not linger from an earlier round
  rm -rf target/classes
  mvn -B -o -q compile > target/compile.log 2>&1 && { echo "round $round: compiles"; break; }
  if [ "$round" = 1 ]; then : > target/exclusions.log; fi
  { echo "=== round $round"; cat target/compile.log; } >> target/exclusions.log
  failing=$(grep -oE '^\[ERROR\] [^ ]*/target/app-src/[^:]+\.(kt|java)' target/compile.log | sed 's|.*/target/app-src/||' | sort -u)
  count=$(echo "$failing" | grep -c .)
  echo "round $round: $count more files fail"
  if [ "$count" = 0 ]; then grep ERROR target/compile.log | head -20; exit 1; fi
  (cat build/excluded.txt; echo "$failing") | grep . | sort -u > build/excluded.tmp && mv build/excluded.tmp build/excluded.txt
done
echo "$(wc -l < build/excluded.txt) files excluded"
