#!/usr/bin/env python3
"""Unpacks Android AARs for a Maven build, which puts no AAR on a class path.

usage: unpack-aars.py <folder of .aar files> <aars out folder> <classes out folder>
Each X.aar is unpacked whole into <aars out>/X/ (res/, AndroidManifest.xml, ...), and its
classes.jar and libs/*.jar into <classes out>, the module's target/classes.
"""
import io, os, sys, zipfile

src, aars, classes = sys.argv[1:4]
for name in sorted(os.listdir(src)):
    if not name.endswith('.aar'):
        continue
    out = os.path.join(aars, name[:-4])
    with zipfile.ZipFile(os.path.join(src, name)) as aar:
        aar.extractall(out)
        for entry in aar.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                    jar.extractall(classes)
