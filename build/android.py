#!/usr/bin/env python3
"""The Android steps of the Maven build (generate-sources), for a JVM build with no Android plugin.

1. Copies src/main/java to target/src, less the files the pom lists as not compiling yet.
2. Unpacks each AAR that copy-dependencies put in target/aars: its classes into target/classes,
   its res/ into target/aar-res/<name> (with the few changes Debian's aapt v1 needs).
3. Pins every id of the committed com.android.elab.etouch.R with a generated public.xml.
4. Runs aapt: target/resources.ap_ for Robolectric, and the R classes of the other packages in
   target/generated-sources/r (the committed R stays the app's).
5. Writes Robolectric's test_config.properties.
Usage: android.py PROJECT_DIR [EXCLUDED,FILES]
"""
import os, re, shutil, subprocess, sys, zipfile

root = os.path.abspath(sys.argv[1])
excluded = {e.strip() for e in (sys.argv[2] if len(sys.argv) > 2 else '').split(',') if e.strip()}
target = os.path.join(root, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
LSTAR = '0x0101064b'  # android:lStar (API 31), unknown to the API 29 framework aapt links against


def copy_sources():
    src, out = os.path.join(root, 'src/main/java'), os.path.join(target, 'src')
    shutil.rmtree(out, ignore_errors=True)
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if rel not in excluded:
                os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(d, f), os.path.join(out, rel))


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

    def styleable(m):
        body = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', m.group(0))
        body = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', body)
        return re.sub(r'\s*<attr name="android:lStar"[^>]*/>', '', body)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)


def unpack_aars():
    classes, packages, res_dirs = os.path.join(target, 'classes'), [], []
    aars = os.path.join(target, 'aars')
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        with zipfile.ZipFile(os.path.join(aars, name)) as aar:
            for entry in aar.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with zipfile.ZipFile(aar.open(entry)) as jar:
                        for member in jar.namelist():
                            if not member.startswith('META-INF/') or member.startswith('META-INF/services/') \
                                    or member.endswith('.kotlin_module'):
                                jar.extract(member, classes)
            manifest = aar.read('AndroidManifest.xml').decode()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            if 'R.txt' in aar.namelist() and aar.read('R.txt').strip():
                packages.append(package)
            res = [e for e in aar.namelist() if e.startswith('res/') and not e.endswith('/')]
            if res:
                out = os.path.join(target, 'aar-res', name[:-4])
                shutil.rmtree(out, ignore_errors=True)
                for entry in res:
                    path = os.path.join(out, entry)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    data = aar.read(entry)
                    if entry.startswith('res/values') and entry.endswith('.xml'):
                        data = fix_values(data.decode()).encode()
                    with open(path, 'wb') as f:
                        f.write(data)
                res_dirs.append(os.path.join(out, 'res'))
    return packages, res_dirs


def public_xml(res_dirs):
    """Pins (and declares, for ids) the committed R's ids; each type that only libraries have pins one of its own in a free slot."""
    r = open(os.path.join(root, 'src/main/java/com/android/elab/etouch/R.java')).read()
    lines, used = [], {}
    for t, body in re.findall(r'class (\w+) \{(.*?)\n    \}', r, re.S):
        for name, value in re.findall(r'int (\w+) = (\d+);', body) if t != 'styleable' else []:
            used[t] = (int(value) >> 16) & 0xff
            lines.append(f'  <public type="{t}" name="{name}" id="0x{int(value):08x}"/>')
            if t == 'id':  # aapt v1 pins no id that only a layout's @+id creates
                lines.append(f'  <item type="id" name="{name}"/>')
    free = [s for s in range(2, 0x20) if s not in used.values()]
    found = {}
    for d in [os.path.join(root, 'src/main/res')] + res_dirs:
        for sub in sorted(os.listdir(d)):
            t = sub.split('-')[0]
            for f in sorted(os.listdir(os.path.join(d, sub))):
                if t != 'values':
                    found.setdefault(t, f.split('.')[0])
                    continue
                text = open(os.path.join(d, sub, f), encoding='utf-8').read()
                for tag, name in re.findall(r'<(bool|integer|dimen|plurals|string-array|integer-array|array|fraction)\s+name="([^"]+)"', text):
                    found.setdefault('array' if tag.endswith('array') else tag, name)
    for t, name in sorted(found.items()):
        if t not in used and t != 'values':
            lines.append(f'  <public type="{t}" name="{name}" id="0x7f{free.pop(0):02x}0000"/>')
    out = os.path.join(target, 'public-res/values')
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'public.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(lines) + '\n</resources>\n')
    return os.path.dirname(out)


def aapt(packages, res_dirs):
    gen = os.path.join(target, 'generated-sources/r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = sorted(set(packages) | {'com.telnono.arch', 'com.telnono.androidx'})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '-M', os.path.join(root, 'src/main/AndroidManifest.xml'),
           '-S', os.path.join(root, 'src/main/res'), '-S', public_xml(res_dirs)]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(root, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-F', os.path.join(target, 'resources.ap_'), '-J', gen,
            '--extra-packages', ':'.join(extra)]
    subprocess.run(cmd, check=True)
    shutil.rmtree(os.path.join(gen, 'com/android/elab/etouch'))
    for d, _, files in os.walk(gen):
        for f in files:
            path = os.path.join(d, f)
            text = open(path).read()
            # put android:lStar back where core's ColorStateListItem expects it
            text = text.replace('int[] ColorStateListItem = {\n            0x010101a5, 0x0101031f',
                                'int[] ColorStateListItem = {\n            0x010101a5, 0x0101031f, ' + LSTAR)
            if 'ColorStateListItem_android_lStar' not in text:
                text = re.sub(r'( +)public static int ColorStateListItem_alpha\s*=\s*\d+;',
                              r'\1public static int ColorStateListItem_alpha = 3;\n\1public static int ColorStateListItem_android_lStar = 2;', text)
            text = re.sub(r'(int ColorStateListItem_lStar\s*=\s*)\d+;', r'\g<1>4;', text)
            with open(path, 'w') as f:
                f.write(text)


def robolectric_config():
    out = os.path.join(target, 'test-classes/com/android/tools')
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={root}/src/main/AndroidManifest.xml\n'
                f'android_resource_apk={target}/resources.ap_\n'
                'android_custom_package=com.android.elab.etouch\n')


copy_sources()
packages, res_dirs = unpack_aars()
aapt(packages, res_dirs)
robolectric_config()
