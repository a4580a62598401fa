#!/usr/bin/env bash
# Compiles every source of target/app-src (the profile all-sources lays it out with no file left
# out) with Kotlin and javac, without stopping at the first errors, and prints the errors grouped
# by file, then a count by module. The pom's android-build.sh step runs first (R, AAR classes).
# Usage: compile-all.sh BASEDIR
set -uo pipefail
base=$1
target=$base/target
cp=$(cat "$target/classpath.txt")
out=$target/all-sources
rm -rf "$out"; mkdir -p "$out/classes"
src=$target/app-src

java -Xmx6g -cp "$cp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -nowarn \
  -jvm-target 17 -cp "$target/classes:$cp" -d "$out/classes" "$src" > "$out/kotlin.log" 2>&1
find "$src" -name '*.java' > "$out/java-files.txt"
javac -nowarn -encoding UTF-8 --release 17 -proc:none -Xmaxerrs 1000000 -J-Xmx6g \
  -cp "$out/classes:$target/classes:$cp" -d "$out/classes" @"$out/java-files.txt" > "$out/javac.log" 2>&1

# One line an error: FILE <tab> LINE <tab> MESSAGE (with javac's symbol line)
{
  sed -n 's#^\(.*app-src/\)\{0,1\}\([^:]*\.kt\):\([0-9]*\):[0-9]*: error: \(.*\)#\2\t\3\t\4#p' "$out/kotlin.log"
  awk -v src="$src/" '
    function flush() { if (file != "") print file "\t" line "\t" msg; file = "" }
    /^\/.*\.java:[0-9]+: error: / {
      flush(); split($0, p, ":"); file = substr(p[1], length(src) + 1); line = p[2]
      msg = $0; sub(/^[^:]*:[0-9]+: error: /, "", msg); next }
    /^  symbol: / { if (file != "") { s = $0; sub(/^ +/, "", s); msg = msg " (" s ")" }; next }
    END { flush() }' "$out/javac.log"
} | sort -t "$(printf '\t')" -k1,1 -k2,2n > "$out/errors.tsv"

awk -F '\t' '{ if ($1 != f) { f = $1; print ""; print f } print "  " $2 ": " $3 }' "$out/errors.tsv"
echo
echo "== errors by file (count, file)"
cut -f1 "$out/errors.tsv" | uniq -c | sort -rn
echo
echo "== by module (errors, files with errors)"
awk -F '\t' '{ n = split($1, d, "/"); m = (d[1] == "com" && d[2] == "quavonex") ? d[1] "/" d[2] "/" d[3] : d[1]
  if (n == 1) m = "(default package)"
  e[m]++; if (!((m, $1) in s)) { s[m, $1] = 1; f[m]++ } }
  END { for (m in e) printf "%7d %5d  %s\n", e[m], f[m], m }' "$out/errors.tsv" | sort -rn
total=$(wc -l < "$out/errors.tsv"); files=$(cut -f1 "$out/errors.tsv" | uniq | wc -l)
echo "total: $total errors in $files files (logs: $out/kotlin.log, $out/javac.log)"
