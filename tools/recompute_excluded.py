#!/usr/bin/env python3
"""Recomputes build-excluded.txt: starting from the first commit's R.java and R$*.java alone, it
compiles (mvn -o compile) and leaves out every file an error names, until the build passes.
Files added since the first commit that fail go into the list's last section.
Run from the project's root; it takes a few minutes.
With arguments (paths or folder prefixes relative to src/main/java) it starts instead from the
current list less those files, so that files left out only because of others can come back in:
    python3 tools/recompute_excluded.py com/game/mail/databinding/ viewmodel/ConfigViewModel.kt"""
import os, re, subprocess, sys

base = os.getcwd()
src = os.path.join(base, 'src', 'main', 'java')
root = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()[-1]
first = {p[len('src/main/java/'):] for p in subprocess.run(['git', 'ls-tree', '-r', '--name-only', root, 'src/main/java'],
                                                           capture_output=True, text=True).stdout.split()}
excluded = {f for f in first if re.match(r'com/game/mail/R(\$\w+)?\.java$', f)}
if len(sys.argv) > 1:
    listed = {l.split('#', 1)[0].strip() for l in open(os.path.join(base, 'build-excluded.txt'))} - {''}
    excluded = {f for f in listed if not any(f == a or (a.endswith('/') and f.startswith(a)) for a in sys.argv[1:])}
    candidates = listed - excluded  # only these may be left out again; the rest already compiles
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
    # now left out: drop every class compiled since the libraries were unpacked (tools/android-res.sh).
    subprocess.run(['find', 'target/classes', '-name', '*.class', '-newer', 'target/aar/unpacked.stamp', '-delete'], cwd=base)
    p = subprocess.run(['mvn', '-o', '-q', '-B', 'compile', '-Dmaven.compiler.maxerrs=5000'], cwd=base, capture_output=True, text=True)
    errors = '\n'.join(l for l in (p.stdout + p.stderr).split('\n') if l.startswith(('[ERROR]', 'e:')))
    bad = set(re.findall(re.escape(base) + r'/target/staged/java/([^\s:]+\.(?:kt|java))', errors))
    print(f'excluded {len(excluded)}, failing {len(bad)}', flush=True)
    if os.environ.get('VERBOSE'):
        print(''.join(f'  {b}\n' for b in sorted(bad)), end='')
    if p.returncode == 0 or not bad:
        break
    if len(sys.argv) > 1:
        bad = (bad & candidates) or (candidates - excluded)
        if not bad:
            sys.exit('the list as it was does not compile: ' + errors[:2000])
    excluded |= bad
