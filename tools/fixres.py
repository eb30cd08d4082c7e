#!/usr/bin/env python3
"""fixres.py FW_ATTRS EXTRA_RES RESDIR... : rewrite unpacked AAR res dirs (in place) so that
Debian's aapt 1 (Android 10, framework-res API 29) accepts them.
 1. values: <id name="x"/> -> <item type="id" name="x"/>
 2. values: <attr name="android:x" format="..."/> inside styleables -> drop format
 3. layouts etc.: "@id/x" -> "@+id/x" (aapt1 needs the id declared before use)
 4. values: android: attrs unknown to the API 29 framework (e.g. android:lStar, listed in FW_ATTRS
    = the public attr names of framework-res.apk) are dropped from style <item>s; in <declare-styleable>s
    they become a local attr android_x, so that the R.styleable.X_android_x fields the library
    bytecode reads still exist (declared once in EXTRA_RES/values/attrs.xml)
 5. values: <dimen name="x">N%</dimen> -> <item name="x" type="dimen">N%</item> (no fractions in <dimen>)
 6. values: <macro name="m">V</macro> removed; every @macro/m replaced by V (AAPT2-only feature)
Running it again on fixed dirs changes nothing."""
import sys, os, re
fw_file, extra, dirs = sys.argv[1], sys.argv[2], sys.argv[3:]
FW = set(open(fw_file).read().split())
macros = {}
mre = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
files = [os.path.join(r, f) for d in dirs for r, _, fs in os.walk(d) for f in fs if f.endswith('.xml')]
for p in files:
    if '/values' in p:
        for m in mre.finditer(open(p, encoding='utf-8').read()): macros[m.group(1)] = m.group(2).strip()
def resolve(v, depth=0):
    m = re.fullmatch(r'@macro/(\S+)', v)
    return resolve(macros[m.group(1)], depth+1) if m and depth < 10 and m.group(1) in macros else v
local = set()
for p in files:
    s = open(p, encoding='utf-8').read(); o = s
    if '/values' in p:
        s = mre.sub('', s)
        s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<attr\s+name="android:([A-Za-z0-9_]+)"[^>]*/>', lambda m: m.group(0) if m.group(1) in FW else '<attr name="android_%s"/>' % m.group(1), s)
        s = re.sub(r'<item\s+name="android:([A-Za-z0-9_]+)"[^>]*>.*?</item>', lambda m: m.group(0) if m.group(1) in FW else '', s, flags=re.S)
        s = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([0-9.]+%p?)\s*</dimen>', r'<item name="\1" type="dimen">\2</item>', s)
        s = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', s)
        s = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>', r'<attr name="\1"/>', s)
        local.update(re.findall(r'<attr name="(android_[A-Za-z0-9_]+)"/>', s))
    else:
        s = s.replace('"@id/', '"@+id/')
    s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: resolve('@macro/' + m.group(1)), s)
    if s != o: open(p, 'w', encoding='utf-8').write(s)
os.makedirs(os.path.join(extra, 'values'), exist_ok=True)
with open(os.path.join(extra, 'values', 'attrs.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    f.writelines('    <attr name="%s" format="reference|string|color|dimension|float|integer|boolean"/>\n' % a for a in sorted(local))
    f.write('</resources>\n')
print(f'fixres: {len(files)} xml files, {len(macros)} macros inlined, {len(local)} local attrs', file=sys.stderr)
