#!/usr/bin/env python3
"""Reads a Maven log, keeps the Kotlin and javac errors, writes them with paths relative to
src/main/java to OUT, and prints their count by part (build/parts.txt: first matching glob wins).
args: MAVEN_LOG OUT"""
import re, sys, os
sys.path.insert(0, os.path.dirname(__file__))
log, out = sys.argv[1], sys.argv[2]
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
parts = []
for line in open(os.path.join(base, 'build', 'parts.txt')):
    if line.strip() and not line.startswith('#'):
        pid, glob = line.split()
        rx = re.escape(glob).replace(r'\*\*', '.*').replace(r'\*', '[^/]*')
        parts.append((pid, re.compile(rx + '$')))
# kotlinc: "[ERROR] /…/selected-src/a/B.kt: (12, 5) message"; javac: "[ERROR] /…/a/B.java:[12,5] message"
err = re.compile(r'^\[ERROR\] (?:file://)?\S*?/(?:selected-src|src/main/java)/(\S+?\.(?:kt|java))(?:: \((\d+), \d+\)|:\[(\d+),\d+\]) (.*)$')
counts, files, rows = {}, {}, []
for line in open(log, errors='replace'):
    m = err.match(line.rstrip('\n'))
    if not m:
        continue
    path, kline, jline, msg = m.groups()
    pos = kline or jline
    pid = next((p for p, rx in parts if rx.match(path)), 'other')
    counts[pid] = counts.get(pid, 0) + 1
    files.setdefault(pid, set()).add(path)
    rows.append(f'{pid}\t{path}:{pos}\t{msg}')
with open(out, 'w') as f:
    f.write('\n'.join(rows) + '\n')
order = list(dict.fromkeys([p for p, _ in parts] + ['other']))  # as build/parts.txt lists them
width = max(map(len, order))
for pid in (p for p in order if p in counts):
    print(f'{pid:<{width}}  {counts[pid]} errors in {len(files[pid])} files')
print(f'{"total":<{width}}  {len(rows)} errors ({out})')
