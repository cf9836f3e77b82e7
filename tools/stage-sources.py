#!/usr/bin/env python3
"""Builds the folder of sources that the app module compiles, from the staged list in app/pom.xml.

usage: stage-sources.py <source root> <out folder> <list>
The list holds one path a line, relative to the source root: a folder (taken with everything
under it) or a single file; a line that starts with '-' leaves that path out again; '#' starts a
comment. Each file is linked into <out folder> at the same relative path, so the compilers see
only the listed files.
"""
import os, shutil, sys

root, out, listing = sys.argv[1:4]
keep, drop = [], []
for line in listing.splitlines():
    line = line.split('#', 1)[0].strip()
    if line:
        (drop if line.startswith('-') else keep).append(line.lstrip('-').strip().strip('/'))

shutil.rmtree(out, ignore_errors=True)
def dropped(rel):
    return any(rel == d or rel.startswith(d + '/') for d in drop)
def link(rel):
    if dropped(rel):
        return
    target = os.path.join(out, rel)
    if not os.path.exists(target):
        os.makedirs(os.path.dirname(target), exist_ok=True)
        os.symlink(os.path.abspath(os.path.join(root, rel)), target)
for entry in keep:
    path = os.path.join(root, entry)
    if os.path.isfile(path):
        link(entry)
    elif os.path.isdir(path):
        for folder, _, files in os.walk(path):
            for name in files:
                link(os.path.relpath(os.path.join(folder, name), root))
    else:
        sys.exit(f'stage-sources: no such source path: {entry}')
