#!/usr/bin/env python3
"""Lays out target/src-main: src/main/java less every path named in left-out.txt (a file or a
folder a line, relative to src/main/java; '#' starts a comment), and target/src-test:
src/test/kotlin less the lines 'test:<path>' (relative to src/test/kotlin), tests of code that has
not joined yet. Files are hard links, so the compilers read the sources themselves; error paths
name target/src-main/<same path>."""
import os, shutil

main, tests = set(), set()
for line in open("left-out.txt"):
    line = line.split("#")[0].strip().strip("/")
    if line.startswith("test:"):
        tests.add(line[5:].strip("/"))
    elif line:
        main.add(line)


def lay_out(src, out, left):
    def excluded(rel):
        parts = rel.split("/")
        return any("/".join(parts[:i]) in left for i in range(1, len(parts) + 1))

    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    kept = 0
    for root, dirs, files in os.walk(src):
        rel_root = os.path.relpath(root, src)
        rel_root = "" if rel_root == "." else rel_root
        dirs[:] = sorted(d for d in dirs if not excluded(os.path.join(rel_root, d)))
        for f in files:
            rel = os.path.join(rel_root, f)
            if excluded(rel):
                continue
            os.makedirs(os.path.join(out, rel_root), exist_ok=True)
            os.link(os.path.join(src, rel), os.path.join(out, rel))
            kept += 1
    print(f"sources: {kept} files of {src} in the build, {len(left)} paths left out")


lay_out("src/main/java", "target/src-main", main)
lay_out("src/test/kotlin", "target/src-test", tests)
