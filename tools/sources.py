#!/usr/bin/env python3
"""Lays out target/src-main: src/main/java less every path named in left-out.txt (a file or a
folder a line, relative to src/main/java; '#' starts a comment). Files are hard links, so the
compilers read the sources themselves; error paths name target/src-main/<same path>."""
import os, shutil

SRC, OUT = "src/main/java", "target/src-main"
left = set()
for line in open("left-out.txt"):
    line = line.split("#")[0].strip().strip("/")
    if line:
        left.add(line)


def excluded(rel):
    parts = rel.split("/")
    return any("/".join(parts[:i]) in left for i in range(1, len(parts) + 1))


shutil.rmtree(OUT, ignore_errors=True)
kept = 0
for root, dirs, files in os.walk(SRC):
    rel_root = os.path.relpath(root, SRC)
    rel_root = "" if rel_root == "." else rel_root
    dirs[:] = sorted(d for d in dirs if not excluded(os.path.join(rel_root, d)))
    for f in files:
        rel = os.path.join(rel_root, f)
        if excluded(rel):
            continue
        os.makedirs(os.path.join(OUT, rel_root), exist_ok=True)
        os.link(os.path.join(SRC, rel), os.path.join(OUT, rel))
        kept += 1
print(f"sources: {kept} files of {SRC} in the build, {len(left)} paths left out")
