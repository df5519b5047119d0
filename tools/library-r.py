#!/usr/bin/env python3
"""Writes R.java for each library package from that library's own R.txt (its symbol names) with the
values aapt gave them in the app's full symbol table, so each library's R holds only its own
symbols instead of the whole table. Then drops the javadoc that aapt writes into every R.java
(three quarters of its bytes, which javac would read again for each package).

usage: library-r.py FULL_R_TXT OUT_DIR (PACKAGE=LIBRARY_R_TXT)...
"""
import os
import re
import sys

full_path, out_dir, libs = sys.argv[1], sys.argv[2], sys.argv[3:]
values = {}
for line in open(full_path):
    m = re.match(r"(int\[\]|int) (\w+) (\w+) (.*)", line.strip())
    if m:
        values[(m.group(2), m.group(3))] = (m.group(1), m.group(4))

by_package = {}
for arg in libs:
    package, r_txt = arg.split("=", 1)
    names = by_package.setdefault(package, {})
    for line in open(r_txt):
        m = re.match(r"(int\[\]|int) (\w+) (\w+) ", line.strip() + " ")
        if m and (m.group(2), m.group(3)) in values:
            names.setdefault(m.group(2), set()).add(m.group(3))

for package, types in by_package.items():
    body = [f"package {package};", "", "public final class R {"]
    for rtype in sorted(types):
        body.append(f"    public static final class {rtype} {{")
        for name in sorted(types[rtype]):
            kind, value = values[(rtype, name)]
            if kind == "int[]":
                body.append(f"        public static final int[] {name} = {value.replace('{', '{ ').replace('}', ' }')};")
            else:
                body.append(f"        public static final int {name} = {value};")
        body.append("    }")
    body.append("}")
    path = os.path.join(out_dir, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(body) + "\n")
print(f"library R: {len(by_package)} packages")

for root, _, files in os.walk(out_dir):
    for f in files:
        if f == "R.java":
            path = os.path.join(root, f)
            text = re.sub(r"/\*.*?\*/", "", open(path).read(), flags=re.S)
            open(path, "w").write(re.sub(r"\n\s*\n", "\n", text))
