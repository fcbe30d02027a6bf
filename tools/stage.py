#!/usr/bin/env python3
"""Stage the sources the build compiles: src/main/java and the stand-ins in stubs/, less the out-list.

kotlin-maven-plugin ignores <excludes>, so the build compiles target/staged (hard links, or copies)
instead of src/main/java. tools/out-list.txt names the files that stay out, one path a line,
relative to the project root, each with its reason after '#'; the README explains the groups.

Usage: stage.py PROJECT_DIR STAGED_DIR
"""
import os, shutil, sys

ROOT, OUT = sys.argv[1:3]
ROOTS = ["src/main/java", "stubs/android/src", "stubs/server/src"]

out = set()
for line in open(os.path.join(ROOT, "tools", "out-list.txt"), encoding="utf-8"):
    line = line.split("#", 1)[0].strip()
    if line:
        out.add(line)
shutil.rmtree(OUT, ignore_errors=True)
staged, seen = 0, {}
for r in ROOTS:
    base = os.path.join(ROOT, r)
    for dp, _, files in os.walk(base):
        for f in files:
            if not f.endswith((".kt", ".java")):
                continue
            src = os.path.join(dp, f)
            rel = os.path.relpath(src, ROOT)
            if rel in out:
                continue
            key = os.path.relpath(src, base)
            if key in seen:
                sys.exit(f"stage.py: {rel} and {seen[key]} stand at one path")
            seen[key] = rel
            dst = os.path.join(OUT, key)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            try:
                os.link(src, dst)
            except OSError:
                shutil.copy2(src, dst)
            staged += 1
print(f"stage.py: {staged} source files staged, {len(out)} on the out-list")
