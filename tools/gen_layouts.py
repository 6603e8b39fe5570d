#!/usr/bin/env python3
"""Writes the data-binding layouts that the committed *BindingImpl classes read, in the processed
form they expect (root tag "layout/<name>_0", bound views tagged "binding_N", the other views by
id), with just the views each binding holds, flat under the root. Layouts already in
src/main/res/layout are left as they are, but for the rules at the end, which mend in place only what
they name (a second run changes nothing). Ids the Impl classes give as numbers are named after
the binding field they fill and pinned in tools/extra-ids.txt.
Usage: gen_layouts.py BASEDIR"""
import os, re, sys

base = sys.argv[1]
java = os.path.join(base, 'src', 'main', 'java')
out = os.path.join(base, 'src', 'main', 'res', 'layout')
gm = os.path.join(java, 'com', 'game', 'mail')
rtext = open(os.path.join(gm, 'R.java'), encoding='utf-8').read()
layout_ids = {}
for cls, body in re.findall(r'static final class (\w+) \{(.*?)\n    \}', rtext, re.S):
    if cls == 'layout':
        layout_ids = {int(v): n for n, v in re.findall(r'int (\w+) = (\d+);', body)}
mapper = open(os.path.join(gm, 'DataBinderMapperImpl.java'), encoding='utf-8').read()
pairs = re.findall(r'"layout/(\w+)_0"\.equals\(tag\)\)\s*\{(?:\s*//[^\n]*)*\s*return new (\w+)\(', mapper)
extra_path = os.path.join(base, 'tools', 'extra-ids.txt')
pins = {}
if os.path.exists(extra_path):
    for line in open(extra_path):
        if '=' in line:
            k, v = [x.strip() for x in line.split('#')[0].split('=')]
            pins[k] = int(v, 0)
taken = {v: k for k, v in pins.items()}
pinned = dict(pins)
VIEWGROUPS = ('Layout', 'Group', 'ScrollView', 'Pager', 'RecyclerView', 'Toolbar', 'CardView', 'ViewFlipper')


def snake(name):
    return re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', name).lower()


def tag_of(t):
    return t[len('android.widget.'):] if t.startswith('android.widget.') else (
        t[len('android.view.'):] if t.startswith('android.view.') else t)


for layout, impl in pairs:
    path = os.path.join(out, layout + '.xml')
    ipath = os.path.join(java, 'com', 'game', 'mail', 'databinding', impl + '.java')
    if os.path.exists(path) or not os.path.exists(ipath):
        continue
    src = open(ipath, encoding='utf-8').read()
    bpath = ipath.replace('BindingImpl.java', 'Binding.java')
    params = []
    if os.path.exists(bpath):
        m = re.search(r'public \w+Binding\(Object _bindingComponent, View _root, int _localFieldCount,(.*?)\)\s*\{', open(bpath, encoding='utf-8').read(), re.S)
        if m:
            params = [p.split()[-1] for p in m.group(1).split(',') if p.strip()]
    sup = re.search(r'super\(bindingComponent, root, \d+(.*?)\);', src, re.S)
    order = re.findall(r'bindings\[(\d+)\]', sup.group(1)) if sup else []
    field = {int(i): params[k] for k, i in enumerate(order) if k < len(params)}
    imported = dict((n, q + '.' + n) for q, n in re.findall(r'import ([\w.]+)\.(\w+);', src + (open(bpath, encoding='utf-8').read() if os.path.exists(bpath) else '')))
    types = {}
    for t, i in re.findall(r'\(([\w.]+)\) bindings\[(\d+)\]', src):
        types.setdefault(int(i), imported.get(t, t))
    m = re.search(r'mapBindings\(bindingComponent, root, (\d+)', src)
    count = int(m.group(1)) if m else max(types, default=0) + 1
    ids = {}
    for rid, i in re.findall(r'sViewsWithIds\.put\(([\w.]+), (\d+)\)', src):
        if 'R.id.' in rid:
            ids[int(i)] = rid.split('R.id.')[1]
            continue
        v, i = int(rid), int(i)
        name = taken.get(v)
        if name is None:
            name = 'id/' + snake(field.get(i, f'{layout}_view_{i}'))
            while name in pins:
                name += '_' + layout
            pins[name], taken[v] = v, name
        ids[i] = name[3:]
    includes = {}
    for parent, names, idx in re.findall(r'setIncludes\((\d+),\s*new String\[\] \{([^}]*)\},\s*new int\[\] \{([^}]*)\}', src):
        for n, i in zip(re.findall(r'"(\w+)"', names), re.findall(r'\d+', idx)):
            includes.setdefault(int(parent), []).append((n, int(i)))
    included = {i for v in includes.values() for _, i in v}
    root_t = types.get(0) or (re.search(r'\(\(([\w.]+)\) root\)', src) or re.search(r'\(\(([\w.]+)\) bindings\[0\]\)', src) or [None, 'android.widget.FrameLayout'])[1]

    def attrs(i):
        a = f' android:tag="binding_{i}"' if i not in ids else ''
        return a + (f' android:id="@+id/{ids[i]}"' if i in ids else '')

    def element(i, t, indent, root=False):
        size = 'match_parent' if root else 'wrap_content'
        head = f'{indent}<{tag_of(t)}' + (' xmlns:android="http://schemas.android.com/apk/res/android"' if root else '')
        head += f' android:layout_width="match_parent" android:layout_height="{size}"'
        if root:
            head += f' android:tag="layout/{layout}_0"'
        else:
            head += attrs(i)
        if 'LinearLayout' in t:
            head += ' android:orientation="vertical"'
        return head

    lines = ['<?xml version="1.0" encoding="utf-8"?>']
    kids = [i for i in range(1, count) if i not in included]
    inner = '    '
    lines.append(element(0, root_t, '', True) + '>')
    if root_t.endswith('ScrollView'):
        lines.append('    <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">')
        inner = '        '
    for n, _ in includes.get(0, []):
        lines.append(f'{inner}<include layout="@layout/{n}" />')
    for i in kids:
        t = types.get(i, 'android.view.View')
        if i in includes:
            lines.append(element(i, t, inner) + '>')
            for n, _ in includes[i]:
                lines.append(f'{inner}    <include layout="@layout/{n}" />')
            lines.append(f'{inner}</{tag_of(t)}>')
        else:
            lines.append(element(i, t, inner) + ' />')
    if root_t.endswith('ScrollView'):
        lines.append('    </LinearLayout>')
    lines.append(f'</{tag_of(root_t)}>')
    os.makedirs(out, exist_ok=True)
    open(path, 'w').write('\n'.join(lines) + '\n')
# View-binding inflaters (Function3 "inflate" references): the layout they inflate, its root type
# and the views they look up by id.
for root_dir, _, files in os.walk(java):
    for fname in files:
        if not fname.endswith('.java'):
            continue
        src = open(os.path.join(root_dir, fname), encoding='utf-8').read()
        m = re.search(r'\.inflate\(R\.layout\.(\w+),', src)
        if not m or 'findChildViewById' not in src:
            continue
        path = os.path.join(out, m.group(1) + '.xml')
        if os.path.exists(path):
            continue
        root_m = re.search(r'new \w+\(\(([\w.]+)\) inflate', src)
        imports = dict((n, q + '.' + n) for q, n in re.findall(r'import ([\w.]+)\.(\w+);', src))
        full = lambda t: imports.get(t, t)
        root_t = full(root_m.group(1)) if root_m else 'android.widget.FrameLayout'
        views = []
        for t, rid in re.findall(r'(?:\((\w+)\) )?ViewBindings\.findChildViewById\(inflate, R\.id\.(\w+)\)', src):
            if rid not in [v[1] for v in views]:
                views.append((full(t) if t else 'android.view.View', rid))
        lines = ['<?xml version="1.0" encoding="utf-8"?>',
                 f'<{tag_of(root_t)} xmlns:android="http://schemas.android.com/apk/res/android" android:layout_width="match_parent" android:layout_height="wrap_content"'
                 + (' android:orientation="vertical"' if 'LinearLayout' in root_t else '') + '>']
        for t, rid in views:
            lines.append(f'    <{tag_of(t)} android:id="@+id/{rid}" android:layout_width="match_parent" android:layout_height="wrap_content" />')
        lines.append(f'</{tag_of(root_t)}>')
        open(path, 'w').write('\n'.join(lines) + '\n')
# Rewritten only when a new layout named more ids (the file also holds hand-written entries and notes).
if pins != pinned:
    with open(extra_path, 'w') as f:
        f.write('# Literal resource ids of the first commit, named here (stable_ids.py pins them).\n')
        for k, v in sorted(pins.items(), key=lambda p: p[1]):
            f.write(f'{k} = 0x{v:08x}\n')
# A ConstraintLayout root with unconstrained children draws them all at its top-left corner: stack
# them one under another, a toolbar first (ids for the ones bound by tag), as the LinearLayout roots
# above do.
for fname in sorted(os.listdir(out)):
    path = os.path.join(out, fname)
    xml = open(path, encoding='utf-8').read()
    body = re.sub(r'<!--.*?-->', '', re.sub(r'<\?xml.*?\?>', '', xml), flags=re.S)
    if not re.match(r'\s*<androidx\.constraintlayout\.widget\.ConstraintLayout\b', body) or 'layout_constraint' in xml:
        continue
    children = re.findall(r'(?<=\n    )<(?!/)[\w.]+[^\n]*', xml)
    prev = 'parent'
    for n, child in sorted(enumerate(children), key=lambda c: 'Toolbar' not in c[1].split(' ', 1)[0]):
        rid = re.search(r'android:id="@\+id/(\w+)"', child)
        name = rid.group(1) if rid else f'{fname[:-4]}_row_{n}'
        head = child.split(' ', 1)[0]
        new = head + ('' if rid else f' android:id="@+id/{name}"') + (
            ' app:layout_constraintTop_toTopOf="parent"' if prev == 'parent' else f' app:layout_constraintTop_toBottomOf="@id/{prev}"'
        ) + ' ' + child.split(' ', 1)[1]
        xml = xml.replace(child, new, 1)
        prev = name
    xml = xml.replace('xmlns:android="http://schemas.android.com/apk/res/android"',
                      'xmlns:android="http://schemas.android.com/apk/res/android" xmlns:app="http://schemas.android.com/apk/res-auto"', 1)
    open(path, 'w', encoding='utf-8').write(xml)
# What the flat layouts draw on a phone-sized window. Each rule below rewrites only what it
# names and leaves a layout it has already mended as it is, so re-running the script is idempotent.
LIST = re.compile(r'<(androidx\.recyclerview\.widget\.RecyclerView|com\.scwang\.smart\.refresh\.layout\.SmartRefreshLayout'
                  r'|ScrollView|androidx\.core\.widget\.NestedScrollView|androidx\.viewpager\.widget\.ViewPager'
                  r'|androidx\.viewpager2\.widget\.ViewPager2)\b')
APP_NS = 'xmlns:app="http://schemas.android.com/apk/res-auto"'
clicked = set()
for root_dir, _, files in os.walk(java):
    for fname in files:
        if fname.endswith(('.java', '.kt')):
            clicked |= set(re.findall(r'(\w+)\.setOnClickListener\b', open(os.path.join(root_dir, fname), encoding='utf-8').read()))
included = set(re.findall(r'layout="@layout/(\w+)"', ''.join(
    open(os.path.join(out, f), encoding='utf-8').read() for f in os.listdir(out) if f.endswith('.xml'))))


def with_app_ns(xml):
    if APP_NS in xml:
        return xml
    return re.sub(r'(xmlns:android="[^"]*")', r'\1 ' + APP_NS, xml, count=1)


def children(xml):
    """The root's direct children (4-space indent), each as (start, end of its open tag, open tag)."""
    return [(m.start(), m.end(), m.group(0)) for m in re.finditer(r'(?<=\n    )<(?![/!])[\w.]+\b[^>]*>', xml)]


for fname in sorted(os.listdir(out)):
    path = os.path.join(out, fname)
    if not fname.endswith('.xml'):
        continue
    xml = open(path, encoding='utf-8').read()
    old = xml
    # 1. A plain View has no content: wrap_content gives it all the room it is offered (a divider
    # measured 640 px and pushed the mailbox's list off the window). It gets a divider's size, or a
    # finger's height where the code gives it a click listener.
    def plain_view(m):
        rid = re.search(r'android:id="@\+id/(\w+)"', m.group(0))
        high = '48dp' if rid and re.sub(r'_([a-z0-9])', lambda c: c.group(1).upper(), rid.group(1)) in clicked else '1dp'
        return m.group(0).replace('android:layout_height="wrap_content"', f'android:layout_height="{high}"') \
            .replace('android:layout_width="wrap_content"', 'android:layout_width="1dp"')
    xml = re.sub(r'<View\b[^>]*>', plain_view, xml)
    # 1b. An avatar circle (ColorHeaderView) that wraps its content stretched to an oval across the
    # window: it gets a square a finger can hit.
    xml = re.sub(r'<com\.game\.mail\.widget\.ColorHeaderView\b[^>]*android:layout_height="wrap_content"[^>]*>',
                 lambda m: re.sub(r'android:layout_(width|height)="(match_parent|wrap_content)"', r'android:layout_\1="48dp"', m.group(0)), xml)
    # 2. A RecyclerView without a layout manager draws no rows: a vertical LinearLayoutManager (one
    # the code sets replaces it).
    xml = re.sub(r'<androidx\.recyclerview\.widget\.RecyclerView\b(?![^>]*app:layoutManager)',
                 r'\g<0> app:layoutManager="androidx.recyclerview.widget.LinearLayoutManager"', xml)
    # 3. An empty refresh layout shows "The content view in SmartRefreshLayout is empty": it takes the
    # header, footer and list that follow it (as in fragment_main); their place in the stack is its own.
    m = re.search(r'(?<=\n    )<com\.scwang\.smart\.refresh\.layout\.SmartRefreshLayout\b[^>]*/>', xml)
    if m:
        kids = [c for c in children(xml) if c[0] > m.start()]
        take = []
        for start, _, head in kids:
            if head.endswith('/>') and (re.match(r'<[\w.]*(Header|Footer)\b', head) or (LIST.match(head) and not any(LIST.match(h) for _, _, h in take))):
                take.append((start, 0, head))
                if len(take) == 3:
                    break
            else:
                break
        if any(LIST.match(h) for _, _, h in take):
            rid = re.search(r'android:id="@\+id/(\w+)"', m.group(0)).group(1)
            last = re.search(r'android:id="@\+id/(\w+)"', take[-1][2])
            inner = ''.join('\n        ' + re.sub(r' app:layout_constraint\w+="[^"]*"', '', h) for _, _, h in take)
            end = take[-1][0] + len(take[-1][2])
            tag = re.match(r'<([\w.]+)', m.group(0)).group(1)
            xml = xml[:m.start()] + m.group(0)[:-2].rstrip() + '>' + inner + f'\n    </{tag}>' + xml[end:]
            if last:
                xml = xml.replace(f'="@id/{last.group(1)}"', f'="@id/{rid}"')
    # 4. A layout included into another is a part of that screen, not a screen: its root wraps its
    # content (the mailbox's header took the whole window).
    if fname[:-4] in included:
        xml = re.sub(r'^(<(?!\?)[\w.]+ xmlns:android="[^"]*"[^>]*?android:layout_height=")match_parent"',
                     r'\1wrap_content"', xml, count=1, flags=re.M)
    # 5. A screen's list fills the room between the views stacked above it and those below it, instead
    # of being pushed off the window by them (or pushing them off).
    root = re.search(r'<(?!\?)([\w.]+) xmlns:android="[^"]*"[^>]*>', xml)
    screen = fname.startswith(('activity_', 'fragment_')) and 'dialog' not in fname and fname[:-4] not in included and root \
        and 'android:layout_height="match_parent"' in root.group(0)
    kids = children(xml) if screen else []
    fill = next((k for k, c in enumerate(kids) if LIST.match(c[2]) and 'android:orientation="horizontal"' not in c[2]
                 and 'android:visibility="gone"' not in c[2]), None)
    if fill is not None and 'SmartRefreshLayout' in kids[fill][2] and kids[fill][2].endswith('/>'):
        fill = None
    if fill is not None and root.group(1).endswith('ConstraintLayout') and 'android:layout_height="wrap_content"' in kids[fill][2] \
            and 'layout_constraintTop_to' in kids[fill][2]:
        below = kids[fill + 1:]
        ids = [re.search(r'android:id="@\+id/(\w+)"', c[2]) for c in below]
        if all(ids):
            ids = [i.group(1) for i in ids]
            heads = {}
            for k, (_, _, head) in enumerate(below):
                to = f'app:layout_constraintBottom_toTopOf="@id/{ids[k + 1]}"' if k + 1 < len(ids) else 'app:layout_constraintBottom_toBottomOf="parent"'
                heads[head] = re.sub(r'app:layout_constraintTop_to\w+="[^"]*"', to, head, count=1)
            start, _, head = kids[fill]
            bottom = f'app:layout_constraintBottom_toTopOf="@id/{ids[0]}"' if ids else 'app:layout_constraintBottom_toBottomOf="parent"'
            heads[head] = head.replace('android:layout_height="wrap_content"', 'android:layout_height="0dp" ' + bottom, 1)
            for a, b in heads.items():
                xml = xml.replace(a, b, 1)
    elif fill is not None and 'LinearLayout' in root.group(1) and 'android:orientation="vertical"' in root.group(0) \
            and 'android:layout_height="wrap_content"' in kids[fill][2]:
        head = kids[fill][2]
        xml = xml.replace(head, head.replace('android:layout_height="wrap_content"', 'android:layout_height="0dp" android:layout_weight="1"', 1), 1)
    if xml != old:
        if 'app:' in xml:
            xml = with_app_ns(xml)
        open(path, 'w', encoding='utf-8').write(xml)
# --- Stacked screens ---------------------------------------------------------
# Screens that an activity stacks with add() share one container: a fragment's root without a
# background of its own takes the window's (the theme's window background colour), so the screen on
# top hides the one below. Dialog fragments' themes give a see-through window background, so their
# roots stay see-through; the attachment preview's pages are not stacked and keep the black of their
# host. Only the root's start tag changes; layouts with a root background are left.
for fname in sorted(os.listdir(out)):
    if not fname.startswith('fragment_') or fname in ('fragment_image.xml', 'fragment_video.xml', 'fragment_universal.xml'):
        continue
    path = os.path.join(out, fname)
    xml = open(path, encoding='utf-8').read()
    root = re.search(r'<(?![?!])[\w.]+\s[^>]*?xmlns:android="[^"]*"[^>]*?(?=/?>)', xml, re.S)
    if not root or 'android:background=' in root.group(0):
        continue
    xml = xml[:root.end()] + ' android:background="?android:attr/windowBackground"' + xml[root.end():]
    open(path, 'w', encoding='utf-8').write(xml)
