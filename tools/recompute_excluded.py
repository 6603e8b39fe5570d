#!/usr/bin/env python3
"""Recomputes build-excluded.txt: starting from the first commit's R.java and R$*.java alone, it
compiles (mvn -o compile) and leaves out every file an error names, until the build passes.
Files added since the first commit that fail go into the list's last section.
Run from the project's root; it takes a few minutes."""
import os, re, subprocess

base = os.getcwd()
src = os.path.join(base, 'src', 'main', 'java')
root = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()[-1]
first = {p[len('src/main/java/'):] for p in subprocess.run(['git', 'ls-tree', '-r', '--name-only', root, 'src/main/java'],
                                                           capture_output=True, text=True).stdout.split()}
excluded = {f for f in first if re.match(r'com/game/mail/R(\$\w+)?\.java$', f)}
header = "# First-commit source files (relative to src/main/java) that the build leaves out; the README says why.\n"
waiting = "# Files added since the first commit that wait on files above:\n"


def write():
    with open(os.path.join(base, 'build-excluded.txt'), 'w') as f:
        f.write(header + ''.join(x + '\n' for x in sorted(e for e in excluded if e in first)))
        new = sorted(e for e in excluded if e not in first)
        if new:
            f.write(waiting + ''.join(x + '\n' for x in new))


while True:
    write()
    # Classes compiled in an earlier round would let a file link against a class whose source is
    # now left out: drop every compiled class (unpacked library classes keep their old dates).
    subprocess.run(['find', 'target/classes', '-name', '*.class', '-newermt', '2020-01-01', '-delete'], cwd=base)
    p = subprocess.run(['mvn', '-o', '-q', '-B', 'compile'], cwd=base, capture_output=True, text=True)
    bad = set(re.findall(re.escape(base) + r'/target/staged/java/([^\s:]+\.(?:kt|java))', p.stdout + p.stderr))
    print(f'excluded {len(excluded)}, failing {len(bad)}', flush=True)
    if p.returncode == 0 or not bad:
        break
    excluded |= bad
