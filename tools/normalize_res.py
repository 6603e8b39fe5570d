#!/usr/bin/env python3
"""Copies the res/ folders of the app's AARs and rewrites what Debian's API-29 aapt2 can't read:
material's <macro> values are expanded and dropped, folders for API levels above 29 are dropped,
and styles, styleables and attributes that name android attrs missing from the framework go.
Usage: normalize_res.py UNZIPPED_AARS OUT FRAMEWORK_APK MAIN_AAR_DIR"""
import os, re, shutil, subprocess, sys

xdir, out, framework, maindir = sys.argv[1:5]
dump = subprocess.run(['aapt2', 'dump', 'resources', framework], capture_output=True, text=True).stdout
known = set(re.findall(r'resource 0x0101\w+ attr/(\w+)', dump))
known_res = set(re.findall(r'resource 0x01\w+ (\w+/\w+)', dump))

main = {n[:-4] for n in os.listdir(maindir) if n.endswith('.aar')}
libs = sorted(n for n in os.listdir(xdir) if n in main and os.path.isdir(os.path.join(xdir, n, 'res'))
              and any(os.scandir(os.path.join(xdir, n, 'res'))))

macro_re = re.compile(r'<macro name="([^"]+)">(.*?)</macro>', re.S)
macros = {}
for lib in libs:
    for root, _, files in os.walk(os.path.join(xdir, lib, 'res')):
        for f in files:
            if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                text = open(os.path.join(root, f), encoding='utf-8').read()
                macros.update({m.group(1): m.group(2).strip() for m in macro_re.finditer(text)})

def expand(text):
    for _ in range(5):
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        if new == text:
            break
        text = new
    return text

def too_new(folder):
    m = re.search(r'-v(\d+)$', folder)
    return m is not None and int(m.group(1)) > 29

def unknown(name):
    return name not in known

def rewrite(text):
    text = macro_re.sub('', text)
    text = expand(text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*?(/>|>.*?</item>)',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text, flags=re.S)
    text = re.sub(r'<attr name="android:(\w+)"[^>]*?(/>|>.*?</attr>)',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text, flags=re.S)
    text = re.sub(r'\sandroid:(\w+)="[^"]*"', lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    # references to framework resources that API 29 lacks
    text = re.sub(r'<item name="[^"]+"[^>]*>\s*[@?]android:(?:attr/)?(\w+/?\w*)\s*</item>',
                  lambda m: m.group(0) if framework_has(m.group(1)) else '', text)
    return text

def framework_has(ref):
    if '/' in ref:
        return ref in known_res
    return ref in known

shutil.rmtree(out, ignore_errors=True)
for lib in libs:
    src = os.path.join(xdir, lib, 'res')
    for folder in os.listdir(src):
        if too_new(folder):
            continue
        os.makedirs(os.path.join(out, lib, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(out, lib, folder, f)
            if f.endswith('.xml'):
                text = open(s, encoding='utf-8').read()
                open(d, 'w', encoding='utf-8').write(rewrite(text))
            else:
                shutil.copyfile(s, d)
