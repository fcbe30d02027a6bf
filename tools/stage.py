#!/usr/bin/env python3
"""Stage the sources the build compiles: src/main/java and the stand-ins in stubs/, less the out-list.

kotlin-maven-plugin ignores <excludes>, so the build compiles target/staged (hard links, or copies)
instead of src/main/java. The out-list is the README's section "Files out of the build, by folder":
under each heading "### `FOLDER/`" (relative to src/main/java), a line "- `FILE`: reason" names a file
that stays out.

Usage: stage.py PROJECT_DIR STAGED_DIR
"""
import os, re, shutil, sys

ROOT, OUT = sys.argv[1:3]
ROOTS = ["src/main/java", "stubs/android/src", "stubs/server/src"]

out, folder, section = set(), None, False
for line in open(os.path.join(ROOT, "README.md"), encoding="utf-8"):
    if line.startswith("## "):
        section = line.startswith("## Files out of the build")
        continue
    if not section:
        continue
    m = re.match(r"### `(.*)`", line)
    if m:
        folder = m.group(1)
        continue
    m = re.match(r"- `([^`]+)`:", line)
    if m and folder is not None:
        out.add("src/main/java/" + folder + m.group(1))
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
                out.discard(rel)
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
if out:
    sys.exit("stage.py: the README's out-list names files that are not there: " + ", ".join(sorted(out)))
print(f"stage.py: {staged} source files staged")
