#!/usr/bin/env python3
"""Rewrite import lines only: old FQN -> canonical FQN (with an alias where the simple name differs).
Usage: repoint.py mapping.txt   (lines: old.fqn new.fqn) ; prints changed files."""
import os, re, sys
mp = {}
for line in open(sys.argv[1]):
    line = line.split('#')[0].strip()
    if not line: continue
    old, new = line.split()
    mp[old] = new
root = 'src/main/java'
pat = re.compile(r'^(\s*import\s+)([\w.]+)(\s+as\s+\w+)?(\s*;)?(\s*)$')
changed = 0
for dp, dn, fn in os.walk(root):
    for f in fn:
        if not (f.endswith('.kt') or f.endswith('.java')): continue
        p = os.path.join(dp, f)
        src = open(p, encoding='utf-8').read()
        lines = src.split('\n')
        mod = False
        for i, l in enumerate(lines):
            m = pat.match(l)
            if not m: continue
            fq = m.group(2)
            if fq not in mp: continue
            new = mp[fq]
            oldsimple = fq.rsplit('.', 1)[1]
            newsimple = new.rsplit('.', 1)[1]
            alias = m.group(3) or ''
            if not alias and oldsimple != newsimple:
                if f.endswith('.java'):
                    print('JAVA-NAME-DIFFERS', p, fq, '->', new); continue
                alias = ' as ' + oldsimple
            lines[i] = m.group(1) + new + alias + (m.group(4) or '') + (m.group(5) or '')
            mod = True
        if mod:
            open(p, 'w', encoding='utf-8').write('\n'.join(lines))
            changed += 1
print('files changed:', changed)
