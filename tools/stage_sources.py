#!/usr/bin/env python3
"""Copies src/main/java into the staging folder the compilers read, leaving out the files that
build-excluded.txt lists (one path a line, relative to src/main/java; '#' starts a comment)."""
import os, shutil, sys

base, dest = sys.argv[1], sys.argv[2]
src = os.path.join(base, 'src', 'main', 'java')
excluded = set()
with open(os.path.join(base, 'build-excluded.txt')) as f:
    for line in f:
        line = line.split('#', 1)[0].strip()
        if line:
            excluded.add(line)
wanted = set()
for root, _, files in os.walk(src):
    for name in files:
        rel = os.path.relpath(os.path.join(root, name), src)
        if rel not in excluded and name.endswith(('.java', '.kt')):
            wanted.add(rel)
# Sync: copy changed files, drop stale ones, so that incremental compiles stay correct.
for root, _, files in os.walk(dest):
    for name in files:
        rel = os.path.relpath(os.path.join(root, name), dest)
        if rel not in wanted:
            os.remove(os.path.join(root, name))
for rel in wanted:
    s, d = os.path.join(src, rel), os.path.join(dest, rel)
    if os.path.exists(d) and os.path.getmtime(d) >= os.path.getmtime(s) and os.path.getsize(d) == os.path.getsize(s):
        continue
    os.makedirs(os.path.dirname(d), exist_ok=True)
    shutil.copy2(s, d)
