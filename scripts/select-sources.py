#!/usr/bin/env python3
"""Copies the files of src/main/java that the include list names into BUILD_DIR/selected-src,
which is what Maven compiles (Kotlin and Java).

The include list is every build/include/*.txt: one Ant pattern a line, relative to src/main/java
(`*` inside one directory, `**` any depth, `?` one character); `!pattern` leaves out again a file that the same list takes in
(a zz-*.txt list, zz-lead.txt: out of every list);
`#` starts a comment. With MODE=all every file of src/main/java is taken (the whole-tree check).
EXTRA names one more pattern file (scripts/whole-tree.sh FILE).
args: BASEDIR BUILD_DIR MODE EXTRA
"""
import os, re, shutil, sys, glob

base, build, mode, extra = (sys.argv[1:] + ['', '', '', ''])[:4]
src = os.path.join(base, 'src', 'main', 'java')
out = os.path.join(build, 'selected-src')


def regex(pattern):
    parts, i = [], 0
    while i < len(pattern):
        if pattern.startswith('**/', i):
            parts.append('(?:.*/)?'); i += 3
        elif pattern.startswith('**', i):
            parts.append('.*'); i += 2
        elif pattern[i] == '*':
            parts.append('[^/]*'); i += 1
        elif pattern[i] == '?':
            parts.append('[^/]'); i += 1
        else:
            parts.append(re.escape(pattern[i])); i += 1
    return re.compile(''.join(parts) + '$')


files = []
for root, _, names in os.walk(src):
    for n in names:
        if n.endswith(('.kt', '.java')):
            files.append(os.path.relpath(os.path.join(root, n), src).replace(os.sep, '/'))

lists = sorted(glob.glob(os.path.join(base, 'build', 'include', '*.txt')))
if extra and extra != 'none':
    lists.append(extra)
# a `!` line leaves out only what its own file takes in; the `!` lines of a zz-*.txt list leave files
# out of every list (the files that can't compile)
chosen, glob_exc = set(), []
for lst in lists:
    inc, exc = [], []
    with open(lst) as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                (exc if line.startswith('!') else inc).append(regex(line.lstrip('!')))
    if os.path.basename(lst).startswith('zz-'):
        glob_exc += exc
    chosen.update(p for p in files if mode == 'all' or
                  (any(r.match(p) for r in inc) and not any(r.match(p) for r in exc)))
chosen = sorted(p for p in chosen if mode == 'all' or not any(r.match(p) for r in glob_exc))
shutil.rmtree(out, ignore_errors=True)
for p in chosen:
    dest = os.path.join(out, p)
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    shutil.copyfile(os.path.join(src, p), dest)
os.makedirs(out, exist_ok=True)
print(f'select-sources: {len(chosen)} of {len(files)} files')
