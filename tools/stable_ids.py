#!/usr/bin/env python3
"""Prints the aapt2 --stable-ids file that keeps every resource id of the first commit: the fields
of its com/game/mail/R.java and R$*.java (left out of the build, kept as the record of the ids),
the attrs behind R$styleable's arrays, and tools/extra-ids.txt for ids the code writes as literals.
Usage: stable_ids.py BASEDIR"""
import glob, os, re, sys

base = sys.argv[1]
rdir = os.path.join(base, 'src', 'main', 'java', 'com', 'game', 'mail')
pins = {}

def num(v):
    return int(v, 16) if v.lower().startswith('0x') else int(v)

def field_type(path):
    name = os.path.basename(path)[:-5]
    return name.split('$')[1] if '$' in name else None

for path in glob.glob(os.path.join(rdir, 'R*.java')):
    text = open(path, encoding='utf-8').read()
    kind = field_type(path)
    if kind == 'styleable':
        arrays = dict(re.findall(r'\b(\w+) = new int\[\]\{([^}]*)\}', text))
        index = re.findall(r'int (\w+?)_(\w+) = (\d+);', text)
        for array, body in arrays.items():
            ids = [num(x) for x in re.findall(r'0x[0-9a-fA-F]+|\d+', re.sub(r'//.*', '', body))]
            owner = array[:-5] if array.endswith('Attrs') else array
            for o, attr, i in index:
                if o == owner and int(i) < len(ids):
                    pins[f'attr/{attr}'] = ids[int(i)]
        continue
    if kind is None:  # R.java: nested classes
        for cls, body in re.findall(r'static final class (\w+) \{(.*?)\n    \}', text, re.S):
            for n, v in re.findall(r'int (\w+) = (\w+);', body):
                pins[f'{cls}/{n}'] = num(v)
        continue
    for n, v in re.findall(r'int (\w+) = (\w+);', text):
        pins[f'{kind}/{n.replace("_", ".") if kind == "style" else n}'] = num(v)

extra = os.path.join(base, 'tools', 'extra-ids.txt')
if os.path.exists(extra):
    for line in open(extra):
        line = line.split('#', 1)[0].strip()
        if line:
            name, v = [x.strip() for x in line.split('=')]
            pins[name] = num(v)
for name, v in sorted(pins.items(), key=lambda p: p[1]):
    print(f'com.game.mail:{name} = 0x{v:08x}')
