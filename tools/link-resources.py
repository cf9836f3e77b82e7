#!/usr/bin/env python3
"""Links the app's Android resources with every AAR's, with Debian's aapt (aapt 1).

usage: link-resources.py <manifest> <res> <assets> <unpacked aars> <work folder> <R sources out>
                         <test resources out> <app packages>
Library resources use aapt 2 syntax: their copies (never the project's files) are rewritten
before linking. aapt writes the app's R, also under each of <app packages> (':'-separated: the
app's parts that read their resources through an R of their own), and the resources apk; each library's R is then written
from the symbols its R.txt names, with the ids of the linked whole. Last comes
com/android/tools/test_config.properties, through which Robolectric loads the apk.
"""
import os, re, shutil, subprocess, sys

manifest, res, assets, aars, work, gen, test_out = [os.path.abspath(a) for a in sys.argv[1:8]]
app_packages = sys.argv[8]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'

def rewrite_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\s+name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    return re.sub(r'<attr\s[^>]*name="android:[^>]*>',
                  lambda tag: re.sub(r'\s+format="[^"]*"', '', tag.group(0)), text)

def copy_rewritten(src, dest):
    shutil.rmtree(dest, ignore_errors=True)
    shutil.copytree(src, dest)
    for folder, _, files in os.walk(dest):
        kind = os.path.basename(folder)
        for file in files:
            if not file.endswith('.xml') or not (kind.startswith('values') or kind.startswith('layout')):
                continue
            path = os.path.join(folder, file)
            with open(path, encoding='utf-8') as f:
                text = f.read()
            text = rewrite_values(text) if kind.startswith('values') else text.replace('"@id/', '"@+id/')
            with open(path, 'w', encoding='utf-8') as f:
                f.write(text)

libraries, lib_res = [], []
for name in sorted(os.listdir(aars)):
    with open(os.path.join(aars, name, 'AndroidManifest.xml'), encoding='utf-8') as f:
        package = re.search(r'package="([^"]+)"', f.read()).group(1)
    symbols = os.path.join(aars, name, 'R.txt')
    if os.path.isfile(symbols) and os.path.getsize(symbols):
        libraries.append((package, symbols))
    src = os.path.join(aars, name, 'res')
    if os.path.isdir(src) and os.listdir(src):
        lib_res.append(os.path.join(work, 'lib-res', name))
        copy_rewritten(src, lib_res[-1])

apk = os.path.join(work, 'resources.apk')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '-M', manifest, '-S', res]
for folder in lib_res:
    command += ['-S', folder]
if os.path.isdir(assets):
    command += ['-A', assets]
command += ['-I', FRAMEWORK, '-J', gen, '-F', apk, '--output-text-symbols', work, '--extra-packages', app_packages]
subprocess.run(command, check=True)

# The linked ids: (type, name) -> value, as the app's R.txt gives them.
ids = {}
with open(os.path.join(work, 'R.txt'), encoding='utf-8') as f:
    for line in f:
        kind, rtype, name, value = line.split(' ', 3)
        ids[rtype, name] = (kind, value.strip())
for package, symbols in libraries:
    if package == 'com.lanvitix.connect':
        continue
    classes = {}
    with open(symbols, encoding='utf-8') as f:
        for line in f:
            parts = line.split(' ', 3)
            if len(parts) == 4 and (parts[1], parts[2]) in ids:
                classes.setdefault(parts[1], {})[parts[2]] = ids[parts[1], parts[2]]
    body = []
    for rtype in sorted(classes):
        body.append(f'  public static final class {rtype} {{')
        for name, (kind, value) in sorted(classes[rtype].items()):
            body.append(f'    public static {kind} {name} = {value};')
        body.append('  }')
    folder = os.path.join(gen, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as f:
        f.write(f'package {package};\n\npublic final class R {{\n' + '\n'.join(body) + '\n}\n')

config = os.path.join(test_out, 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
    f.write(f'android_resource_apk={apk}\n'
            f'android_merged_manifest={manifest}\n'
            f'android_merged_assets={assets}\n'
            'android_custom_package=com.lanvitix.connect\n')
